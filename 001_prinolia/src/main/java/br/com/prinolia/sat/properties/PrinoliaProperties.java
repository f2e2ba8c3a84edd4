/*
 * Key-value store over a java.util.Properties file, addressed by enum constants whose toString is
 * the key. The constructor loads the file, logs every pair and keeps the path, so save writes
 * changes back to the same file.
 */
package br.com.prinolia.sat.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

public class PrinoliaProperties<T extends Enum<T>> {
	static Logger log = Logger.getLogger(PrinoliaProperties.class);
	private Properties props = new Properties();
	private String fileName;

	public PrinoliaProperties(String fileName) throws IOException {
		try (FileInputStream fis = new FileInputStream(fileName)) {
			props.load(fis);
		}
		log.info("Properties loaded from: " + fileName);
		Enumeration<Object> it = props.keys();
		while (it.hasMoreElements()) {
			String key = (String) it.nextElement();

			log.info("Key: [" + key + "] - Value: [" + props.getProperty(key) + "]");
		}
		log.info("************************************");
		this.fileName = fileName;
	}

	/**
	 * Returns null when the key is absent.
	 */
	public String getValue(T enumValue) {

		return props.getProperty(enumValue.toString());
	}
	
	public Integer getIntValue(T enumValue) {
		// A missing key passes null to parseInt, which also throws NumberFormatException. So
		// absent and non-numeric values both give null, while "1883" gives 1883.
		try {
			return Integer.parseInt(props.getProperty(enumValue.toString()));
		}
		catch(NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The change stays in memory until save is called.
	 */
	public void putValue(T enumValue, String value) {
		props.put(enumValue.toString(), value);
	}

	public void save() throws Exception {
		// Overwrites the whole file with the current pairs and writes no header comment.
		try (FileOutputStream fos = new FileOutputStream(new File(this.fileName))) {
			props.store(fos, null);
		}
	}

}
