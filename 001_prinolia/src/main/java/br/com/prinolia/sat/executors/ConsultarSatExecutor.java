/*
 * Handles ConsultarSATRequest messages. Only the session number is taken from the request and
 * passed to consultarSAT, and the returned text is stored in resp for buildResponse to hand to
 * defaultResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ConsultarSATRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ConsultarSATRequest")
public class ConsultarSatExecutor extends RequestMessageExecutor {

	private String resp;
	
	public ConsultarSatExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ConsultarSATRequest req = (ConsultarSATRequest) requestMessage;
		// A session number such as "123" parses to 123; text like "12a" throws
		// NumberFormatException before the hardware is called.
		int iNumeroSessao = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().consultarSAT(iNumeroSessao);
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
