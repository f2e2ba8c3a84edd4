/*
 * Request body for the ConfigurarRede operation: session number, activation code and configuration
 * data, all required elements written by JAXB in that order.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurarRedeRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/configurarRedeRequest", propOrder = { "sessionNumber",
		"activationCode", "configurationDataXML" })
public class ConfigurarRedeRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	@XmlElement(required = true)
	protected String activationCode;
	// Held as a String, so the configuration XML is written as escaped element text rather than as
	// nested elements; for example, < becomes &lt;, and readers get the original text back.
	@XmlElement(required = true)
	protected String configurationDataXML;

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

	public String getConfigurationDataXML() {
		return configurationDataXML;
	}

	public void setConfigurationDataXML(String value) {
		this.configurationDataXML = value;
	}
}
