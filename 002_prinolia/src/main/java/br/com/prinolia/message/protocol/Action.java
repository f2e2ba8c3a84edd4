/*
 * Holds one exchange of the message protocol for JAXB: a request, its response and a required
 * messageID attribute, all bound straight from the fields.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Action", propOrder = { "request", "response" })
public class Action {
	// Typed as the abstract RequestMessage, so JAXB writes the concrete subclass with an xsi:type
	// and picks that subclass again when reading.
	protected RequestMessage request;
    protected ResponseMessage response;
    @XmlAttribute(name = "messageID", required = true)
    protected String messageID;

	public RequestMessage getRequest() {
		return request;
	}

	public void setRequest(RequestMessage request) {
		this.request = request;
	}

	public ResponseMessage getResponse() {
		return response;
	}

	public void setResponse(ResponseMessage response) {
		this.response = response;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}
}
