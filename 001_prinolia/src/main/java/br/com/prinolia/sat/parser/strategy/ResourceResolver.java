/*
 * Resolves the schemas that an XSD imports or includes from the xsd/ folder of the classpath, by
 * the file name of their schemaLocation.
 */
package br.com.prinolia.sat.parser.strategy;

import java.io.InputStream;

import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * Per the LSResourceResolver contract, returning null lets the parser fall back to its own
 * resolution of the reference.
 */
public class ResourceResolver implements LSResourceResolver {

	private static final String XSD_FOLDER = "xsd/";

	@Override
	public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI) {
		// Without a systemId there is no file name to look up.
		if (null == systemId) {
			return null;
		}
		String fileName = systemId.substring(systemId.lastIndexOf('/') + 1);
		InputStream is = ResourceResolver.class.getClassLoader().getResourceAsStream(XSD_FOLDER + fileName);
		if (null == is) {
			return null;
		}
		try {
			// The stream is not closed here and passes to the LSInput for the parser to read.
			DOMImplementationLS ls = (DOMImplementationLS) DOMImplementationRegistry.newInstance().getDOMImplementation("LS");
			LSInput input = ls.createLSInput();
			input.setByteStream(is);
			input.setPublicId(publicId);
			input.setSystemId(systemId);
			input.setBaseURI(baseURI);
			return input;
		} catch (ReflectiveOperationException e) {
			// The interface method declares no checked exceptions, so a registry that cannot be
			// loaded is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
