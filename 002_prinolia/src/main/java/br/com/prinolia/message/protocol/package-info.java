/**
 * Puts this package's types in one namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://prinolia.com.br/dataType/message", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.prinolia.message.protocol;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
