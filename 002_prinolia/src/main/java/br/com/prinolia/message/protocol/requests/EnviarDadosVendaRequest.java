/*
 * A JAXB-bound request carrying sessionNumber, activationCode and a sale payload, all required and
 * written in that propOrder. RequestMessageFactory resolves the name EnviarDadosVendaRequest to
 * this class.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnviarDadosVendaRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/enviarDadosVendaRequest", propOrder = { "sessionNumber",
		"activationCode", "saleData" })
public class EnviarDadosVendaRequest extends RequestMessage {
	@XmlElement(required = true)
	protected String sessionNumber;

	@XmlElement(required = true)
	protected String activationCode;

	// The XML element is named SaleData with a capital S, while propOrder and the accessors use
	// the field name saleData. As a String, any markup in it is escaped as text when marshalled,
	// not nested as elements.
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
