/*
 * Builds slash-separated MQTT topic names from the fixed "prinolia/sat" prefix, a status or
 * commands segment, the network name, a client type and local names. The properties are read on
 * each call. The status and last-will topics are built identically, so the retained status and the
 * will overwrite each other.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.sat.properties.JeremiasProperties;

public class TopicTree {

	private static final String MQTT_TOPIC_PREFFIX = "prinolia/sat";
	private static final String MQTT_COMMANDS_TOPIC = "commands";
	private static final String MQTT_STATUS_TOPIC = "status";

	private JeremiasProperties jeremiasProps;

	public TopicTree(JeremiasProperties jeremias) {
		jeremiasProps = jeremias;
	}

	public String getPubStatusTopic() {
		return createTopic( MQTT_TOPIC_PREFFIX, 
							MQTT_STATUS_TOPIC, 
							jeremiasProps.getNetworkName(),
							MqttService.CLIENT_TYPE, 
							jeremiasProps.getLocalName() );
	}

	/**
	 * Ends with the single-level wildcard "+", so a subscriber receives every message one level
	 * below this client's status topic.
	 */
	public String getSubMessagesTopic() {

		return createTopic(	MQTT_TOPIC_PREFFIX, 
							MQTT_STATUS_TOPIC, 
							jeremiasProps.getNetworkName(),
							MqttService.CLIENT_TYPE, 
							jeremiasProps.getLocalName(),
							"+" );
	}

	public String getPubMessageTopic(String targetLocalName) {
		
		return createTopic(	MQTT_TOPIC_PREFFIX, 
							MQTT_COMMANDS_TOPIC, 
							jeremiasProps.getNetworkName(),
							MqttService.CLIENT_TYPE, 
							targetLocalName, 
							jeremiasProps.getLocalName() );
		
	}

	/**
	 * Joins the values with "/", e.g. ("a","b","c") gives "a/b/c"; at least one value is required.
	 */
	private String createTopic( String...values ) {
		
		String t = "";
		
		for (int i = 0; i < values.length -1; i++) {
			t += values[ i ] + "/";
		}
		
		t += values[ values.length -1 ];
		
		return t;
	}

	public String getLastWillTopic() {
		return createTopic(	MQTT_TOPIC_PREFFIX, 
							MQTT_STATUS_TOPIC, 
							jeremiasProps.getNetworkName(),
							MqttService.CLIENT_TYPE, 
							jeremiasProps.getLocalName() );
	}



	/**
	 * Uses the ActivationSoftware client type; the last level is the sender's local name, which
	 * "+" matches for any sender.
	 */
	public String getSubMessageTopic() {
		return createTopic(	MQTT_TOPIC_PREFFIX, 
				MQTT_COMMANDS_TOPIC, 
				jeremiasProps.getNetworkName(),
				MqttService.ClientType.ACTIVATION_SOFTWARE.getName(), 
				jeremiasProps.getLocalName(),
				"+" );		
	}
	
}
