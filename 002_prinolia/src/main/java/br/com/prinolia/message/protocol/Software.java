/*
 * Names the software that emitted a message: its name and version, both required elements that
 * JAXB writes in that order through field access.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Software", propOrder = { "name", "version" })
public class Software {

	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String version;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String value) {
		this.version = value;
	}
}
