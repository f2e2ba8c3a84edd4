/*
 * Sends sale data for a session and activation code to the hardware integrator and splits the
 * pipe-delimited reply into response parameters. The status is STATUS_OK whenever the call
 * returns, so the device's own result travels only inside the split reply.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.EnviarDadosVendaRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "EnviarDadosVendaRequest")
public class EnviarDadosVendaExecutor extends RequestMessageExecutor {

	/**
	 * Set by doExecute and read by buildResponse; execute in the base class calls them in that
	 * order.
	 */
	private String resp;

	public EnviarDadosVendaExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		EnviarDadosVendaRequest req = (EnviarDadosVendaRequest) requestMessage;

		// Integer.parseInt throws NumberFormatException on a null or non-numeric session number,
		// and it escapes execute before the device is called.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().enviarDadosVenda(sessionNumber, req.getActivationCode(), req.getSaleData());
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}
}
