/*
 * A pair of callbacks that NetworkIntegrator calls on each registered listener when its service
 * starts and when it stops.
 */
package br.com.prinolia.sat.network;

public interface RunningServiceListener {
	
	/**
	 * Handle o evento de serviço iniciado.
	 */
	void serviceStarted();
	
	/**
	 * Handle o evento de serviço interrompido.
	 */
	void serviceStopped();
	
}
