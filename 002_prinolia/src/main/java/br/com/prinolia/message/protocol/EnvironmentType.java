/*
 * Lists the environments a message can belong to, each bound to the XML text given in its
 * @XmlEnumValue.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnvironmentType")
@XmlEnum
public enum EnvironmentType {

	@XmlEnumValue("Producao")
	PRODUCAO("Producao"), @XmlEnumValue("Homologacao")
	HOMOLOGACAO("Homologacao");

	private final String value;

	EnvironmentType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static EnvironmentType fromValue(String v) {
		for (EnvironmentType c : EnvironmentType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
