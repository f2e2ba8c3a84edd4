/*
 * Holds the remote activation settings as a lazily created singleton, stored with Java
 * serialization in a file in the working directory. load restores the instance from that file on
 * first use. If the file is missing or unreadable, load builds defaults and writes them at once.
 * Setters change only the shared instance, so save must be called to keep the changes. Each save
 * and restore logs the current field values through reflection.
 */
package br.com.prinolia.sat.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Classe que contém as propriedades de ativação remota, persistidas em arquivo.
 */
public class JeremiasProperties implements Serializable {

	private static final long serialVersionUID = 1L;
	static Logger log = Logger.getLogger(JeremiasProperties.class);
	private static final String FILE_LOCATION = "./activationRemoteProperties.prop";
	/**
	 * Static fields are never part of the serialized form, whether or not they are marked
	 * transient.
	 */
	private static transient JeremiasProperties singleInstance = null;

	private String serialNumber;
	private String networkName;
	private String localName;
	private String brokerIP;
	private String brokerPort;

	private JeremiasProperties() throws IOException, IllegalAccessException {

		Random rand = new Random();
		// Defaults are a local broker on port 1883, a serial built from the current date plus a
		// random number from 0 to 999998, and a local name ending in 0 to 99.
		this.brokerIP = "127.0.0.1";
		this.brokerPort = "1883";
		this.serialNumber = "JEREMIAS - " + new Date().toString() + rand.nextInt(999999);
		this.networkName = "ASNetwork17";
		this.localName = "ASLocalName" + rand.nextInt(100);
		// Saving here creates the file, so the next load restores these values instead of making
		// new random ones. A failed write propagates out of load.
		this.save();
	}

	public static JeremiasProperties load() throws IOException, IllegalAccessException {
		// Only the first call reads the file; later calls return the cached instance.
		if (null == singleInstance) {
			try {
				log.info("***** Loading Properties from [" + FILE_LOCATION + "] *****");
				// A file holding some other serialized type makes restore throw
				// ClassCastException, which the catch below does not cover.
				singleInstance = JeremiasProperties.restore();
				log.info("***** Properties Loaded ******");
				JeremiasProperties.logProperties(singleInstance);
			} catch (IOException | ClassNotFoundException e) {
				// Se ocorrer excecao, significa que nao ha arquivo e criamos uma nova instancia,
				// Logo de imediato ela será salva para posteriores.
				singleInstance = new JeremiasProperties();
			}
		}
		return singleInstance;
	}

	/**
	 * Registra no log os campos privados e não estáticos da instância.
	 */
	private static void logProperties(JeremiasProperties prop) throws IllegalAccessException {
		Field[] fields = prop.getClass().getDeclaredFields();
		for (Field f : fields) {
			// Skips the static logger, the constants and the singleton reference, leaving the five
			// setting fields. Reading private fields from inside the declaring class needs no
			// setAccessible.
			if (((f.getModifiers() & Modifier.PRIVATE) != 0) && ((f.getModifiers() & Modifier.STATIC) == 0)) {
				log.info("Property: " + f.getName() + " Value: " + f.get(prop));
			}
		}
	}

	private static JeremiasProperties restore() throws IOException, ClassNotFoundException {

		// Try-with-resources closes both streams. The catch only rethrows, which keeps the
		// declared IOException and ClassNotFoundException.
		try (FileInputStream fis = new FileInputStream(new File(FILE_LOCATION)); ObjectInputStream ois = new ObjectInputStream(fis)) {

			return (JeremiasProperties) ois.readObject();
		} catch (Exception e) {
			throw e;
		}
	}

	public void save() throws IOException, IllegalAccessException {

		try (FileOutputStream fos = new FileOutputStream(new File(FILE_LOCATION)); ObjectOutputStream obs = new ObjectOutputStream(fos)) {

			// Writes the whole object, replacing any earlier contents of the file.
			obs.writeObject(this);
			log.info("***** Properties Saved ******");
			JeremiasProperties.logProperties(this);
		} catch (Exception e) {
			throw e;
		}
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}

	public String getLocalName() {
		return localName;
	}

	public void setLocalName(String localName) {
		this.localName = localName;
	}

	public String getBrokerIP() {
		return brokerIP;
	}

	public void setBrokerIP(String brokerIP) {
		this.brokerIP = brokerIP;
	}

	public String getBrokerPort() {
		return brokerPort;
	}

	public void setBrokerPort(String brokerPort) {
		this.brokerPort = brokerPort;
	}
}
