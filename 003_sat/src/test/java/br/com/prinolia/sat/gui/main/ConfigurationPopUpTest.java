/*
 * Drives a ConfigurationPopUp on the Swing event thread. It checks that an invalid broker IP
 * disables the save button and keeps the listener from being called. Valid values must reach the
 * listener as ip, local name, network name and port. Private fields are read by reflection.
 */
package br.com.prinolia.sat.gui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.prinolia.sat.properties.JeremiasProperties;
import br.com.prinolia.sat.validators.gui.JTextComponentValidator;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/** Needs a display (xvfb-run in the README's test command). */
public class ConfigurationPopUpTest {

	private String[] saved;

	@Test
	public void invalidIpKeepsSaveDisabledAndValidFieldsAreHandedOn() throws Exception {
		// Skipped, not failed, when no display is present.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		SwingUtilities.invokeAndWait(() -> {
			try {
				BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
				ConfigurationPopUp popUp = new ConfigurationPopUp(image, image);
				popUp.addListener((ip, local, network, port) -> saved = new String[] { ip, local, network, port });
				JeremiasProperties props = JeremiasProperties.load();
				props.setBrokerPort("1884");
				// The port set here must come back unchanged as the fourth value.
				popUp.updateJeremiasProperties(props);
				popUp.showConfigPanel();
				JButton save = (JButton) field(popUp, "btnUpdate");
				JTextComponentValidator ip = (JTextComponentValidator) field(popUp, "serverIPValidator");
				assertTrue(save.isEnabled());

				// 300 is outside the 0–255 range of an IPv4 octet.
				ip.setValue("300.0.0.1");
				assertFalse(save.isEnabled());
				// A click while a value is invalid must not call the listener, so saved stays
				// null.
				popUp.configurarClicked(null);
				assertNull(saved);

				ip.setValue("10.0.0.2");
				((JTextComponentValidator) field(popUp, "localNameValidator")).setValue("Caixa2");
				assertTrue(save.isEnabled());
				popUp.configurarClicked(null);
				assertArrayEquals(new String[] { "10.0.0.2", "Caixa2", props.getNetworkName(), "1884" }, saved);
			} catch (Exception e) {
				// Checked exceptions are wrapped so they can leave the lambda and fail the test
				// through invokeAndWait.
				throw new RuntimeException(e);
			}
		});
	}

	/**
	 * Looks only at fields declared on the object's own class and lifts private access.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
