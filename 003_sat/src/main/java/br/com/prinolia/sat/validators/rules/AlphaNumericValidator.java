/*
 * Accepts only non-empty strings made entirely of ASCII digits and letters: "abc123" passes, while
 * "" and "ação" fail. A null argument throws NullPointerException.
 */
package br.com.prinolia.sat.validators.rules;

import br.com.prinolia.sat.validators.gui.ValidatorResponse;

/**
 * Validador que verifica se uma string eh alfanumerica
 * 
 */
public class AlphaNumericValidator implements Validator<String>{
	@Override
	public ValidatorResponse validate(String t) {
		if(t.matches("[0-9a-zA-Z]+")){
			return ValidatorResponse.VALID;
		}
		return new ValidatorResponse(false, "O valor não é alfanumérico.");
	}
}
