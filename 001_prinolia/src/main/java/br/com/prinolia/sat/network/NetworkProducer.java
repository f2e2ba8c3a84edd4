/*
 * Puts non-null messages onto the owning integrator's queue, blocking while it is full. The
 * integrator is set after construction by NetworkIntegrator's constructor.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.protocol.extension.PrinoliaMessageController;

public abstract class NetworkProducer {

	private NetworkIntegrator networkIntegrator;
	
	public NetworkProducer(NetworkIntegrator networkIntegrator) {
		this.networkIntegrator = networkIntegrator;
	}
	
	public final void produce(PrinoliaMessageController m) {
		
		if( null != m ) {
			try {
				networkIntegrator.getQueue().put(m);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}

	public void setNetworkIntegrator(NetworkIntegrator n) {
		networkIntegrator = n;
	}
	
}
