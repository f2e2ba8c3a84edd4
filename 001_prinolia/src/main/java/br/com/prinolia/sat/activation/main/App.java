/*
 * Entry point: loads the properties, builds an MqttService as the NetworkIntegrator and starts it.
 * A shutdown hook stops that service when the JVM exits, locking on the same object as the start
 * call.
 */
package br.com.prinolia.sat.activation.main;

import br.com.prinolia.sat.network.MqttService;
import br.com.prinolia.sat.network.NetworkIntegrator;
import br.com.prinolia.sat.properties.JeremiasProperties;

import org.apache.log4j.Logger;

public class App {

	static Logger log = Logger.getLogger(App.class);
	
	static NetworkIntegrator network = null;
	
    public static void main( String[] args ) throws Exception
    {
    	log.info("Activation Software Remote (Jeremias) Started");
    	Runtime.getRuntime().addShutdownHook(new Thread() {
    		public void run() {
    			// The hook is registered before network is assigned, so it checks for null in case
    			// shutdown comes before the service exists.
    			if(network != null){
	                synchronized(network) {
	                    network.stopService();
	                    log.info("Activation Software Remote (Jeremias) Stopped");
	                }
    			}
            }
        });
    	
    	
    	JeremiasProperties jeremias = JeremiasProperties.load();
    	network = new MqttService(jeremias);
    	
    	synchronized(network){
			network.startService();
		}   	
    }
}
