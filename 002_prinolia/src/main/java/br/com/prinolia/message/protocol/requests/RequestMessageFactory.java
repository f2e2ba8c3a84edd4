/*
 * Resolves a request name to the RequestMessage subclass whose XmlType name matches it. A static
 * initializer fills the table once when the class loads; buildRequestMessage only reads it and
 * returns a Class, not an instance.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.util.ClazzUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlType;

public class RequestMessageFactory {

    private static Map<String, Class<? extends RequestMessage>> map;

    // Maps each XmlType name of a RequestMessage subtype to its class
    static {
        map = new HashMap<>();
        final Set<Class<? extends RequestMessage>> requests = ClazzUtils.getSubTypes(RequestMessage.class);
        for (final Class<? extends RequestMessage> clazz : requests) {
            // Subtypes that declare no XmlType, such as ErrorHandlerRequest, never enter the
            // table.
            if (clazz.isAnnotationPresent(XmlType.class)) {
                XmlType xmlType = clazz.getAnnotation(XmlType.class);
                // If two classes share an XmlType name, the later put replaces the earlier one,
                // and the Set's iteration order decides which class that is.
                RequestMessageFactory.map.put(xmlType.name(), clazz);
            }
        }
    }

    private RequestMessageFactory() {
        super();
    }

    public static Class<? extends RequestMessage> buildRequestMessage(String requestName) {
        // Matching is exact and case-sensitive: "ConsultarSATRequest" gives
        // ConsultarSATRequest.class once that class has been registered, while
        // "consultarSATRequest", an unknown name or null gives NotFoundRequest.class.
        Class<? extends RequestMessage> clazz = map.get(requestName);
        if (null == clazz) {
            clazz = NotFoundRequest.class;
        }
        return clazz;
    }
}
