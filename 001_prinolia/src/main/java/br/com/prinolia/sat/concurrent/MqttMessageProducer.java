/*
 * A NetworkProducer bound to a given NetworkIntegrator; it adds nothing beyond passing it to the
 * base constructor.
 */
package br.com.prinolia.sat.concurrent;

import br.com.prinolia.sat.network.NetworkIntegrator;
import br.com.prinolia.sat.network.NetworkProducer;

public class MqttMessageProducer extends NetworkProducer {

	public MqttMessageProducer (NetworkIntegrator mqttService) {
		super(mqttService);
	}
}
