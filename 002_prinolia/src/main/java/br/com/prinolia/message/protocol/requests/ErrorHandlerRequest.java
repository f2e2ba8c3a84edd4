/*
 * A plain holder for an error message and a PrinoliaMessageStatus, both set once by the
 * constructor and only read afterwards. It declares no XmlType, no setters and no no-argument
 * constructor.
 */
package br.com.prinolia.message.protocol.requests;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.util.PrinoliaMessageStatus;

public class ErrorHandlerRequest extends RequestMessage {

	private String errorMessage;
	private PrinoliaMessageStatus messageStatus;

	public ErrorHandlerRequest(final String errorMessage, final PrinoliaMessageStatus messageStatus) {
		this.errorMessage = errorMessage;
		this.messageStatus = messageStatus;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public PrinoliaMessageStatus getMessageStatus() {
		return this.messageStatus;
	}
}
