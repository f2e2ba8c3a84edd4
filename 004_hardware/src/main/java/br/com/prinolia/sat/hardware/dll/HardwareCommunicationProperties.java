/*
 * Supplies the native library name from ./dllProperties.prop, which is read once per process and
 * cached in a singleton. getDllName prefers an explicit dllLocation entry. Otherwise it picks the
 * 32- or 64-bit entry by the JVM's data model, and it falls back to the 32-bit entry. When the
 * file is missing, the constructor writes one that holds only the two per-architecture defaults.
 */
package br.com.prinolia.sat.hardware.dll;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class HardwareCommunicationProperties {

	/**
	 * A relative path, so it resolves against the JVM's working directory, not the class path.
	 */
	private static final String FILE_LOCATION = "./dllProperties.prop";

	private static final String DLL_LOCATION_PROP_NAME = "dllLocation";
	
	private static final String DLL_32_LOCATION_PROP_NAME = "dllLocation_32bits";
	
	private static final String DLL_64_LOCATION_PROP_NAME = "dllLocation_64bits";
	
	private static final String DEFAULT_DLL_32_NAME = "BemaSAT32.dll";
	
	private static final String DEFAULT_DLL_64_NAME = "BemaSAT64.dll";
	
	private Properties fileProperties;
	
	private static HardwareCommunicationProperties singleInstance;
	
	/**
	 * Reports the JVM's data model as "32" or "64", not the operating system's, so a 32-bit JVM on
	 * a 64-bit system gets the 32-bit entry.
	 */
	private static final String PROPERTY_OS_ARCH = "sun.arch.data.model";
	
	private HardwareCommunicationProperties() throws IOException {
		this.fileProperties = new Properties();
		try (FileInputStream in = new FileInputStream(new File(FILE_LOCATION))) {
			this.fileProperties.load(in);
		}catch (IOException e) {
			// a file that is present but cannot be read is reported
			if (new File(FILE_LOCATION).exists())
				throw e;
			// if the externalized file is not present,
			// create a default file to be altered
			createDefaultFile();
		}
	}
	
	public static HardwareCommunicationProperties load() throws IOException {
		if (null == singleInstance)
			singleInstance = new HardwareCommunicationProperties();
		return singleInstance;
	}
	
	public String getDllName() {
		if (null != this.fileProperties.getProperty(DLL_LOCATION_PROP_NAME)) {			
			return this.fileProperties.getProperty(DLL_LOCATION_PROP_NAME);
		}
		// Choosing by the JVM architecture
		else {
			String archModel = getArchitecture();
			
			// Example: with no dllLocation and data model "64", the result is the
			// dllLocation_64bits value; an unset or other data model falls through to the 32-bit
			// entry below.
			if ("32".equals(archModel)) {
				return this.fileProperties.getProperty(DLL_32_LOCATION_PROP_NAME);
			}
			else if("64".equals(archModel)) {
				return this.fileProperties.getProperty(DLL_64_LOCATION_PROP_NAME);
			}
		}
		// Default for safety
		return this.fileProperties.getProperty(DLL_32_LOCATION_PROP_NAME);
	}
	
	private void createDefaultFile() throws IOException {
		File file = new File(FILE_LOCATION);
		
		// Nothing is written over a file that exists.
		if (!file.exists()) {			
			file.createNewFile();
			this.fileProperties = new Properties();
			try (FileInputStream in = new FileInputStream(file)) {
				this.fileProperties.load(in);
			}
			this.fileProperties.put(DLL_32_LOCATION_PROP_NAME, DEFAULT_DLL_32_NAME);
			this.fileProperties.put(DLL_64_LOCATION_PROP_NAME, DEFAULT_DLL_64_NAME);
			try (FileOutputStream out = new FileOutputStream(file)) {
				this.fileProperties.store(out, null);
			}
		}
	}
	
	public static String getArchitecture() {
		return System.getProperty(PROPERTY_OS_ARCH);
	}
}
