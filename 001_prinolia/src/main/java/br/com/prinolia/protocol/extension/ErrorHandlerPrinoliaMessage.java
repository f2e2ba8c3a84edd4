/*
 * A message that carries an error text and a status. The constructor wraps both in an
 * ErrorHandlerRequest set as the action's request, and also keeps them in fields for direct
 * reading.
 */
package br.com.prinolia.protocol.extension;

import br.com.prinolia.message.protocol.Action;
import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.message.protocol.requests.ErrorHandlerRequest;
import br.com.prinolia.util.PrinoliaMessageStatus;

public class ErrorHandlerPrinoliaMessage extends PrinoliaMessage {

	private String errorMessage;
	private PrinoliaMessageStatus messageStatus;
	
	public ErrorHandlerPrinoliaMessage(String errorMessage, 	PrinoliaMessageStatus messageStatus) {
		// The action field is inherited from PrinoliaMessage and must be created here before the
		// request can be attached to it.
		this.action = new Action();
		ErrorHandlerRequest request = new ErrorHandlerRequest(errorMessage, messageStatus);
		this.action.setRequest(request);
		this.errorMessage = errorMessage;
		this.messageStatus = messageStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public PrinoliaMessageStatus getMessageStatus() {
		return messageStatus;
	}
	
	

}
