/*
 * Lists the outcome statuses, each pairing a fixed numeric code with a Portuguese description that
 * callers read through the two getters.
 */
package br.com.prinolia.util;

public enum PrinoliaMessageStatus {
	
	STATUS_OK(43, "Executado com Sucesso"),
	
	EXECUTOR_NOT_FOUND(72, "Executor não encontrado"),
	
	REQUEST_NOT_FOUND(1499, "Request não encontrado"),
	
	MESSAGE_NOT_WELL_FORMED(4433, "Mensagem mal formada"),
	
	SCHEMA_NOT_WELL_FORMED(7339, "Mensagem com conteúdo inválido"), 
	
	BEMASAT_NOT_FOUND(9988, "DLL não encontrada");
	
	private int code;
	
	private String description;
	
	private PrinoliaMessageStatus(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
	
	
	
}
