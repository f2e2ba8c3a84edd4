/*
 * A JAXB-bound request holding three required strings, sessionNumber, activationCode and
 * targetSessionNumber, written in that propOrder under the class's own namespace.
 * RequestMessageFactory keys its lookup on the XmlType name, so renaming it changes which request
 * name resolves to this class. The accessors only read and write the fields, and nothing here
 * checks or relates them.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarNumeroSessaoRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/consultarNumeroSessaoRequest", propOrder = { "sessionNumber",
		"activationCode", "targetSessionNumber" })
public class ConsultarNumeroSessaoRequest extends RequestMessage {

	// required = true marks the element as mandatory in a generated schema; the setter still
	// accepts null.
	@XmlElement(required = true)
	protected String sessionNumber;

	@XmlElement(required = true)
	protected String activationCode;

	@XmlElement(required = true)
	protected String targetSessionNumber;

	public String getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(String value) {
		sessionNumber = value;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String value) {
		activationCode = value;
	}

	public String getTargetSessionNumber() {
		return targetSessionNumber;
	}

	public void setTargetSessionNumber(String value) {
		targetSessionNumber = value;
	}

}
