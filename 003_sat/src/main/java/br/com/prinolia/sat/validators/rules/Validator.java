package br.com.prinolia.sat.validators.rules;

import br.com.prinolia.sat.validators.gui.ValidatorResponse;

/**
 * Faz uma validacao de um objeto através de uma interface algum tipo
 * generico.<br>
 * Exemplo:<br>
 * Validacao basica, campo string que nao pode ser vazio.<br>
 * Implementacao:<br>
 * {@code
 * public class MyDumb implements Validator<String> {<br>
 *   public ValidatorResponse validate(String t) {
 *     if("".equals(t)){
 *     	return new ValidatorResponse(false, "O valor não pode ser vazio.");
 *     }
 *     return ValidatorResponse.VALID;
 *   }
 * }
 * }
 * 
 * @param <T>
 *            Classe ou tipo. Ex: String, Float, Double, etc.
 */
public interface Validator<T> {
	/**
	 * Faz uma validacao de um objeto passado como parametro e retorna uma resposta de tal validacao através de um {@link ValidatorResponse}.
	 * @param t
	 * @return Resposta em um {@link ValidatorResponse}
	 */
	public ValidatorResponse validate(T t);
}
