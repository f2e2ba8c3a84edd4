/*
 * Handles AtualizarSATRequest messages by calling atualizarSoftwareSAT on the hardware integrator
 * with the parsed session number and activation code. The returned text is stored in resp and used
 * only when buildResponse runs afterwards.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.AtualizarSATRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "AtualizarSATRequest")
public class AtualizarSATExecutor extends RequestMessageExecutor {

	private String resp;
	
	public AtualizarSATExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		AtualizarSATRequest req = (AtualizarSATRequest) requestMessage;
		// A session number that is not a valid int makes parseInt throw, so no hardware call is
		// made.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().atualizarSoftwareSAT(sessionNumber, 
				req.getActivationCode());
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
