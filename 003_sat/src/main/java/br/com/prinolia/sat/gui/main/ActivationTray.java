/*
 * Runs the system tray client. It builds a tray icon with a popup menu (about, start/stop,
 * configure, exit), loads the properties and starts an MQTT-based network service with itself
 * registered as listener. Start and stop notices from the service are moved onto the Swing event
 * thread, where they relabel the toggle item and show a balloon. The toggle item's label is the
 * shared state that decides whether a click starts or stops the service. Saving in the
 * configuration window calls back here to stop the service, rewrite the properties file and start
 * it again.
 */
package br.com.prinolia.sat.gui.main;

import br.com.prinolia.sat.callback.FormExitEvent;
import br.com.prinolia.sat.network.MqttService;
import br.com.prinolia.sat.network.NetworkIntegrator;
import br.com.prinolia.sat.network.RunningServiceListener;
import br.com.prinolia.sat.properties.JeremiasProperties;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ActivationTray implements RunningServiceListener, FormExitEvent.ConfigurationChangedListener {

	/**
	 * The leading slash makes getClass().getResource look these up from the classpath root, not
	 * from this class's package.
	 */
	private static final String PRINOLIA_ICON = "/prinolia_icon.png";
	private static final String PRINOLIA_BANNER = "/prinolia_banner.png";
	private static final String PRINOLIA_ABOUT_IMG = "/prinolia_about.png";
	
	static Logger log = Logger.getLogger(ActivationTray.class);

	/**
	 * These labels also act as state: startStopEvent compares the toggle item's current label with
	 * MENUITEM_START.
	 */
	public final static String MENUITEM_SOBRE = "Sobre";
	public final static String MENUITEM_START = "Iniciar SAT Remoto";
	public final static String MENUITEM_STOP = "Parar SAT Remoto";
	public final static String MENUITEM_EXIT = "Sair";
	public final static String MENUITEM_CONFIGURE = "Configurar";

	private PopupMenu popupMenu;
	private TrayIcon trayIcon;
	private AboutFrame aboutWindow;
	private ConfigurationPopUp configPanel;
	private Image appIcon;
	/**
	 * Null until createAndShowGUI has added the icon and loaded the properties; closeApplication
	 * checks for this.
	 */
	private NetworkIntegrator networkIntegrator;
	/**
	 * The single start/stop item, relabelled both by the startup error path and by the service
	 * callbacks.
	 */
	private MenuItem toggleServer;
	private Image appBanner;

	public ActivationTray() {

	}
	
	/**
	 * Must run on the event thread, where App schedules it. Without tray support it shows a dialog
	 * and returns without throwing. Failures in adding the icon or loading properties are shown in
	 * a dialog and rethrown, so the caller can clean up.
	 */
	public void createAndShowGUI() throws Exception {
		log.info("Inicializando Cliente do SAT Remoto do Software de Ativação");
		if (!SystemTray.isSupported()) {
			JOptionPane.showMessageDialog(null, "Tray não é suportado neste computador. Fechando aplicação!", "System Tray não suportado",
					JOptionPane.ERROR_MESSAGE, null);
			return;
		}
		popupMenu = new PopupMenu();
		appIcon = createImage(PRINOLIA_ICON);
		appBanner = createImage(PRINOLIA_BANNER);
		
		trayIcon = new TrayIcon(appIcon, "Cliente do SAT Remoto");
		trayIcon.setImageAutoSize(true);

		popupMenu.add(setUpAboutOption());
		popupMenu.addSeparator();
		
		popupMenu.add(setUpToggleServer());
		popupMenu.addSeparator();
		popupMenu.add(setUpConfigureItem());
		popupMenu.addSeparator();
		popupMenu.add(setUpExitOption());

		trayIcon.setPopupMenu(popupMenu);
		// Activating the icon itself opens the same configuration window as the Configurar item.
		trayIcon.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				configureClicked(evt);
				
			}
		});
		// props stays null only when an exception is rethrown, so MqttService always receives
		// loaded properties.
		JeremiasProperties props = null;
		try {
			// The icon is added before the properties load, so a properties failure leaves it in
			// the tray until App calls cleanResources.
			SystemTray.getSystemTray().add(trayIcon);
			props = JeremiasProperties.load();
			
		}catch(AWTException | IllegalArgumentException e) {
			JOptionPane.showMessageDialog(null, "O sistema não possibilita o uso do Tray. Fechando aplicação.");
			throw e;
		}catch (IOException | IllegalAccessException jeremiasEx) {
			JOptionPane.showMessageDialog(null, "Não foi possível carregar o arquivo de propriedades do Sistema.");
			throw jeremiasEx;
		}
		
		log.info("Inicializando serviço do Remoto do MQTT");
		networkIntegrator = new MqttService(props);
		networkIntegrator.addListener(this);
		// Success is not known on return; it arrives later through the serviceStarted callback.
		startService();
	}

	/**
	 * Failures do not propagate. They are logged, shown as an error balloon and leave the toggle
	 * labelled for starting, so the user can retry from the menu.
	 */
	private void startService() {
		try {
			networkIntegrator.startService();
		}catch (Exception e) {
			// Declared final because the anonymous Runnable below captures it.
			final String logMsg = "Erro de Inicialização. Causa: " + e.getMessage();
			log.error(logMsg, e);
			SwingUtilities.invokeLater(new Runnable() {
				
				@Override
				public void run() {
					trayIcon.displayMessage("Erro na inicialização do Serviço", logMsg, TrayIcon.MessageType.ERROR);
				}
			});
			setLabelServiceNotRunning();
		}
	}

	private void setLabelServiceNotRunning() {
		toggleServer.setLabel(MENUITEM_START);
	}
	

	private MenuItem setUpToggleServer() {
		toggleServer = new MenuItem(MENUITEM_START);
		toggleServer.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				startStopEvent(e);
			}
		});
		return toggleServer;
	}
	
	/**
	 * Only the exact start label starts the service; any other label, such as MENUITEM_STOP, stops
	 * it.
	 */
	protected void startStopEvent(ActionEvent evt) {
		MenuItem menu = (MenuItem) evt.getSource();
		
		if(menu.getLabel().equals(MENUITEM_START)) {
			startService();
		}else {
			stopService();
		}
	}

	/**
	 * Reached through serviceStarted, which runs it on the event thread.
	 */
	public void updateGUIOnStart() {
		toggleServer.setLabel(MENUITEM_STOP);
		
		trayIcon.displayMessage("Serviço Iniciado",
				"O Serviço do Software de Ativação remoto foi Iniciado com Sucesso",
				TrayIcon.MessageType.INFO);
	}
	
	public void updateGUIOnStop() {
		toggleServer.setLabel(MENUITEM_START);
		trayIcon.displayMessage("Serviço Finalizado",
				"O Serviço do Software de Ativação Remoto foi Encerrado.", TrayIcon.MessageType.INFO);
	}

	private MenuItem setUpConfigureItem() {
		MenuItem menu = new MenuItem(MENUITEM_CONFIGURE);
		menu.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				try {
					configureClicked(evt);
				}catch (Exception e) {
					log.error("Erro na configuração dos parâmetros de conexão pela GUI. Causa: " + e.getMessage());
				}
			}
		});
		return menu;
	}
	
	/**
	 * Errors are reported in a dialog instead of reaching the tray's event handling.
	 */
	protected void configureClicked(ActionEvent e) {
        try {
			loadAndShowConfigPanel();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Erro ao abrir Janela de Configuração. Causa: " + ex.getMessage());
		}
    }
	
	/**
	 * The window is created once and reused, so its listener is registered only once and
	 * acceptConfiguration runs once per save. Properties are reloaded from the file on every
	 * opening, so the window shows what is stored now.
	 */
	private void loadAndShowConfigPanel() { 
        try{ 
            //So cria uma vez o painel.
            if(null == configPanel){ 
                configPanel = new ConfigurationPopUp(appIcon, appBanner);
                configPanel.addListener(this);
            }
            configPanel.updateJeremiasProperties(loadProperties());
            configPanel.showConfigPanel();
        }catch (Exception e) {
            showErrorInOptionPane("Erro ao carregar arquivo de Configuração", "Erro", e); 
        } 
    }
	
	/**
	 * Any load failure is replaced by one generic message without the original exception attached;
	 * that message ends up in the error dialog text.
	 */
	private JeremiasProperties loadProperties() throws Exception{
        try{ 
            return JeremiasProperties.load();
        }catch (Exception e) {
            throw new Exception("Não foi possível carregar o arquivo de propriedades"); 
        } 
	}

	/**
	 * Cria o Menu Sobre que esta disponivel no PopUpMenu da GUI.
	 * 
	 * @return MenuItem
	 */
	private MenuItem setUpAboutOption() {
		MenuItem menu = new MenuItem(MENUITEM_SOBRE);
		menu.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The about window is built on first use and then reused; if its image fails to
				// load, it is still built with a null image.
				if(null == aboutWindow){
					aboutWindow = loadAboutWindow();
				}
				aboutWindow.show();
			}
		});
		return menu;
	}
	
	/**
	 * Carrega a janela com os dados de About e retorna uma instância para a JanelaAbout.
	 * 
	 * @return AboutFrame
	 */
	protected AboutFrame loadAboutWindow(){
		BufferedImage bImage = null;
		try {
			bImage = loadBufferedImage(PRINOLIA_ABOUT_IMG);
		}catch (Exception e) {
			log.warn("Não foi possível carregar a imagem: " + PRINOLIA_ABOUT_IMG);
		}
		return new AboutFrame(bImage);
	}

	/**
	 * Cria um menu para encerrar a aplicação. Existe na popupmenu da GUI.
	 * 
	 * @return MenuItem
	 */
	private MenuItem setUpExitOption() {
		MenuItem exitOption = new MenuItem(MENUITEM_EXIT);
		exitOption.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				closeApplication();
			}
		});
		return exitOption;
	}
	
	/**
	 * Removes the icon, stops the service only if it was created, then ends the JVM with status 0.
	 */
	protected void closeApplication(){
		SystemTray.getSystemTray().remove(trayIcon);
		if (null != networkIntegrator) {
			networkIntegrator.stopService();
		}
		System.exit(0);
	}
	
	/**
     * Cria uma <b>Image</b> dado o path do arquivo.
     * @param filename Caminho do recurso no classpath.
     * @return <b>Image</b>
     */
	private Image createImage(String filename) {
		URL iconUrl = getClass().getResource(filename);
		return new ImageIcon(iconUrl).getImage();
	}

    /**
     * Carrega um objeto <b>BufferedImage</b> dado seu caminho.
     * @param filePath caminho para o arquivo de imagem.
     * @return <b>BufferedImage</b>
     * @throws IOException
     */
	private BufferedImage loadBufferedImage(String filePath) throws IOException{
    	// A missing resource gives ImageIO.read a null URL, which makes it throw;
    	// loadAboutWindow catches that and logs a warning. Reading from the URL closes its stream.
    	return ImageIO.read(getClass().getResource(filePath));
    }

	/**
	 * The callback may arrive on the network service's own thread, so the GUI update is queued
	 * onto the Swing event thread.
	 */
	@Override
	public void serviceStarted() {
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				updateGUIOnStart();				
			}
		});
	}

	@Override
	public void serviceStopped() {
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				updateGUIOnStop();
			}
		});
	}
	
	/**
	 * Removes the icon only if one was created; App calls this after a failed startup.
	 */
	public void cleanResources() {
		if(null != trayIcon) {
			SystemTray.getSystemTray().remove(trayIcon);
		}
	}
	
	private void showErrorInOptionPane(String msg, String title, Exception e) {
		JOptionPane.showMessageDialog(null, msg + ". Causa: " + e.getMessage(), title, JOptionPane.ERROR_MESSAGE, null);
	}
	
	private void stopService(){
		networkIntegrator.stopService();
	}

	/**
	 * The order is stop, write, start. If writing fails, a dialog reports it and the service
	 * restarts anyway. The port is the fourth argument here but the second in updateProperties.
	 */
	@Override
	public void acceptConfiguration(String serverIP, String localName, String networkName, String brokerPort) {
		stopService();
		updateProperties(serverIP, brokerPort, localName, networkName);
		startService();
	}
	
	/**
	 * Reloads the file, overwrites only these four settings and saves, so other properties keep
	 * their stored values.
	 */
	private void updateProperties(String serverIP, String serverPort, String localName, String networkName){
		try {
			JeremiasProperties props = JeremiasProperties.load();
			props.setBrokerIP(serverIP);
			props.setBrokerPort(serverPort);
			props.setLocalName(localName);
			props.setNetworkName(networkName);
			props.save();
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Não foi possível atualizar o arquivo de propriedade. Utilizando propriedas anterior!");
		}
	}
}
