/*
 * Keys of the remote activation settings. toString returns the key used in the file, for example
 * BROKER_ADDRESS gives "brokerIP", which PrinoliaProperties uses for its lookups.
 */
package br.com.prinolia.sat.properties;

public enum ActivationRemoteProperties {

	NETWORK_NAME("network_name"),
	LOCAL_NAME("local_name"),
	SERIAL_NUMBER("serial_number"),
	BROKER_ADDRESS("brokerIP"),
	BROKER_PORT("brokerPort")
	
	;
	
	ActivationRemoteProperties(String key) {
		this.key = key;
	}
	
	@Override
	public String toString() {
		return this.key;
	}
	
	private String key;
}
