/*
 * Handles ConsultarStatusRequest messages by calling consultarStatusOperacional with the parsed
 * session number and activation code. The returned text is stored in resp, and buildResponse
 * passes it to defaultResponse, so buildResponse must follow doExecute.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ConsultarStatusRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ConsultarStatusRequest")
public class ConsultarStatusExecutor extends RequestMessageExecutor {

	private String resp;
	
	public ConsultarStatusExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ConsultarStatusRequest req = (ConsultarStatusRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().consultarStatusOperacional(sessionNumber, req.getActivationCode());
		   
		// STATUS_OK is returned after any call that does not throw; the hardware's answer is
		// carried only in resp.
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
