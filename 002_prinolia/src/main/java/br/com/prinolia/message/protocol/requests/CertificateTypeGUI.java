/*
 * Defines the same three certificate options and XML texts as ActivationCertificateTypeGUI, under
 * a different schema type name in the same namespace.
 */
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CertificateTypeGUI", namespace = "http://prinolia.com.br/dataType/message/bilbao/ativarSATRequest")
@XmlEnum
public enum CertificateTypeGUI {

	@XmlEnumValue("AC-SAT")
	AC_SAT("AC-SAT"), @XmlEnumValue("ICP-BRASIL")
	ICP_BRASIL("ICP-BRASIL"), @XmlEnumValue("Renovar Certificado")
	RENOVAR_CERTIFICADO("Renovar Certificado");

	private final String value;

	CertificateTypeGUI(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive lookup by XML text: fromValue("AC-SAT") returns AC_SAT; unmatched text
	 * or null throws IllegalArgumentException.
	 */
	public static CertificateTypeGUI fromValue(String v) {
		for (CertificateTypeGUI c : CertificateTypeGUI.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
