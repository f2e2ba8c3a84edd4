/*
 * A JAXB-bound request with the same two required strings as the status request, sessionNumber and
 * activationCode, under its own namespace. It is told apart from other requests only by its
 * XmlType name, DesbloquearSATRequest, which RequestMessageFactory uses as its lookup key. The
 * accessors do no checking.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesbloquearSATRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/desbloquearSATRequest", propOrder = { "sessionNumber",
		"activationCode" })
public class DesbloquearSATRequest extends RequestMessage {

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
