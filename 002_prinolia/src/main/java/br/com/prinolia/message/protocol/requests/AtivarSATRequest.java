/*
 * Request body for the AtivarSAT operation: session number, subcommand, activation code,
 * cnpjContribuinte, cUF and certificate type, written by JAXB in that order in the type's
 * namespace. It is set as an Action's request and recognized through RequestMessage's @XmlSeeAlso
 * list.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AtivarSATRequest", namespace = "http://prinolia.com.br/dataType/message/bilbao/ativarSATRequest", propOrder = { "sessionNumber", "subCommand",
		"activationCode", "cnpjContribuinte", "cuf", "certTypeGUI" })
public class AtivarSATRequest extends RequestMessage {

	@XmlElement(required = true)
	protected String sessionNumber;
	// Primitive, so it defaults to 0 and is always written, even when never set.
	protected int subCommand;
	@XmlElement(required = true)
	protected String activationCode;
	@XmlElement(required = true)
	protected String cnpjContribuinte;
	// The element name is cUF, not the field name; the accessors are getCUF and setCUF. Like
	// subCommand it defaults to 0.
	@XmlElement(name = "cUF")
	protected int cuf;
	// Written as the ActivationCertificateTypeGUI XML text, such as Renovar Certificado for
	// RENOVAR_CERTIFICADO.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected ActivationCertificateTypeGUI certTypeGUI;

	public String getSessionNumber() {
		return sessionNumber;
	}

	public void setSessionNumber(String value) {
		this.sessionNumber = value;
	}

	public int getSubCommand() {
		return subCommand;
	}

	public void setSubCommand(int value) {
		this.subCommand = value;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String value) {
		this.activationCode = value;
	}

	public String getCnpjContribuinte() {
		return cnpjContribuinte;
	}

	public void setCnpjContribuinte(String value) {
		this.cnpjContribuinte = value;
	}

	public int getCUF() {
		return cuf;
	}

	public void setCUF(int value) {
		this.cuf = value;
	}

	public ActivationCertificateTypeGUI getCertTypeGUI() {
		return certTypeGUI;
	}

	public void setCertTypeGUI(ActivationCertificateTypeGUI value) {
		this.certTypeGUI = value;
	}
}
