/*
 * Models the outer envelope of a protocol message, which JAXB fills or writes field by field in
 * the propOrder sequence: environment type, date, emitter, then the action carrying request and
 * response. The version travels as an attribute rather than an element. The class has no
 * root-element annotation, so writing it as a document goes through the JAXBElement wrapper that
 * ObjectFactory builds.
 */
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinoliaMessage", propOrder = {
    "environmentType",
    "date",
    "emitter",
    "action"
})
public class PrinoliaMessage {
    // Declared with schema type string, so it appears as plain element text.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected EnvironmentType environmentType;
    // Written as an xs:dateTime lexical value taken from the XMLGregorianCalendar.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    @XmlElement(required = true)
    protected Emitter emitter;
    @XmlElement(required = true)
    protected Action action;
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public EnvironmentType getEnvironmentType() {
        return environmentType;
    }

    public void setEnvironmentType(EnvironmentType value) {
        this.environmentType = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public Emitter getEmitter() {
        return emitter;
    }

    public void setEmitter(Emitter value) {
        this.emitter = value;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action value) {
        this.action = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
    
}
