/**
 * Namespace-qualifies field elements by their class's namespace and sets the package's default
 * namespace.
 */
@XmlSchema(namespace = "http://prinolia.com.br/dataType/message/bilbao/bloquearSATRequest", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
