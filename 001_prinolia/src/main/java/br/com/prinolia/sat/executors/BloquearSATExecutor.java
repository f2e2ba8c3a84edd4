/*
 * Handles BloquearSATRequest messages. doExecute calls bloquearSAT with the parsed session number
 * and activation code and saves the reply text in resp, which buildResponse passes to
 * defaultResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.BloquearSATRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "BloquearSATRequest")
public class BloquearSATExecutor extends RequestMessageExecutor {

	private String resp;
	
	public BloquearSATExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		// The cast throws ClassCastException if the request held by the base class is of another
		// type.
		BloquearSATRequest req = (BloquearSATRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().bloquearSAT(sessionNumber, 
				req.getActivationCode());
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
