/*
 * Gives a Swing component a fixed-size panel with a title label above it and an icon label to its
 * right. The icon shows a tick when the value is valid, and an error icon with the failed messages
 * in its tooltip when not. The validate() cycle drives it: clearErrors restores the tick and the
 * base tooltip and notifies listeners with true. Each addError then switches to the error icon,
 * adds its message and notifies with false. A listener may therefore see true followed by one or
 * more false calls in a single validation.
 */
package br.com.prinolia.sat.validators.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Classe base para componentes para serem validados via GUI
 * <p>
 * Nessa classe temos um modo de validacao grafico de como dar dicas para o usuario, pintar o campo de vermelho e etc.
 * <p>
 * Cria um {@link JPanel} com um {@link JLabel} e um campo que seja {@link JComponent}.
 * 
 * @param <Comp> Componente validavel. Ex: JTextField
 * @param <Type> Tipo do componente. Ex: String
 */
public abstract class ValidatorComponentGUI<Comp extends JComponent, Type> extends ComponentValidator<JComponent, Type> {
	private static final String IMAGE_RESOURCE_GREEN_TICK = "/greentick.png";
	private static final String IMAGE_RESOURCE_RED_ERROR = "/errovalid.png";
	private List<ValidityChanged<JComponent>> listeners;
	/**
	 * Messages of the current validation; being a set, a repeated message is shown once, in no
	 * fixed order.
	 */
	private Set<String> errors;
	private ImageIcon errorImageIcon;
	private ImageIcon correctImageIcon;
	private String tooltip;
	private JLabel lblErrorIcon;
	private JLabel lblTitle;
	private JPanel panel;

	
	
    public abstract void setValue(Type value);



	/**
	 * Contrutor que recebe a instancia a ser validada, titulo, mensagem de dica e cor de fundo
	 * 
	 * @param comp
	 * @param title
	 * @param tooltip
	 * @param backgroundColor
	 */
	public ValidatorComponentGUI(JComponent comp, String title, String tooltip, Color backgroundColor) {
		super(comp);
		this.tooltip = tooltip;
		listeners = new ArrayList<ValidityChanged<JComponent>>();
		errors = new HashSet<String>();
		// The resource paths start with "/", so they resolve from the classpath root whichever
		// subclass getClass() returns; if reading fails the icon is null and the label shows none.
		errorImageIcon = loadImageIcon(IMAGE_RESOURCE_RED_ERROR);
		correctImageIcon = loadImageIcon(IMAGE_RESOURCE_GREEN_TICK);
		
		
		panel = new JPanel();
		// Null layout: every position comes from the setBounds calls below, in pixels.
		panel.setLayout(null);
		panel.setBackground(backgroundColor);
		
		lblTitle = new JLabel(title);
		lblTitle.setBounds(0, 0, 160, 20);
		panel.add(lblTitle);
		
		instanceToValidate.setBounds(0, 20, 160, 20);
		panel.add(instanceToValidate);

		lblErrorIcon = new JLabel();
		lblErrorIcon.setBounds(170, 18, 20, 20);
		lblErrorIcon.setToolTipText(tooltip);
		lblErrorIcon.setOpaque(false);
		panel.add(lblErrorIcon);
		

		// Width is 170 + 20 = 190 and height is 20 + 20 = 40; setting size, minimum and maximum
		// keeps the panel at 190x40 in layouts that honor them.
		Dimension d = new Dimension(
				lblErrorIcon.getWidth() + lblErrorIcon.getLocation().x, 
				instanceToValidate.getHeight() + instanceToValidate.getLocation().y);
		
		panel.setSize(d);
		panel.setMaximumSize(d);
		panel.setMinimumSize(d);
	}

	private ImageIcon loadImageIcon(String resourceName) {
		try {
			BufferedImage bImage = ImageIO.read(this.getClass().getResource(resourceName));
			return new ImageIcon(bImage);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	public void setTitle(String title) {
		this.lblTitle.setText(title);
	}

	@Override
	final protected void addError(ValidatorResponse response) {
		lblErrorIcon.setIcon(errorImageIcon);
		errors.add(response.getErrorMessage());
		lblErrorIcon.setToolTipText(formatTooltipText());
		notifyListeners(instanceToValidate, false);
	}

	/**
	 * Formata a mensagem de dica.
	 * <p>
	 * Ex:<br>
	 * Campo obrigatorio <br>
	 * - Somente letras<br>
	 * - Excessiva
	 * 
	 * @return
	 */
	private String formatTooltipText() {
		// E.g. tooltip "Campo obrigatorio" with one error "Somente letras" gives "<html>Campo
		// obrigatorio<br> - Somente letras</html>", which Swing renders as two lines.
		String formattedTooltip = "<html>" + tooltip;
		for (String err : errors) {
			formattedTooltip += "<br> - " + err;
		}
		formattedTooltip += "</html>";
		return formattedTooltip;
	}

	@Override
	final protected void clearErrors() {
		lblErrorIcon.setToolTipText(tooltip);
		lblErrorIcon.setIcon(correctImageIcon);
		errors.clear();
		notifyListeners(instanceToValidate, true);
	}

	
	/**
	 * Obtem o {@link JPanel} do GUI.
	 * @return
	 */
	public JPanel getPanel() {
		return panel;
	}



	/**
	 * Applies only to the two labels; the validated component keeps its own font.
	 */
	public void setFont(Font newFont) {
		lblTitle.setFont(newFont);
		lblErrorIcon.setFont(newFont);
	}



	public void setLocation(Point newLocation) {
		panel.setLocation(newLocation);
	}
	
	
	
	
	
	/**
	 * notifica se uma instancia ficou validada ou nao
	 * @param comp
	 * @param isValid
	 */
	public void notifyListeners(JComponent comp, boolean isValid){
		for(ValidityChanged<JComponent> valid : listeners){
			valid.validityChanged(comp, isValid);
		}
	}
	
	
	public void addListener(ValidityChanged<JComponent> vld){
		listeners.add(vld);
	}
	
}
