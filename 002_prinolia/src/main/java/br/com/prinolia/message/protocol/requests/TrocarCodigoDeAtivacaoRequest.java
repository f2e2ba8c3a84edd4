/*
 * A JAXB-bound request carrying six required elements: sessionNumber, activationCodeType, the
 * current activationCode, newActivationCode, confirmNewActivationCode and activationCodeTypeGUI,
 * written in that propOrder. RequestMessageFactory resolves the name TrocarCodigoDeAtivacaoRequest
 * to this class. Every accessor just stores or returns its value, so any checks across fields are
 * left to the code that consumes the request.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrocarCodigoDeAtivacaoRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/trocarCodigoDeAtivacao", propOrder = { "sessionNumber",
		"activationCodeType", "activationCode", "newActivationCode", "confirmNewActivationCode", "activationCodeTypeGUI" })
public class TrocarCodigoDeAtivacaoRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	// A free-form String that is held separately from activationCodeTypeGUI; no setter keeps the
	// two in step.
	@XmlElement(required = true)
	protected String activationCodeType;
	@XmlElement(required = true)
	protected String activationCode;
	@XmlElement(required = true)
	protected String newActivationCode;
	// This class never compares this value with newActivationCode; a mismatch passes through
	// unchanged.
	@XmlElement(required = true)
	protected String confirmNewActivationCode;
	// @XmlSchemaType(name = "string") makes a generated schema describe this field as xs:string
	// even though its Java type is ChangeActivationCodeTypeGUI.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected ChangeActivationCodeTypeGUI activationCodeTypeGUI;

	public String getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(String value) {
		sessionNumber = value;
	}

	public String getActivationCodeType() {
		return activationCodeType;
	}

	public void setActivationCodeType(String value) {
		activationCodeType = value;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String value) {
		activationCode = value;
	}

	public String getNewActivationCode() {
		return newActivationCode;
	}

	public void setNewActivationCode(String value) {
		newActivationCode = value;
	}

	public String getConfirmNewActivationCode() {
		return confirmNewActivationCode;
	}

	public void setConfirmNewActivationCode(String value) {
		confirmNewActivationCode = value;
	}

	public ChangeActivationCodeTypeGUI getActivationCodeTypeGUI() {
		return activationCodeTypeGUI;
	}

	public void setActivationCodeTypeGUI(ChangeActivationCodeTypeGUI value) {
		activationCodeTypeGUI = value;
	}
}
