/*
 * Empty request whose class RequestMessageFactory returns for any unmatched name.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NotFoundRequest")
public class NotFoundRequest extends RequestMessage {

}
