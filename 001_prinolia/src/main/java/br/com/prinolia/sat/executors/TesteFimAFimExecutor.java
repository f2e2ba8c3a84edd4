/*
 * Runs an end-to-end test on the device, passing the session number, activation code and sale data
 * to the hardware integrator. The pipe-delimited reply is split into response parameters, and the
 * status is STATUS_OK whenever the call returns.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.TesteFimAFimRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "TesteFimAFimRequest")
public class TesteFimAFimExecutor extends RequestMessageExecutor {

	/**
	 * Set by doExecute and read by buildResponse; execute calls them in that order.
	 */
	private String resp;

	public TesteFimAFimExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		TesteFimAFimRequest req = (TesteFimAFimRequest) requestMessage;

		// A null or non-numeric session number throws NumberFormatException before the device is
		// contacted.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().testeFimAFim(sessionNumber, req.getActivationCode(), req.getSaleData());
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}
}
