/*
 * Shows a fixed-size Swing window where the user edits four connection settings: server IP, port,
 * group name and local name. Each field is wrapped in a validator that reports validity changes
 * back to this class. The fields are refilled from the properties object on each showConfigPanel
 * call, and the save button is enabled only while all four validators are valid. Saving reads the
 * four values, disposes the window and passes them, with the port as a string, to every registered
 * listener; cancelling only disposes the window.
 */
package br.com.prinolia.sat.gui.main;

import br.com.prinolia.sat.callback.FormExitEvent;
import br.com.prinolia.sat.properties.JeremiasProperties;
import br.com.prinolia.sat.validators.gui.JSpinnerValidator;
import br.com.prinolia.sat.validators.gui.JTextComponentValidator;
import br.com.prinolia.sat.validators.gui.ValidityChanged;
import br.com.prinolia.sat.validators.rules.AlphaNumericValidator;
import br.com.prinolia.sat.validators.rules.IPAddressValidator;
import br.com.prinolia.sat.validators.rules.LengthRangeValidator;
import br.com.prinolia.sat.validators.rules.RangeValueValidator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * Implements KeyListener so that Enter on the buttons and text fields runs the same save or cancel
 * logic as a click.
 */
public class ConfigurationPopUp implements ValidityChanged<JComponent>,KeyListener {

   Logger log = Logger.getLogger(ConfigurationPopUp.class);

   private JFrame frmConfiguracaoRemota;

   private JeremiasProperties props;

   private JPanel pnlBanner;
   private JPanel pnlContent;
   private Image appBanner;

   private JPanel pnlBorderLayout;
   /**
    * notifyListener iterates a snapshot of this copy-on-write list, so a listener may add or
    * remove listeners during a callback without a ConcurrentModificationException. Duplicates are
    * kept and each entry is notified once.
    */
   private CopyOnWriteArrayList<FormExitEvent.ConfigurationChangedListener> listeners;

   private JTextComponentValidator serverIPValidator;
   private JSpinnerValidator nudPortaValidator;
   private JTextComponentValidator localNameValidator;
   private JTextComponentValidator networkNameValidator;
   /**
    * Panel origins of the four validator widgets inside pnlContent's null layout: two rows (y 22
    * and 71) by two columns (x 22 and 230).
    */
   private static final Point SERVER_IP_LOCATION = new Point(22, 22);
   private static final Point NETWORK_NAME_LOCATION = new Point(22, 71);
   private static final Point LOCAL_NAME_LOCATION = new Point(230, 71);
   private static final Point NUD_PORTA_LOCATION = new Point(230, 22);

   private Color backgroundColorContent;
   private JButton btnUpdate;
   private JButton btnCancelar;

