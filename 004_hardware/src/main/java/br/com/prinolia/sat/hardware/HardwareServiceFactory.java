/*
 * Picks the HardwareIntegrator to use. Every call builds a new BemaSATDLLInvoker, and all of them
 * share one static native binding.
 */
package br.com.prinolia.sat.hardware;

import br.com.prinolia.sat.hardware.dll.BemaSATDLLInvoker;

public class HardwareServiceFactory {

	public static HardwareIntegrator createHardwareService() {
		return new BemaSATDLLInvoker(); // Just get different implementations here
	}

}
