/*
 * Handles ComunicarCertificadoICPBrasilRequest messages. doExecute sends the parsed session
 * number, activation code and certificate to comunicarCertificadoICPBRASIL and stores the returned
 * text in resp. buildResponse reads resp, so it is meaningful only after doExecute.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.ComunicarCertificadoICPBrasilRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "ComunicarCertificadoICPBrasilRequest")
public class ComunicarCertificadoICPBrasilExecutor extends RequestMessageExecutor {

	private String resp;
	
	public ComunicarCertificadoICPBrasilExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		ComunicarCertificadoICPBrasilRequest req = (ComunicarCertificadoICPBrasilRequest) requestMessage;
		// parseInt rejects null, blank, non-numeric text and values outside the int range with
		// NumberFormatException, so in those cases the certificate is never sent.
		int sessionNumber = Integer.parseInt(req.getSessionNumber());

		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().comunicarCertificadoICPBRASIL(sessionNumber, 
				req.getActivationCode(), req.getCertificate());
		   
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}

}
