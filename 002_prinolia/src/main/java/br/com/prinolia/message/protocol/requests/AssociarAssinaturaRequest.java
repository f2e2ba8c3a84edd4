/*
 * Request body for the AssociarAssinatura operation, holding session number, activation code,
 * cnpjs text, signature and the chosen AssociateCertificateGUI option; JAXB writes them as
 * required elements in that order within the type's own namespace. Instances sit in an Action's
 * request field and are told apart from other request types by xsi:type.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociarAssinaturaRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/associarAssinaturaRequest", propOrder = { "sessionNumber",
		"activationCode", "cnpjs", "sign", "associateCertificateGUI" })
public class AssociarAssinaturaRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	@XmlElement(required = true)
	protected String activationCode;
	@XmlElement(required = true)
	protected String cnpjs;
	@XmlElement(required = true)
	protected String sign;
	// Written as the enum's @XmlEnumValue text, so ASSINATURA_BASE_64 becomes AssinaturaBase64; on
	// reading, text outside the three values does not map to any constant.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected AssociateCertificateGUI associateCertificateGUI;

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

	public String getCnpjs() {
		return cnpjs;
	}

	public void setCnpjs(String value) {
		this.cnpjs = value;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String value) {
		this.sign = value;
	}

	public AssociateCertificateGUI getAssociateCertificateGUI() {
		return associateCertificateGUI;
	}

	public void setAssociateCertificateGUI(AssociateCertificateGUI value) {
		this.associateCertificateGUI = value;
	}
}
