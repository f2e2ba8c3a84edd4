/*
 * Runs a dedicated thread that takes items from the integrator's queue and passes each message to
 * doConsume. It stops when it takes the integrator's poison pill.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.protocol.extension.PrinoliaMessageController;

import org.apache.log4j.Logger;

public abstract class NetworkConsumer implements Runnable {
	static Logger log = Logger.getLogger(NetworkConsumer.class);
	private NetworkIntegrator networkIntegrator;
	
	/**
	 * Replaced on every start, so each startService launches a new consumer thread.
	 */
	volatile Thread consumerThread;

	public NetworkIntegrator getNetworkIntegrator() {
		return networkIntegrator;
	}
	
	public NetworkConsumer( NetworkIntegrator networkIntegrator ) {
		this.networkIntegrator = networkIntegrator;
	}

	public void start() {
		
		consumerThread = new Thread( this );
		consumerThread.start();
		
	}
	
	public void run() {
		
		log.trace("Thread Consumidora Iniciada");
		
		while(true) {
			
			try {
				
				Object polledObj = networkIntegrator.getQueue().take();
				
				// The comparison is by identity: only the shared pill object ends the loop, and
				// anything else is cast to PrinoliaMessageController.
				if ( networkIntegrator.getPoisonPill() == polledObj )
					break;
				
				doConsume( (PrinoliaMessageController) polledObj);
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		log.trace("Thread Consumidora Encerrada.");
		log.trace("Thread Consumidora: Fim do La\u00e7o de Consumo.");
		
	}

	public abstract void doConsume(PrinoliaMessageController message);
	
	public void setNetworkIntegrator(NetworkIntegrator n) {
		networkIntegrator = n;
	}
	
}
