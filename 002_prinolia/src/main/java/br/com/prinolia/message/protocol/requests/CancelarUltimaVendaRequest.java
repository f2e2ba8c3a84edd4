/*
 * Request body for the CancelarUltimaVenda operation: session number, activation code, access key
 * code and cancel data, each a required element written in that order. It goes out as an Action's
 * request, identified by its xsi:type.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancelarUltimaVendaRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/cancelarUltimaVendaRequest", propOrder = {
		"sessionNumber", "activationCode", "accessKeyCode", "cancelData" })
public class CancelarUltimaVendaRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	@XmlElement(required = true)
	protected String activationCode;
	@XmlElement(required = true)
	protected String accessKeyCode;
	// Serialized as CancelData with a capital C, unlike the lower-case names of the other
	// elements; XML names are case-sensitive, so a reader expecting cancelData will not match.
	@XmlElement(name = "CancelData", required = true)
	protected String cancelData;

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

	public String getAccessKeyCode() {
		return accessKeyCode;
	}

	public void setAccessKeyCode(String value) {
		this.accessKeyCode = value;
	}

	public String getCancelData() {
		return cancelData;
	}

	public void setCancelData(String value) {
		this.cancelData = value;
	}
}
