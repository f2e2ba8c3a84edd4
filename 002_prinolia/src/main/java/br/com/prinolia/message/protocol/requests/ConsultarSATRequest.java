/*
 * A JAXB-bound request with a single required string, sessionNumber, in the class's own namespace.
 * RequestMessageFactory finds it under the XmlType name ConsultarSATRequest, and its accessors
 * only read and write the field.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarSATRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/consultarSATRequest", propOrder = { "sessionNumber", })
public class ConsultarSATRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;

	public String getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(String value) {
		sessionNumber = value;
	}
}
