/*
 * Answers a request with the BEMASAT_NOT_FOUND status and a parameter list of label and value
 * pairs. The pairs report remote operation, the missing library and the JVM architecture read from
 * HardwareCommunicationProperties. The class has no ExecutorRequest annotation, so
 * RequestExecutorFactory never puts it in its lookup map.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.sat.hardware.dll.HardwareCommunicationProperties;
import br.com.prinolia.util.PrinoliaMessageStatus;

import org.apache.log4j.Logger;

/**
 * Executor usado quando a DLL não é encontrada; informa a arquitetura da JVM.
 */
public class DllNotFoundExecutor extends RequestMessageExecutor {

	private Logger log = Logger.getLogger(DllNotFoundExecutor.class);

	public DllNotFoundExecutor() {
		// Delegates with a null request; neither doExecute nor buildResponse reads requestMessage,
		// so the executor works without one.
		this(null);
	}

	public DllNotFoundExecutor(RequestMessage rmt) {
		super(rmt);
	}

	@Override
	public PrinoliaMessageStatus doExecute() {
		return PrinoliaMessageStatus.BEMASAT_NOT_FOUND;
	}

	@Override
	public void buildResponse(ResponseMessage response) {
		response.setDescription("DLL Não encontrada!");
		response.getParameter().add("Modo de Operação");
		response.getParameter().add("REMOTO");
		response.getParameter().add("Descrição do Erro");
		response.getParameter().add("DLL não encontrada");

		// Parameters alternate label then value, and each branch below adds exactly one value so
		// the pairing holds.
		response.getParameter().add("Arquitetura da JVM");
		// A null architecture is logged and replaced by an error text instead of producing "null
		// bits".
		if (null == HardwareCommunicationProperties.getArchitecture()) {
			log.error("Erro ao Encontrar arquitetura. O retorno é nulo!");
			response.getParameter().add("Erro ao recuperar arquitetura");
		} else {
			response.getParameter().add(HardwareCommunicationProperties.getArchitecture() + " bits");
		}

		// Two empty entries form a blank label and value pair before the warning.
		response.getParameter().add("");
		response.getParameter().add("");
		
		response.getParameter().add("Aviso");
		response.getParameter().add("Verifique o local das DLLs ");
	}

}