   /**
    * appBanner must be assigned before initialize(), which builds the banner icon from it. The
    * content area starts at y 90, just below the banner panel that spans y 6 to 89, and all
    * placement uses absolute bounds.
    */
   public ConfigurationPopUp(Image appIcon, Image bannerImage) throws Exception {
      this.appBanner = bannerImage;
      this.listeners = new CopyOnWriteArrayList<FormExitEvent.ConfigurationChangedListener>();
      this.initialize();
      this.frmConfiguracaoRemota.setIconImage(appIcon);

      frmConfiguracaoRemota.getContentPane().setBackground(new Color(230, 230, 230));

      this.pnlBorderLayout = new JPanel();
      pnlBorderLayout.setBackground(new Color(230, 230, 230));
      pnlBorderLayout.setBounds(0, 90, 536, 165);
      frmConfiguracaoRemota.getContentPane().add(pnlBorderLayout);
      pnlBorderLayout.setLayout(null);

      this.pnlContent = new JPanel();
      pnlContent.setBounds(6, 6, 524, 152);
      pnlBorderLayout.add(pnlContent);
      this.backgroundColorContent = Color.WHITE;
      pnlContent.setBackground(backgroundColorContent);
      pnlContent.setBorder(new LineBorder(new Color(128, 128, 128)));
      pnlContent.setLayout(null);

      btnUpdate = new JButton("Salvar e Iniciar");
      btnUpdate.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
      btnUpdate.setBounds(390, 124, 125, 23);
      btnUpdate.addKeyListener(this);
      pnlContent.add(btnUpdate);

      btnCancelar = new JButton("Cancelar");
      btnCancelar.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
      btnCancelar.setBounds(290, 124, 90, 23);
      btnCancelar.addKeyListener(this);
      pnlContent.add(btnCancelar);
      // Cancel is wired to both the mouse click and the button action, and each ends in
      // cancelarClicked.
      btnCancelar.addMouseListener(new MouseAdapter() {
         @Override
         public void mouseClicked(MouseEvent e) {
            cancelarClicked(e);
         }
      });

      btnCancelar.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            cancelarClicked();
         }
      });

      // Save listens only for mouse clicks here; Enter reaches configurarClicked through
      // keyReleased instead.
      btnUpdate.addMouseListener(new MouseAdapter() {
         @Override
         public void mouseClicked(MouseEvent e) {
            configurarClicked(e);
         }
      });

      // postInit runs last because it needs pnlContent, and btnUpdate through updateButtonState,
      // to exist already.
      postInit();
   }

   /**
    * All four validators are created before any listener is attached, because updateButtonState
    * reads every one of them and would fail on a null field. Listeners are attached before the
    * first validate() calls so their results can reach updateButtonState and set the save button's
    * starting state.
    */
   private void postInit() throws Exception {
      serverIPValidator = initServerIPValidator();
      pnlContent.add(serverIPValidator.getPanel());

      this.networkNameValidator = initNetworkNameValidator();
      pnlContent.add(networkNameValidator.getPanel());

      this.localNameValidator = initLocalNameValidator();
      pnlContent.add(localNameValidator.getPanel());

      nudPortaValidator = initNudPortaValidator();
      pnlContent.add(nudPortaValidator.getPanel());

      serverIPValidator.addListener(this);
      nudPortaValidator.addListener(this);
      networkNameValidator.addListener(this);
      localNameValidator.addListener(this);

      // initial validation of all fields
      serverIPValidator.validate();
      nudPortaValidator.validate();
      networkNameValidator.validate();
      localNameValidator.validate();
   }

   /**
    * The spinner model starts at 0 and has no upper bound, so the 1 to 65535 range is enforced
    * only by the RangeValueValidator, and the starting value of 0 lies outside it.
    */
   private JSpinnerValidator initNudPortaValidator() {
      JSpinner nudPorta = new JSpinner();
      setNumericModel(nudPorta);
      nudPorta.setBounds(197, 23, 125, 20);

      JSpinnerValidator nudPortaValidator = new JSpinnerValidator(nudPorta, "Porta",
            "N\u00famero da Porta do Servidor", backgroundColorContent);
      nudPortaValidator.setFont(pnlContent.getFont());
      nudPortaValidator.setLocation(NUD_PORTA_LOCATION);
      nudPortaValidator.addValidator(new RangeValueValidator(ProtocolConstants.MIN_VALUE_RANGE_PORTA, ProtocolConstants.MAX_VALUE_RANGE_PORTA));

      return nudPortaValidator;
   }

   /**
    * The local name must pass the alphanumeric rule and a length rule bounded by the local-name
    * constants (3 and 32).
    */
   private JTextComponentValidator initLocalNameValidator() {
      JTextComponent localName = new JTextField();
      localName.setBounds(197, 71, 115, 20);
      localName.addKeyListener(this);

      JTextComponentValidator localNameValidator = new JTextComponentValidator(localName,
            "Nome do S@T", "Nome do S@T", backgroundColorContent);
      localNameValidator.setFont(pnlContent.getFont());
      localNameValidator.setLocation(LOCAL_NAME_LOCATION);
      localNameValidator.addValidator(new AlphaNumericValidator());
      localNameValidator.addValidator(new LengthRangeValidator(ProtocolConstants.MIN_LENGTH_RANGE_LOCAL_NAME, ProtocolConstants.MAX_LENGTH_RANGE_LOCAL_NAME));

      return localNameValidator;
   }

   /**
    * Uses the same rules as the local name, with the network-name bounds, which are also 3 and 32.
    */
   private JTextComponentValidator initNetworkNameValidator() {
      JTextComponent networkName = new JTextField();
      networkName.setBounds(22, 69, 115, 20);
      networkName.addKeyListener(this);

      JTextComponentValidator networkNameValidator = new JTextComponentValidator(networkName,
            "Nome do Grupo", "Nome do Grupo", backgroundColorContent);
      networkNameValidator.setFont(pnlContent.getFont());
      networkNameValidator.setLocation(NETWORK_NAME_LOCATION);
      networkNameValidator.addValidator(new AlphaNumericValidator());
      networkNameValidator.addValidator(new LengthRangeValidator(ProtocolConstants.MIN_LENGTH_RANGE_NETWORK_NAME, ProtocolConstants.MAX_LENGTH_RANGE_NETWORK_NAME));

      return networkNameValidator;
   }

   /**
    * Unlike the other builders, this one also assigns the field directly and then returns the same
    * instance, which postInit assigns again.
    */
   private JTextComponentValidator initServerIPValidator() {
      JTextField serverIP = new JTextField();
      serverIP.setBounds(22, 26, 125, 20);
      serverIP.setColumns(20);
      serverIP.addKeyListener(this);

      serverIPValidator = new JTextComponentValidator(serverIP, "IP do Concentrador",
            "Endereço IP do Servidor", backgroundColorContent);
      serverIPValidator.setFont(pnlContent.getFont());
      serverIPValidator.setLocation(SERVER_IP_LOCATION);
      serverIPValidator.addValidator(new IPAddressValidator());

      return serverIPValidator;
   }

   /**
    * Initialize the contents of the frame.
    */
   private void initialize() {
      frmConfiguracaoRemota = new JFrame();
      frmConfiguracaoRemota.setResizable(false);
      frmConfiguracaoRemota.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
      frmConfiguracaoRemota.setTitle("Configuração Remota");
      frmConfiguracaoRemota.setBounds(100, 100, 552, 293);
      frmConfiguracaoRemota.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frmConfiguracaoRemota.getContentPane().setLayout(null);

      // PANEL BANNER
      pnlBanner = new JPanel();
      pnlBanner.setBorder(new LineBorder(new Color(128, 128, 128)));
      pnlBanner.setForeground(Color.BLACK);
      pnlBanner.setBounds(6, 6, 524, 83);
      pnlBanner.setBackground(Color.WHITE);
      frmConfiguracaoRemota.getContentPane().add(pnlBanner);
      pnlBanner.setLayout(new BorderLayout(10, 10));
      ImageIcon bannerIcon = new ImageIcon(appBanner);
      JLabel lbImagemInfoRemoto = new JLabel(bannerIcon);
      pnlBanner.add(lbImagemInfoRemoto, BorderLayout.EAST);

   }

   // ACTIONS
   protected void cancelarClicked(MouseEvent e) {
      cancelarClicked();
   }

   private void cancelarClicked() {
      frmConfiguracaoRemota.dispose();

   }

   protected void configurarClicked(MouseEvent e) {
      configurarClicked();
   }

   /**
    * The enabled check makes the button state kept by updateButtonState the gate for every path
    * here, including Enter in a text field. The values are captured first, the window is disposed,
    * and only then are listeners notified, so they run with the window already closed. The spinner
    * value becomes a string, for example 8080 gives "8080".
    */
   private void configurarClicked() {
      if(!btnUpdate.isEnabled()) {
         return;
      }

      String serverIP = this.serverIPValidator.getValue();
      String localName = this.localNameValidator.getValue();
      String networkName = this.networkNameValidator.getValue();
      String brokerPort = String.valueOf(this.nudPortaValidator.getValue());

      frmConfiguracaoRemota.dispose();

      notifyListener(serverIP, localName, networkName, brokerPort);

   }

   /**
    * Each listener receives the same four strings in registration order; an exception thrown by
    * one stops the loop before the later ones.
    */
   private void notifyListener(String serverIP, String localName, String networkName,
         String brokerPort) {
      for (FormExitEvent.ConfigurationChangedListener listener : listeners) {
         listener.acceptConfiguration(serverIP, localName, networkName, brokerPort);
      }
   }

   /**
    * props must have been set through updateJeremiasProperties before this runs, because it is
    * dereferenced without a check.
    */
   private void updateFormFromProperties() {
      String serverIP = props.getBrokerIP();
      String localName = props.getLocalName();
      String networkName = props.getNetworkName();
      String brokerPort = props.getBrokerPort();

      updateForm(serverIP, localName, networkName, brokerPort);
   }

   private void updateForm(String serverIP, String localName, String networkName, String brokerPort) {
      serverIPValidator.setValue(serverIP);
      // Integer.parseInt throws NumberFormatException if the stored port is null or not a plain
      // integer, which aborts showConfigPanel before the window is shown.
      nudPortaValidator.setValue(Integer.parseInt(brokerPort));
      localNameValidator.setValue(localName);
      networkNameValidator.setValue(networkName);
   }

   // public methods
   public void showConfigPanel() {
      // Each call refills the fields from the current properties, discarding any unsaved edits
      // from an earlier showing.
      updateFormFromProperties();
      frmConfiguracaoRemota.setVisible(true);
   }

   public void updateJeremiasProperties(JeremiasProperties props) {
      this.props = props;
   }

   public void addListener(FormExitEvent.ConfigurationChangedListener listener) {
      listeners.add(listener);
   }

   public void removeListener(FormExitEvent.ConfigurationChangedListener listener) {
      listeners.remove(listener);
   }

   // UTILITIES
   public void setNumericModel(JSpinner spinner) {
      // Model values are 0 current, 0 minimum, no maximum and step 1. The "#" editor pattern shows
      // digits without grouping, so 8080 displays as 8080 rather than 8,080.
      spinner.setModel(new SpinnerNumberModel(new Integer(0), new Integer(0), null, new Integer(1)));

      JSpinner.NumberEditor editor = new JSpinner.NumberEditor(spinner, "#");
      spinner.setEditor(editor);
   }

   // VALIDATIONS
   private void updateButtonState() {
      // A single invalid field, for example an IP rejected by IPAddressValidator, disables the
      // button.
      boolean btnEnable = serverIPValidator.isValid() && nudPortaValidator.isValid()
            && networkNameValidator.isValid() && localNameValidator.isValid();
      btnUpdate.setEnabled(btnEnable);
   }

   @Override
   public void validityChanged(JComponent comp, boolean isValid) {
      // Ignores which component changed and recomputes from all four validators, so the result
      // does not depend on the order of notifications.
      updateButtonState();
   }

   @Override
   public void keyTyped(KeyEvent e) {
   }

   @Override
   public void keyPressed(KeyEvent e) {
   }

   @Override
   public void keyReleased(KeyEvent e) {
      // Only Enter is handled. Enter on the cancel button closes the window; on the save button or
      // any of the three text fields it attempts a save, which configurarClicked refuses while the
      // button is disabled. The spinner has no key listener here.
      if (java.awt.event.KeyEvent.VK_ENTER != e.getKeyCode())
         return;

      if (e.getSource() == btnCancelar) {
         cancelarClicked();
         return;
      }

      configurarClicked();
   }

}
