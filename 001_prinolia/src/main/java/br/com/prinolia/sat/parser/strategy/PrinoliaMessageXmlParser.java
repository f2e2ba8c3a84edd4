/*
 * Reads and writes PrinoliaMessage as XML through JAXB and checks incoming text against a schema
 * chosen by request type. When the class loads, each RequestMessage subtype reported by ClazzUtils
 * gets a Validator if a matching schema is on the classpath. validate later reads that map. The
 * collection calls parse first and then validate with the same raw text, so the schema check runs
 * on the document as received, not on the unmarshalled object.
 */
package br.com.prinolia.sat.parser.strategy;

import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.message.protocol.ObjectFactory;
import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.util.ClazzUtils;
import br.com.prinolia.util.XsdUtils;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;

/**
 * Classe responsável por realizar trabalhos do tipo Parsing envolvendo as mensagens recebidas e gerar outros objetos
 * 
 *
 */
public class PrinoliaMessageXmlParser implements PrinoliaMessageParserStrategy {

	/**
	 * Keyed by exact request class. It is filled once in the static block and only read after
	 * that.
	 */
	private static Map<Class<? extends RequestMessage>, Validator> xsdMapping = new HashMap<Class<? extends RequestMessage>, Validator>();
	static Logger log = Logger.getLogger(PrinoliaMessageXmlParser.class);

	static {
		// A type without a schema file gets no entry, so validate rejects its messages.
		Set<Class<? extends RequestMessage>> clazz = ClazzUtils.getSubTypes(RequestMessage.class);
		for (Class<? extends RequestMessage> c : clazz) {
			Validator validator = getValidatorFromClass(c);
			if (null != validator) {
				xsdMapping.put(c, validator);
				log.trace("Validator (XSD) encontrado para classe: " + c.getSimpleName());
			}
			else {
				log.trace("Validator (XSD) NÃO encontrado para classe: " + c.getSimpleName());
			}
		}
	}

	@Override
	public PrinoliaMessage parse(String msg) throws JAXBException {

		// A new JAXBContext is built on each call from the package of PrinoliaMessage, so every
		// class in that package is known to the unmarshaller.
		JAXBContext jc = JAXBContext.newInstance(PrinoliaMessage.class.getPackage().getName());
		Unmarshaller unmarshaller = jc.createUnmarshaller();
		// Leitor sem suporte a DTD e entidades externas
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// Without these two properties, the reader could resolve DTDs and external entities
		// declared inside a received message.
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		XMLStreamReader reader;
		try {
			reader = xif.createXMLStreamReader(new StringReader(msg));
		} catch (XMLStreamException e) {
			// Wrapping the exception keeps the method within its declared JAXBException.
			throw new JAXBException(e);
		}
		// The cast expects the root to come back wrapped in a JAXBElement. Any other result raises
		// ClassCastException, which tryParse treats as a failed parse.
		@SuppressWarnings("unchecked")
		JAXBElement<PrinoliaMessage> ret = (JAXBElement<PrinoliaMessage>) unmarshaller.unmarshal(reader);
		return ret.getValue();
	}

	/**
	 * Cria um Validator a partir do XSD correspondente ao tipo especificado.
	 *
	 * @param c
	 *            o tipo a ser definido.
	 * @return uma instância de Validator para a mensagem do tipo informado, ou null se não houver XSD.
	 */
	private static Validator getValidatorFromClass(Class<? extends RequestMessage> c) {
		// For a subtype with simple name Foo, the lookup is xsd/Foo.xsd at the classpath root. A
		// null stream means there is no schema.
		String resourceName = "xsd/" + c.getSimpleName() + ".xsd";
		InputStream is = PrinoliaMessageXmlParser.class.getClassLoader().getResourceAsStream(resourceName);
		if (null == is) {
			return null;
		}
		return XsdUtils.createValidator(new ResourceResolver(), new Source[] { new StreamSource(is) });
	}

	/**
	 * Cria a mensagem base de acordo com o objeto definido
	 *
	 * @param message
	 *            o objeto a ser montado
	 * @return a mensagem montada em XML
	 */
	@Override
	public String createMessage(PrinoliaMessage message) throws Exception {
		Marshaller jaxbMarshaller = JAXBContext.newInstance(PrinoliaMessage.class).createMarshaller();
		jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		ObjectFactory f = new ObjectFactory();
		// Wrapping through ObjectFactory supplies the root element that the marshaller needs to
		// write the document.
		JAXBElement<PrinoliaMessage> root = f.createPrinoliaMessage(message);

		StringWriter sw = new StringWriter();
		jaxbMarshaller.marshal(root, sw);
		
		return sw.toString();
	}

	/**
	 * Valida a mensagem recebida contra o XSD do tipo de request.
	 *
	 * @param bemaMessage
	 *            o objeto a ser analisado
	 * @param msg
	 *            a mensagem original em XML
	 * @throws Exception
	 *             se não houver validador para o tipo ou a mensagem for inválida
	 */
	@Override
	public void validate(PrinoliaMessage bemaMessage, String msg) throws Exception {

		// The lookup uses the request's runtime class, so a subclass of a mapped type still needs
		// its own entry.
		Validator validator = xsdMapping.get(bemaMessage.getAction().getRequest().getClass());

		if (null == validator) {
			log.trace("Não foi possível encontrar validador para mensagem do tipo: " + bemaMessage.getAction().getRequest().getClass().getSimpleName());
			throw new Exception("Validador não Encontrado para Request: " + bemaMessage.getAction().getRequest().getClass().getSimpleName());
		}

		// The original string is read again so the schema sees the received document. An invalid
		// document makes the validator throw, and the collection turns that into
		// SCHEMA_NOT_WELL_FORMED.
		Source source = new StreamSource(new StringReader(msg));
		validator.validate(source);		
	}
		
}
