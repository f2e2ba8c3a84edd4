/*
 * A JAXB-bound request carrying two required strings, sessionNumber then activationCode, in that
 * propOrder. RequestMessageFactory resolves the XmlType name ConsultarStatusRequest to this class,
 * and the accessors only store and return values.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarStatusRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/consultarStatusRequest", propOrder = { "sessionNumber",
		"activationCode" })
public class ConsultarStatusRequest extends RequestMessage {

	// Because the package uses QUALIFIED element form, this element takes the namespace given in
	// this class's XmlType.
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
