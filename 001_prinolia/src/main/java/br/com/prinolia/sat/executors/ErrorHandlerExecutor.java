/*
 * Builds a response from an ErrorHandlerRequest, using the status carried by the request and its
 * error message as the parameter. doExecute returns that same status, so execute first copies it
 * into the response.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ErrorHandlerRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ErrorHandlerRequest")
public class ErrorHandlerExecutor extends RequestMessageExecutor {

	public ErrorHandlerExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ErrorHandlerRequest errorHandler = (ErrorHandlerRequest) requestMessage;
		return errorHandler.getMessageStatus();
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		ErrorHandlerRequest errorHandler = (ErrorHandlerRequest) requestMessage;
		// These code and description values repeat what execute already set, since both come from
		// getMessageStatus.
		response.setStatusCode(errorHandler.getMessageStatus().getCode());
		response.setDescription(errorHandler.getMessageStatus().getDescription());
		// The error message is the only parameter this executor adds.
		response.getParameter().add(errorHandler.getErrorMessage());
	}
}
