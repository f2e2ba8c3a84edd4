/*
 * Enumerates the three certificate options of an AssociarAssinaturaRequest, each bound to the XML
 * text given in its @XmlEnumValue.
 */
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AssociateCertificateGUI", namespace = "http://prinolia.com.br/dataType/message/bilbao/associarAssinaturaRequest")
@XmlEnum
public enum AssociateCertificateGUI {

	@XmlEnumValue("AssinaturaBase64")
	ASSINATURA_BASE_64("AssinaturaBase64"), @XmlEnumValue("Certificado")
	CERTIFICADO("Certificado"), @XmlEnumValue("Homologacao")
	HOMOLOGACAO("Homologacao");

	private final String value;

	AssociateCertificateGUI(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants and compares texts exactly: fromValue("Certificado") gives CERTIFICADO,
	 * while anything else, including null, throws IllegalArgumentException naming the input.
	 */
	public static AssociateCertificateGUI fromValue(String v) {
		for (AssociateCertificateGUI c : AssociateCertificateGUI.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
