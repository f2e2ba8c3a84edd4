/*
 * Registry that JAXB reads to create the protocol types and to learn the global prinoliaMessage
 * element.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Root element name, in the namespace that the package-level schema annotation declares.
	 */
	private final static QName _PrinoliaMessage_QNAME = new QName("http://prinolia.com.br/dataType/message",
			"prinoliaMessage");

	public ObjectFactory() {
	}

	public PrinoliaMessage createPrinoliaMessage() {
		return new PrinoliaMessage();
	}

	public Emitter createEmitter() {
		return new Emitter();
	}

	public Action createAction() {
		return new Action();
	}

	public Software createSoftware() {
		return new Software();
	}

	public ResponseMessage createResponseMessage() {
		return new ResponseMessage();
	}

	/**
	 * Wraps a message in a JAXBElement with that root name and global scope, letting the
	 * marshaller write a PrinoliaMessage as a whole document.
	 */
	@XmlElementDecl(namespace = "http://prinolia.com.br/dataType/message", name = "prinoliaMessage")
	public JAXBElement<PrinoliaMessage> createPrinoliaMessage(PrinoliaMessage value) {
		return new JAXBElement<PrinoliaMessage>(_PrinoliaMessage_QNAME, PrinoliaMessage.class, null, value);
	}
}
