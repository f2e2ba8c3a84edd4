/*
 * Asks the hardware integrator to replace the activation code, sending the session, the current
 * code, the code type, and the new code with its confirmation. The pipe-delimited reply is split
 * into response parameters.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.message.protocol.requests.TrocarCodigoDeAtivacaoRequest;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.sat.hardware.HardwareServiceLocator;
import br.com.prinolia.util.PrinoliaMessageStatus;

@ExecutorRequest(name = "TrocarCodigoDeAtivacaoRequest")
public class TrocarCodigoDeAtivacaoExecutor extends RequestMessageExecutor {

	private String resp;

	public TrocarCodigoDeAtivacaoExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {

		TrocarCodigoDeAtivacaoRequest req = (TrocarCodigoDeAtivacaoRequest) requestMessage;

		int iNumeroSessao = Integer.parseInt(req.getSessionNumber());
		String sCodAtivacao = req.getActivationCode();
		String sNewCodAtivacao = req.getNewActivationCode();
		String sConfNewCodAtivacao = req.getConfirmNewActivationCode();
		// The code type is parsed from text, and both parseInt calls throw NumberFormatException
		// on non-numeric input before the device is called.
		int iOpcao = Integer.parseInt(req.getActivationCodeType());

		// The argument order differs from the getter order: the parsed option goes third, between
		// the current code and the new code pair.
		resp = HardwareServiceLocator.getInstance().getHardwareIntegrator().trocarCodigoDeAtivacao(iNumeroSessao, sCodAtivacao, iOpcao, sNewCodAtivacao,
				sConfNewCodAtivacao);
		
		// STATUS_OK only means the call returned; any rejection by the device is reported in the
		// split reply.
		return PrinoliaMessageStatus.STATUS_OK;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		RequestMessageExecutor.defaultResponse(resp, response);
	}
}
