/*
 * Base class for request handlers. execute runs doValidate, then preExecute and doExecute, copies
 * the returned status into the shared response, then calls buildResponse and postExecute.
 * Subclasses keep doExecute's result in fields for buildResponse and rely on that order.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.ResponseMessage;
import br.com.prinolia.util.PrinoliaMessageStatus;

import java.util.Arrays;

/**
 * Classe de Comportamento para o Request.
 * 
 * Executa as operações solicitadas pela {@link RequestMessage} e retorna uma {@link ResponseMessage}
 * 
 */
public abstract class RequestMessageExecutor {

	/**
	 * Created once in the constructor and filled in place; getResponse returns this same object.
	 */
	private ResponseMessage response;
	protected PrinoliaMessageStatus bemaMessageStatus;

	protected RequestMessage requestMessage;

	public RequestMessageExecutor(RequestMessage rmt) {
		this.requestMessage = rmt;
		this.response = new ResponseMessage();
	}

	/**
	 * Operação executada antes do {@link RequestMessageExecutor#doExecute()}.
	 */
	public void preExecute() {
	}

	/**
	 * Operação executada depois do {@link RequestMessageExecutor#doExecute()}.
	 */
	public void postExecute() {
	}

	/**
	 * Método que será executado pela aplicação.
	 * 
	 * Primeiramento o doValidate é executado, depois chama a ação preExecute só depois é exutado o doExecute e por ultimo postExecute.
	 * 
	 * @return
	 */
	public boolean execute() {

		if (!doValidate()) {
			// A failed validation skips every later step and leaves the response without a status.
			return false;
		}

		preExecute();
		// doExecute must not return null, or the getCode call below throws NullPointerException;
		// the status is set before buildResponse so subclasses can overwrite it.
		bemaMessageStatus = doExecute();

		//Definindo o Status da Mensagem
		response.setStatusCode(bemaMessageStatus.getCode());
		response.setDescription(bemaMessageStatus.getDescription());

		//Criando a resposta
		buildResponse(response);

		// Reached only when validation passed and neither doExecute nor buildResponse threw.
		postExecute();
		return true;
	}

	/**
	 * 
	 * Validação dos dados antes du serem executados.
	 * 
	 * @return um boolean, se foi validado com sucesso ou não
	 */
	public boolean doValidate() {
		return true;
	}

	/**
	 * Executa a operação que foi solicitada
	 * 
	 * @return
	 */
	public abstract PrinoliaMessageStatus doExecute();

	/**
	 * 
	 * @param response
	 */
	public abstract void buildResponse(ResponseMessage response);

	/**
	 * Retorna a resposta
	 * 
	 * @return {@link ResponseMessage}
	 */
	public ResponseMessage getResponse() {
		return response;
	}

	/**
	 * Constrói uma resposta padrão.
	 * 
	 * @param resp
	 * @param response
	 */
	public static void defaultResponse(String resp, ResponseMessage response) {
		// Splitting on a literal pipe with limit -1 keeps empty fields, including trailing ones,
		// so "0|OK||" yields four parameters: "0", "OK", "", "". A null resp throws
		// NullPointerException.
		response.getParameter().addAll(Arrays.asList(resp.split("\\|", -1)));
	}
}
