/*
 * Reports REQUEST_NOT_FOUND for requests whose XmlType name is NotFoundRequest. The response holds
 * only that status code and description.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.sat.annotations.EmptyByDefinition;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.util.PrinoliaMessageStatus;

/**
 * Quando a requisição não for encontrada.
 * 
 * 
 */
@ExecutorRequest(name = "NotFoundRequest")
public class NotFoundRequestExecutor extends RequestMessageExecutor {

	public NotFoundRequestExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		return PrinoliaMessageStatus.REQUEST_NOT_FOUND;
	}

	/**
	 * Left empty on purpose, as marked. Unlike NotFoundExecutor, this class is reached through the
	 * factory map, but its response also has no parameters.
	 */
	@Override
	@EmptyByDefinition
	public void buildResponse(ResponseMessage response) {
	}
}
