/*
 * Entry point that schedules setup of the tray client on the Swing event thread and returns at
 * once. Any exception from setup is logged, and the tray icon, if it was already added, is
 * removed.
 */
package br.com.prinolia.sat.gui.main;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class App 
{
	static Logger log = Logger.getLogger(App.class); 
    
    public static void main( String[] args )
    {
        //Schedule a job for the event-dispatching thread:
        //creating and showing this application's GUI.
        
        SwingUtilities.invokeLater(new Runnable() {
            @Override
			public void run() {
                ActivationTray tray = null;
            	try {
					tray = new ActivationTray();
	            	tray.createAndShowGUI();
            	}catch (Exception e) {
            		log.error("Exceção capturada: " + e.getMessage(), e);
					if (null != tray) {
						tray.cleanResources();
					}
				}
            }
        });
    }
}
