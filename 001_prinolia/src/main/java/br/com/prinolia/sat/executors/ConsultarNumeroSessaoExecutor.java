/*
 * Handles ConsultarNumeroSessaoRequest messages. The caller's session number and the target
 * session number are both parsed to ints and passed with the activation code to
 * consultarNumeroSessao. Its returned text is kept in resp for buildResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ConsultarNumeroSessaoRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ConsultarNumeroSessaoRequest")
public class ConsultarNumeroSessaoExecutor extends RequestMessageExecutor {

	private String resp;
	
	public ConsultarNumeroSessaoExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ConsultarNumeroSessaoRequest req = (ConsultarNumeroSessaoRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		// Both numbers are parsed before the hardware call, so a bad value in either field throws
		// NumberFormatException and nothing is queried.
		int targetSessionNumber = Integer.parseInt(req.getTargetSessionNumber());
		
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().consultarNumeroSessao(sessionNumber, 
				req.getActivationCode(),
				targetSessionNumber);
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
