/*
 * Accepts integers from minInclusive up to but excluding maxExclusive. With 1 and 10, the values 1
 * and 9 pass, 0 gets the minimum message and 10 gets the maximum one.
 */
package br.com.prinolia.sat.validators.rules;

import br.com.prinolia.sat.validators.gui.ValidatorResponse;

/**
 * Verifica se um valor inteiro esta entre um determinado intervalo
 * 
 */
public class RangeValueValidator implements Validator<Integer> {
	/**
	 * Valor maximo para ser validado
	 */
	private int maxExclusive;
	
	/**
	 * Valor minimo para ser validado
	 */
	private int minInclusive;

	/**
	 * Construtor que determina o intervalo
	 * 
	 * @param minInclusive
	 *            valor minimo
	 * @param maxExclusive
	 *            valor maximo
	 */
	public RangeValueValidator(int minInclusive, int maxExclusive) {
		this.minInclusive = minInclusive;
		this.maxExclusive = maxExclusive;
	}

	@Override
	public ValidatorResponse validate(Integer t) {
		// This check must come first, since the comparisons below unbox t and would throw
		// NullPointerException on null.
		if(null == t){
			return new ValidatorResponse(false, "Valor inexistente.");
		}
		
		if(t < minInclusive){
			return new ValidatorResponse(false, "Valor é menor do que o mínimo permitido: " + minInclusive + ".");
		}
		if(t >= maxExclusive){
			return new ValidatorResponse(false, "Valor é maior do que o máximo permitido: " + maxExclusive);
		}
		
		return ValidatorResponse.VALID;
	}
}
