/*
 * A JAXB-bound request with sessionNumber, activationCode and a SaleData payload, all required, in
 * the same layout as the sale-sending request but under its own namespace. RequestMessageFactory
 * tells the two apart only by XmlType name, here TesteFimAFimRequest.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TesteFimAFimRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/testeFimAFimRequest", propOrder = { "sessionNumber",
		"activationCode", "saleData" })
public class TesteFimAFimRequest extends RequestMessage {
	@XmlElement(required = true)
	protected String sessionNumber;

	@XmlElement(required = true)
	protected String activationCode;

	// The element name SaleData differs in case from the field saleData, which propOrder refers
	// to; the String content is escaped as text when marshalled.
	@XmlElement(name = "SaleData", required = true)
	protected String saleData;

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

	public String getSaleData() {
		return saleData;
	}

	public void setSaleData(String value) {
		saleData = value;
	}

}
