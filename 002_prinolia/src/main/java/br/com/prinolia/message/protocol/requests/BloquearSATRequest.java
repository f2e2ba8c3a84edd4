/*
 * Request body for the BloquearSAT operation, with a session number followed by an activation
 * code, both required elements bound through the fields.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BloquearSATRequest", propOrder = { "sessionNumber", "activationCode" })
public class BloquearSATRequest extends RequestMessage {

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
