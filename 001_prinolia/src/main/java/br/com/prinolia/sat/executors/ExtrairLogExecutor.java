/*
 * Asks the hardware integrator for the device logs of a session and activation code and splits the
 * pipe-delimited reply into response parameters. STATUS_OK is reported whenever the call returns.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ExtrairLogRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ExtrairLogRequest")
public class ExtrairLogExecutor extends RequestMessageExecutor {

	/**
	 * Filled by doExecute and read by buildResponse; if doExecute throws, buildResponse is never
	 * reached.
	 */
	private String resp;

	public ExtrairLogExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ExtrairLogRequest req = (ExtrairLogRequest) requestMessage;

		// A null or non-numeric session number throws NumberFormatException here.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().extrairLogs(sessionNumber, req.getActivationCode());
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}
}
