/*
 * Binds any JTextComponent to the validation chain, using its text as the value. Registering as a
 * listener on the component's document makes every insertion, removal or attribute change rerun
 * validate(). So setValue also triggers revalidation through those events.
 */
package br.com.prinolia.sat.validators.gui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Classe base para validadores de componentes {@link JTextComponent}. Como um JTextField ou JTextPane
 * Nessa classe implementamos a forma como ela sera apresentada com sendo um
 * {@link ValidatorComponentGUI}.
 */
public class JTextComponentValidator extends ValidatorComponentGUI<JTextComponent, String> implements DocumentListener{
	public JTextComponentValidator(JTextComponent component, String title, String tooltip, Color color) {
		super(component, title, tooltip, color);
		// Listens to the document present at construction; only that document's events reach this
		// object.
		component.getDocument().addDocumentListener(this);
	}
	
	@Override
	public String getValue() {
		return ((JTextComponent) this.instanceToValidate).getText();
	}
	
	@Override
	public void setValue(String t) {
		((JTextComponent) this.instanceToValidate).setText(t);
	}
	
	/**
	 * Quando o documento for atualizado, devemos executar as validacoes
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		super.validate();		
	}

	/**
	 * Quando houve uma remocao do documento, devemos remodelar
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		super.validate();
	}

	/**
	 * Trata quando houve uma mudanca no documento
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		// Fires for attribute changes in styled documents, where the text may be unchanged.
		super.validate();
	}
}
