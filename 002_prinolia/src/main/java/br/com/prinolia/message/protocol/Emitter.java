/*
 * Describes the sender of a message: serial number, software details, network name and local name,
 * each a required element that JAXB writes in that order through field access.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Emitter", propOrder = { "serialNumber", "software", "networkName", "localName" })
public class Emitter {

	// required only marks the element as mandatory in the schema; a null field is simply omitted
	// on write, and reading accepts its absence unless schema validation is on.
	@XmlElement(required = true)
	protected String serialNumber;
	@XmlElement(required = true)
	protected Software software;
	@XmlElement(required = true)
	protected String networkName;
	@XmlElement(required = true)
	protected String localName;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	public Software getSoftware() {
		return software;
	}

	public void setSoftware(Software value) {
		this.software = value;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String value) {
		this.networkName = value;
	}

	public String getLocalName() {
		return localName;
	}

	public void setLocalName(String value) {
		this.localName = value;
	}
}
