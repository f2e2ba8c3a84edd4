/*
 * Fallback that RequestExecutorFactory instantiates when no annotated executor matches the
 * request's XmlType name. It only reports EXECUTOR_NOT_FOUND.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.sat.annotations.EmptyByDefinition;
import br.com.prinolia.util.PrinoliaMessageStatus;

/**
 * Caso não acha um executor para utilizar.
 * 
 * 
 */
public class NotFoundExecutor extends RequestMessageExecutor {

	public NotFoundExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		return PrinoliaMessageStatus.EXECUTOR_NOT_FOUND;
	}

	/**
	 * Adds no parameters; the status code and description set by execute are the whole response.
	 */
	@Override
	@EmptyByDefinition
	public void buildResponse(ResponseMessage response) {
	}
}
