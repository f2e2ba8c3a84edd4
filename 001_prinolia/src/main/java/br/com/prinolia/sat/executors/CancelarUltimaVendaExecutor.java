/*
 * Handles CancelarUltimaVendaRequest messages. The parsed session number, activation code, access
 * key code and cancel data go to the hardware integrator's cancelarUltimaVenda, and its returned
 * text is kept in resp for buildResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.CancelarUltimaVendaRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "CancelarUltimaVendaRequest")
public class CancelarUltimaVendaExecutor extends RequestMessageExecutor {

	private String resp;
	
	public CancelarUltimaVendaExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		CancelarUltimaVendaRequest req = (CancelarUltimaVendaRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().cancelarUltimaVenda(sessionNumber, 
				req.getActivationCode(),
				req.getAccessKeyCode(),
				req.getCancelData());
		   
		// Every call that gets this far returns STATUS_OK. Any exception from parsing or from the
		// hardware call propagates out of doExecute instead.
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
