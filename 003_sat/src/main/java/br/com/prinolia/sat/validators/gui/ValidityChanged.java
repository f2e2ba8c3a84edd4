package br.com.prinolia.sat.validators.gui;

/**
 * Notificando quando uma mudanca de validade.
 * @param <T>
 */
public interface ValidityChanged<T> {
	/**
	 * Executa a notificacao de um componente
	 * @param component
	 * @param isValid
	 */
	public void validityChanged(T component, boolean isValid);
}
