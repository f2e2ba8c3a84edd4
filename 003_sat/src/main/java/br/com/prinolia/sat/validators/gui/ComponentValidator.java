/*
 * Runs a list of validators against a component's current value and records whether all of them
 * passed. Subclasses supply how the value is read and how errors are shown or cleared. validate()
 * calls clearErrors once and then addError for each failing response, so those hooks must work in
 * that order.
 */
package br.com.prinolia.sat.validators.gui;

import br.com.prinolia.sat.validators.rules.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que faz a validacao entre o componente de um {@link Component}
 * 
 * @param <Component> Componente que sera validado. Ex: JLabel
 * @param <Type> Tipo do valor do componente. Ex: String
 */
public abstract class ComponentValidator<Component, Type>{
	/**
	 * Holds the result of the last validate() call; it is false until validate() first runs.
	 */
	private boolean isValid;
	protected Component instanceToValidate;
	private List<Validator<Type>> validators;

	public ComponentValidator(Component instance){
		instanceToValidate = instance;
		validators = new ArrayList<Validator<Type>>();
	}
	
	/**
	 * Acrescenta um Validator para validar o componente
	 * @param validator
	 */
	public void addValidator(Validator<Type> validator){
		validators.add(validator);
	}
	
	/**
	 * Executa as validacoes do componente
	 * @return
	 */
	public boolean validate(){
		// Reset before the loop so an earlier failure does not carry over. Every validator runs
		// and none stops the loop, so one pass can report several errors, and an empty list yields
		// true.
		isValid = true;
		clearErrors();
		for(Validator<Type> validator : validators){
			// getValue() is read again for each validator, in the order they were added.
			ValidatorResponse vr = validator.validate(getValue());
			if(!vr.isValid()){
				isValid = false;
				addError(vr);
			}
		}
		return isValid;
	}

	/**
	 * Metodo usado para apresentar o erro. Exemplo: Trocar a cor de fundo de um componente
	 * @param vr
	 */
	protected abstract void addError(ValidatorResponse vr);

	/**
	 * Metodo usado para limpar o erro caso exista um. Voltando ao valor original
	 */
	protected abstract void clearErrors();

	/**
	 * Obtem o valor do componente
	 * @return Valor do componente
	 */
	protected abstract Type getValue();

	/**
	 * Informa se eh valido ou nao de acordo com a validacao ocorrida
	 * @return
	 */
	public boolean isValid() {
		return isValid;
	}
	
	/**
	 * Obtem a instancia que sera validada
	 * @return
	 */
	public Component getInstanceToValidate(){
		return instanceToValidate;
	}

	/**
	 * Retorna uma lista de validadores aplicados ao componente
	 * @return
	 */
	public List<Validator<Type>> getValidators() {
		return validators;
	}
}
