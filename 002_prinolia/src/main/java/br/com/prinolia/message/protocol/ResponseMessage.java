/*
 * Carries a reply for JAXB: numeric status code, description and a repeating list of string
 * parameters, in that element order.
 */
package br.com.prinolia.message.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessage", propOrder = { "statusCode", "description", "parameter" })
public class ResponseMessage {

	// unsignedInt spans 0 to 4294967295, which a long holds; being primitive it defaults to 0 and
	// is always written.
	@XmlSchemaType(name = "unsignedInt")
	protected long statusCode;
	@XmlElement(required = true)
	protected String description;
	@XmlElement(required = true)
	protected List<String> parameter;

	public long getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(long value) {
		this.statusCode = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	// Creates the list on first call and returns it live, not copied; with no setter, callers add
	// entries here, one parameter element each.
	public List<String> getParameter() {
		if (parameter == null) {
			parameter = new ArrayList<String>();
		}
		return this.parameter;
	}
}
