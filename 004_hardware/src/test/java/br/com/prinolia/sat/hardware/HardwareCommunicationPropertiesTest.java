package br.com.prinolia.sat.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.prinolia.sat.hardware.dll.HardwareCommunicationProperties;

/**
 * Without ./dllProperties.prop the defaults are written and the per-architecture name is used; that
 * library is missing here, so every command returns null, which the service answers with its
 * "library not found" reply.
 */
public class HardwareCommunicationPropertiesTest {

	@BeforeClass
	public static void removeProperties() {
		new File("./dllProperties.prop").delete();
	}

	@Test
	public void missingFileWritesDefaultsAndMissingLibraryFails() throws IOException {
		assertEquals("BemaSAT" + HardwareCommunicationProperties.getArchitecture() + ".dll",
				HardwareCommunicationProperties.load().getDllName());
		Properties written = new Properties();
		try (FileInputStream in = new FileInputStream("./dllProperties.prop")) {
			written.load(in);
		}
		assertEquals("BemaSAT32.dll", written.getProperty("dllLocation_32bits"));
		assertEquals("BemaSAT64.dll", written.getProperty("dllLocation_64bits"));

		HardwareIntegrator integrator = HardwareServiceLocator.getInstance().getHardwareIntegrator();
		for (int i = 0; i < 2; i++) {
			assertNull(integrator.consultarSAT(1));
		}
	}
}
