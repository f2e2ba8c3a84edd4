/*
 * Handles AssociarAssinaturaRequest messages. doExecute passes the session number, activation
 * code, CNPJ string and signature to the hardware integrator's associarAssinatura. It stores the
 * returned text in resp, which buildResponse hands to defaultResponse, so doExecute has to run
 * first.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.AssociarAssinaturaRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "AssociarAssinaturaRequest")
public class AssociarAssinaturaExecutor extends RequestMessageExecutor {

	private String resp;
	
	public AssociarAssinaturaExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		AssociarAssinaturaRequest req = (AssociarAssinaturaRequest) requestMessage;
		// Integer.parseInt throws NumberFormatException for a null, empty or non-numeric session
		// number, before any hardware call.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		String activationCode = req.getActivationCode();
		String cnpj = req.getCnpjs();
		String assinatura = req.getSign();
		
		
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().associarAssinatura(sessionNumber, activationCode, cnpj, assinatura);
		
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
