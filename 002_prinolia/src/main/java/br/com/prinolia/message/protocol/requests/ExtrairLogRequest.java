/*
 * A JAXB-bound request holding the required strings sessionNumber and activationCode, written in
 * that order under the class's own namespace. RequestMessageFactory maps the name
 * ExtrairLogRequest to this class; the getters and setters only pass values through.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtrairLogRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/extrairLogRequest", propOrder = { "sessionNumber",
		"activationCode" })
public class ExtrairLogRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;

	@XmlElement(required = true)
	protected String activationCode;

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

}
