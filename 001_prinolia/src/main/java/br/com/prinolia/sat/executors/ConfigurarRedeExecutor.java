/*
 * Handles ConfigurarRedeRequest messages by passing the parsed session number, activation code and
 * configuration XML to configurarInterfaceDeRede. The text it returns is held in resp, and
 * buildResponse turns it into the reply through defaultResponse.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ConfigurarRedeRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ConfigurarRedeRequest")
public class ConfigurarRedeExecutor extends RequestMessageExecutor {

	private String resp;
	
	public ConfigurarRedeExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ConfigurarRedeRequest req = (ConfigurarRedeRequest) requestMessage;
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().configurarInterfaceDeRede(sessionNumber, 
				req.getActivationCode(),
				req.getConfigurationDataXML());
		   
		// The status does not depend on the hardware's reply text; that text is carried only in
		// resp.
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
