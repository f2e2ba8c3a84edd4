/*
 * Accepts strings whose length lies between minRange and maxRange, both inclusive; null gets its
 * own message. With 2 and 5, "ab" and "abcde" pass, "a" fails the minimum and "abcdef" fails the
 * maximum.
 */
package br.com.prinolia.sat.validators.rules;

import br.com.prinolia.sat.validators.gui.ValidatorResponse;

import java.beans.ConstructorProperties;

/**
 * Verifica se o tamanho da String informada eh maior ou menor que um intervalo
 * 
 */
public class LengthRangeValidator implements Validator<String>{
	/**
	 * tamanho minimo permitido
	 */
	private int minRange;
	
	/**
	 * tamanho maximo permitido
	 */
	private int maxRange;
	
	@Override
	public ValidatorResponse validate(String t) {
		if(null == t){
			return new ValidatorResponse(false, "O valor é inexistente.");
		}
		// The maximum is checked first, so if minRange exceeds maxRange a length between them is
		// reported as too long, e.g. min 5, max 2, length 3.
		if(t.length() > maxRange){
			return new ValidatorResponse(false, "O tamanho do valor é maior do que o permitido (" + maxRange + ")");
		}
		if(t.length() < minRange){
			return new ValidatorResponse(false, "O tamanho do valor é menor do que o permitido (" + minRange + ")");
		}
		
		return ValidatorResponse.VALID;
	}

	/**
	 * Construtor com os valores do range
	 * @param minRange
	 * @param maxRange
	 */
	@ConstructorProperties({ "minRange", "maxRange" })
	public LengthRangeValidator(int minRange, int maxRange) {
		this.minRange = minRange;
		this.maxRange = maxRange;
	}

	/**
	 * @return the minRange
	 */
	public int getMinRange() {
		return minRange;
	}

	/**
	 * @return the maxRange
	 */
	public int getMaxRange() {
		return maxRange;
	}
}
