/*
 * Holds the result of one validation: a validity flag plus the message that addError shows when
 * the flag is false. It has no setters, so the shared VALID instance cannot be altered.
 */
package br.com.prinolia.sat.validators.gui;

import java.beans.ConstructorProperties;

/**
 * Classe que carrega a resposta de uma validacao.
 * 
 * 
 */
public class ValidatorResponse {
	/**
	 * Instancia padrao para quando eh valido
	 */
	public static final ValidatorResponse VALID = new ValidatorResponse(true, "Componente válido");
	
	/**
	 * Informa se eh um componente eh valido
	 */
	private boolean valid;
	
	/**
	 * mensagem de erro quando eh invalido
	 */
	private String errorMessage;

    /**
     * Contrutor que manda o valor de forma valido e mensagem de erro
     *
     * @param valid
     * @param errorMessage
     */
    @ConstructorProperties({"valid", "errorMessage"})
    public ValidatorResponse(boolean valid, String errorMessage) {
        // @ConstructorProperties lets java.beans tools map the two arguments to the valid and
        // errorMessage properties. VALID's message is never shown by addError, which only receives
        // failing responses.
        this.valid = valid;
        this.errorMessage = errorMessage;
    }

	/**
	 * Informa se eh valido
	 * @return
	 */
	public boolean isValid() {
		return this.valid;
	}
	
	/**
	 * Obtem a mensagem de erro
	 * @return
	 */
	public String getErrorMessage(){
		return errorMessage;
	}
}
