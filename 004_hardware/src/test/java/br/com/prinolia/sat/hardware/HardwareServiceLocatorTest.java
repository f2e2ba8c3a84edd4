/*
 * Writes a properties file where dllLocation points at the library named by the satstub.path
 * system property, next to per-architecture keys that name missing files. It then checks that the
 * loaded name is that path and that consultarSAT(123456) returns a reply that starts with the
 * session number and '|'.
 */
package br.com.prinolia.sat.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileWriter;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.prinolia.sat.hardware.dll.HardwareCommunicationProperties;

/**
 * The locator reaches the device stand-in (stubs/libsatstub.so) named by dllLocation, which wins
 * over the per-architecture keys.
 */
public class HardwareServiceLocatorTest {

	static final String STUB = System.getProperty("satstub.path");

	@BeforeClass
	public static void writeProperties() throws IOException {
		try (FileWriter w = new FileWriter("./dllProperties.prop")) {
			// Written before any test runs, so load() in the test reads these three keys.
			w.write("dllLocation=" + STUB + "\ndllLocation_32bits=missing32\ndllLocation_64bits=missing64\n");
		}
	}

	@Test
	public void consultarSATReachesTheStandInWithItsSession() throws IOException {
		assertEquals(STUB, HardwareCommunicationProperties.load().getDllName());
		String reply = HardwareServiceLocator.getInstance().getHardwareIntegrator().consultarSAT(123456);
		assertTrue(reply, reply.startsWith("123456|"));
	}
}
