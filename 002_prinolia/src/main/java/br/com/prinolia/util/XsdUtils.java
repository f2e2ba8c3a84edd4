/*
 * Compiles one or more XML Schema sources into a validator, using the given resolver for
 * referenced resources.
 */
package br.com.prinolia.util;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.SAXException;

public final class XsdUtils {

  public static Validator createValidator(LSResourceResolver resolver, Source... sources) {

    try {
      SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      // Set before compiling, so imports and includes resolve through it.
      schemaFactory.setResourceResolver(resolver);
      Schema schema = schemaFactory.newSchema(sources);
      return schema.newValidator();
    } catch (SAXException e) {
      e.printStackTrace();
    }

    // Reached only after a SAXException, so the method returns null.
    return null;
  }

}
