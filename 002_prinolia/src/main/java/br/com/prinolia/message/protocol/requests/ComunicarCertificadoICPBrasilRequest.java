/*
 * Request body for the ComunicarCertificadoICPBrasil operation, carrying session number,
 * activation code and certificate as required string elements in that order. JAXB binds the fields
 * directly, and the class is one of the request subtypes listed on RequestMessage, so it can
 * appear in an Action.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComunicarCertificadoICPBrasilRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/comunicarCertificadoICPBrasilRequest", propOrder = {
		"sessionNumber", "activationCode", "certificate" })
public class ComunicarCertificadoICPBrasilRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	@XmlElement(required = true)
	protected String activationCode;
	// Kept as plain text; this class does no encoding or parsing of the certificate.
	@XmlElement(required = true)
	protected String certificate;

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

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String value) {
		this.certificate = value;
	}
}
