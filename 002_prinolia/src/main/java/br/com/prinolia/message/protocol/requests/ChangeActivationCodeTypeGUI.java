/*
 * Maps two constants to the XML texts OrdinaryActivationCode and EmergencialActivationCode for
 * JAXB, with a lookup back from text.
 */
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ChangeActivationCodeTypeGUI", namespace = "http://prinolia.com.br/dataType/message/bilbao/trocarCodigoDeAtivacao")
@XmlEnum
public enum ChangeActivationCodeTypeGUI {

	@XmlEnumValue("OrdinaryActivationCode")
	ORDINARY_ACTIVATION_CODE("OrdinaryActivationCode"), @XmlEnumValue("EmergencialActivationCode")
	EMERGENCIAL_ACTIVATION_CODE("EmergencialActivationCode");

	private final String value;

	ChangeActivationCodeTypeGUI(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Walks values() in declaration order and returns the first exact match, so
	 * fromValue("EmergencialActivationCode") gives EMERGENCIAL_ACTIVATION_CODE; other text or null
	 * throws IllegalArgumentException.
	 */
	public static ChangeActivationCodeTypeGUI fromValue(String v) {
		for (ChangeActivationCodeTypeGUI c : ChangeActivationCodeTypeGUI.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
