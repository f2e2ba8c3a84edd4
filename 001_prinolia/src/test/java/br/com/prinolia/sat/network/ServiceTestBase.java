/*
 * startAll launches a broker process, writes the library path file, connects the client, starts
 * the service under the local name Teste1 and subscribes to its replies. ask publishes one request
 * and takes the next reply. All state is static and shared by every test in a class, so startAll
 * must run before any ask, and stopAll tears it down after the class. Replies from all tests go
 * into one queue.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.sat.properties.JeremiasProperties;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;

/**
 * Starts a mosquitto of its own, the service as App does, and a client standing for the sender
 * "pos1".
 */
public abstract class ServiceTestBase {

	/**
	 * Tests replace CODE with an activation code element, or with nothing to leave it out.
	 */
	static final String XML_ATIVAR = "<prinoliaMessage version=\"1.0\" xmlns=\"http://prinolia.com.br/dataType/message\" xmlns:a=\"http://prinolia.com.br/dataType/message/bilbao/ativarSATRequest\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><environmentType>Producao</environmentType><date>2026-12-25T10:00:00</date><emitter><serialNumber>S1</serialNumber><software><name>pos</name><version>1</version></software><networkName>ASNetwork17</networkName><localName>pos1</localName></emitter><action messageID=\"1\"><request xsi:type=\"a:AtivarSATRequest\"><a:sessionNumber>123456</a:sessionNumber><a:subCommand>1</a:subCommand>CODE<a:cnpjContribuinte>11111111111111</a:cnpjContribuinte><a:cUF>35</a:cUF><a:certTypeGUI>AC-SAT</a:certTypeGUI></request></action></prinoliaMessage>";

	/**
	 * Tests replace TYPE with the request type name.
	 */
	static final String JSON_REQUEST = "{\"environmentType\":\"PRODUCAO\",\"date\":\"2026-12-25T10:00:00\",\"emitter\":{\"serialNumber\":\"S1\",\"software\":{\"name\":\"pos\",\"version\":\"1\"},\"networkName\":\"ASNetwork17\",\"localName\":\"pos1\"},\"action\":{\"request\":{\"type\":\"TYPE\",\"sessionNumber\":\"777\"},\"messageID\":\"1\"},\"version\":\"1.0\"}";

	static Process broker;
	static JeremiasProperties props;
	static MqttService service;
	static MqttClient client;
	static BlockingQueue<String> replies = new LinkedBlockingQueue<>();

	static void startAll(String port, String dllLocation) throws Exception {
		// Broker output is discarded; the process is destroyed in stopAll.
		broker = new ProcessBuilder("mosquitto", "-p", port).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Overwrites dllProperties.prop in the working directory with only dllLocation, before the
		// service is created.
		Files.write(Paths.get("dllProperties.prop"), ("dllLocation=" + dllLocation).getBytes());
		client = new MqttClient("tcp://127.0.0.1:" + port, "pos1", new MemoryPersistence());
		// Retries every 100 ms until the new broker accepts connections; the failure on the 52nd
		// attempt (i = 51) is rethrown.
		for (int i = 0; !client.isConnected(); i++) {
			try {
				client.connect();
			} catch (Exception e) {
				if (i > 50) throw e;
				Thread.sleep(100);
			}
		}
		props = JeremiasProperties.load();
		props.setBrokerPort(port);
		props.setLocalName("Teste1");
		service = new MqttService(props);
		service.startService();
		// Subscribes to the reply topic, where local and remote names are swapped relative to the
		// request topic; payloads are decoded as UTF-8.
		client.subscribe("prinolia/sat/commands/ASNetwork17/Jeremias/pos1/Teste1",
				(t, m) -> replies.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
	}

	static String ask(String message) throws Exception {
		client.publish("prinolia/sat/commands/ASNetwork17/ActivationSoftware/Teste1/pos1",
				message.getBytes(StandardCharsets.UTF_8), 1, false);
		// Waits at most 10 s; on timeout poll gives null and replaceAll throws. All whitespace is
		// stripped, so assertions match compact text such as <statusCode>43</statusCode>.
		return replies.poll(10, TimeUnit.SECONDS).replaceAll("\\s", "");
	}

	@AfterClass
	public static void stopAll() throws Exception {
		service.stopService();
		client.disconnect();
		broker.destroy();
	}
}
