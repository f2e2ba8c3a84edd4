/*
 * Holds one process-wide HardwareIntegrator, created through HardwareServiceFactory on the first
 * getInstance call and returned unchanged after that.
 */
package br.com.prinolia.sat.hardware;

public class HardwareServiceLocator {

	HardwareIntegrator hardwareIntegrator = null;
	
	static HardwareServiceLocator singleInstance;

	private HardwareServiceLocator(HardwareIntegrator hardwareIntegrator) {
		this.hardwareIntegrator = hardwareIntegrator;
	}

	/**
	 * Synchronized so two threads racing on the first call cannot build two locators.
	 */
	public static synchronized HardwareServiceLocator getInstance() {

		if (singleInstance == null) {
			singleInstance = new HardwareServiceLocator(HardwareServiceFactory.createHardwareService());
		}

		return singleInstance;
	}
	
	public HardwareIntegrator getHardwareIntegrator() {
		return hardwareIntegrator;
	}

	public static void main(String[] args) {
		
		// Demo entry point that sends one status query with session number 123456 and prints the
		// reply.
		System.out.println(HardwareServiceLocator.getInstance().getHardwareIntegrator().consultarSAT(123456));
		
	}
}
