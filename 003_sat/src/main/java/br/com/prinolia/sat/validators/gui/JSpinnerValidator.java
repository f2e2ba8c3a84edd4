/*
 * Binds a JSpinner to the validation chain so its Integer value is revalidated on every change
 * event. The superclass first builds the panel. Then the constructor makes edits typed into the
 * spinner's text field commit at once, and registers this object as the spinner's change listener.
 */
package br.com.prinolia.sat.validators.gui;

import java.awt.Color;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatter;

/**
 * Classe base para validadores de componentes {@link JSpinner}.
 * Nessa classe implementamos a forma como ela sera apresentada com sendo um
 * {@link ValidatorComponentGUI}.
 * 
 */
public class JSpinnerValidator extends ValidatorComponentGUI<JSpinner, Integer> implements ChangeListener  {

	public JSpinnerValidator(JSpinner component, String title, String tooltip, Color color) {
		super(component, title, tooltip, color);
		setToReportWhenValueIsChanged(component);
		component.addChangeListener(this);
	}

	/**
	 * Seta a opcao o evento de notificacao.<br>
	 * 
	 * @param component
	 *            Spinner a ser ajustado
	 */
	private void setToReportWhenValueIsChanged(JSpinner component) {
	    // Assumes the editor's first child is a JFormattedTextField with a DefaultFormatter, as in
	    // the standard spinner editors; otherwise the casts throw ClassCastException. Committing
	    // on each valid edit makes typing fire change events.
	    JFormattedTextField comp = (JFormattedTextField) component.getEditor().getComponent(0);
	    DefaultFormatter defaultFormatter = (DefaultFormatter) comp.getFormatter();
	    defaultFormatter.setCommitsOnValidEdit(true);
	}

	@Override
	public Integer getValue() {
		// Converts through the value's text, so the value must print as a plain integer, e.g. 42 →
		// "42" → 42.
		return Integer.parseInt(String.valueOf(((JSpinner) this.instanceToValidate).getValue()));
	}
	
	@Override
	public void setValue(Integer t) {
		((JSpinner) this.instanceToValidate).setValue(t);
	}

	/**
	 * Quando ocorre uma mudanca de estado o componente.
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		super.validate();
	}
}
