package br.com.prinolia.sat.validators.rules;

import br.com.prinolia.sat.validators.gui.ValidatorResponse;

import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Valida se o endereço IP é válido
 * 
 */
public class IPAddressValidator implements Validator<String>{
	/**
	 * Valida se existe um IP ou nao
	 */
	@Override
	public ValidatorResponse validate(String t) {
		// Null gets its own message before reaching the library check.
		if(null == t){
			return new ValidatorResponse(false, "O valor é inexistente.");
		}
		if(!InetAddressValidator.getInstance().isValid(t)){
			return new ValidatorResponse(false, "O IP não é válido.");
		}
		return ValidatorResponse.VALID;
	}
}
