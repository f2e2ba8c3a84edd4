/*
 * Handles DesbloquearSATRequest messages. doExecute calls desbloquearSAT with the parsed session
 * number and activation code and keeps the returned text in resp, which buildResponse later hands
 * to defaultResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.DesbloquearSATRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "DesbloquearSATRequest")
public class DesbloquearSATExecutor extends RequestMessageExecutor {

	private String resp;
	
	public DesbloquearSATExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		DesbloquearSATRequest req = (DesbloquearSATRequest) requestMessage;
		// A missing or non-numeric session number throws NumberFormatException here and leaves
		// resp unchanged.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().desbloquearSAT(sessionNumber, 
				req.getActivationCode());
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
