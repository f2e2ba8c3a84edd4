/*
 * Lists the certificate choices an AtivarSATRequest can carry, each tied to the exact text JAXB
 * reads and writes for it.
 */
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActivationCertificateTypeGUI", namespace = "http://prinolia.com.br/dataType/message/bilbao/ativarSATRequest")
@XmlEnum
public enum ActivationCertificateTypeGUI {

	@XmlEnumValue("AC-SAT")
	AC_SAT("AC-SAT"), @XmlEnumValue("ICP-BRASIL")
	ICP_BRASIL("ICP-BRASIL"), @XmlEnumValue("Renovar Certificado")
	RENOVAR_CERTIFICADO("Renovar Certificado");
	private final String value;

	ActivationCertificateTypeGUI(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive match on the XML text: fromValue("ICP-BRASIL") returns ICP_BRASIL,
	 * while "icp-brasil" or null throws IllegalArgumentException.
	 */
	public static ActivationCertificateTypeGUI fromValue(String v) {
		for (ActivationCertificateTypeGUI c : ActivationCertificateTypeGUI.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
