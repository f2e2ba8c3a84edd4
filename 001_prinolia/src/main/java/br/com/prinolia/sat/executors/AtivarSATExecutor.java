/*
 * Handles AtivarSATRequest messages. doExecute calls the hardware integrator's ativarSAT with the
 * parsed session number, sub-command, activation code, taxpayer CNPJ and the getCUF value. It
 * keeps the returned text in resp for buildResponse to pass to defaultResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.AtivarSATRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "AtivarSATRequest")
public class AtivarSATExecutor extends RequestMessageExecutor {

	private String resp;
	
	public AtivarSATExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		AtivarSATRequest req = (AtivarSATRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().ativarSAT(sessionNumber, 
				req.getSubCommand(), 
				req.getActivationCode(), 
				req.getCnpjContribuinte(), 
				req.getCUF());
		   
		// STATUS_OK is returned whatever text the hardware gave; that text reaches the reply only
		// through resp.
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
