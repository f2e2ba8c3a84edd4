/*
 * Request body for the AtualizarSAT operation, carrying only a session number and an activation
 * code as required elements in that order. JAXB binds the fields directly, and the type sits in
 * the namespace named on its own @XmlType.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtualizarSATRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/atualizarSATRequest", propOrder = { "sessionNumber",
		"activationCode" })
public class AtualizarSATRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	@XmlElement(required = true)
	protected String activationCode;

	public String getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(String value) {
		this.sessionNumber = value;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String value) {
		this.activationCode = value;
	}
}
