/*
 * Runs the MQTT service against the device library named by the satstub.path system property and
 * checks replies end to end. The tests cover XML and JSON requests answered by the device, error
 * replies and their status codes, refusal of a second instance with the same local name, and a
 * status arriving after the name check. All tests share the broker, service, client and reply
 * queue that ServiceTestBase starts once for the class.
 */
package br.com.prinolia.sat.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.BeforeClass;
import org.junit.Test;

public class MqttServiceTest extends ServiceTestBase {

	@BeforeClass
	public static void setUp() throws Exception {
		startAll("18883", System.getProperty("satstub.path"));
	}

	@Test
	public void xmlRequestIsAnsweredByTheDevice() throws Exception {
		String reply = ask(XML_ATIVAR.replace("CODE", "<a:activationCode>12345678</a:activationCode>"));
		assertTrue(reply, reply.contains("<statusCode>43</statusCode>"));
		assertTrue(reply, reply.contains("<parameter>123456</parameter><parameter>04000</parameter>"));
	}

	@Test
	public void jsonRequestIsAnsweredByTheDevice() throws Exception {
		String reply = ask(JSON_REQUEST.replace("TYPE", "ConsultarSATRequest"));
		assertTrue(reply, reply.contains("\"statusCode\":43"));
		assertTrue(reply, reply.contains("\"parameter\":[\"777\",\"08000\""));
	}

	@Test
	public void errorRepliesCarryTheirStatus() throws Exception {
		// Malformed XML, a request with no activation code element, and an unknown JSON request
		// type each give their own status code.
		assertTrue(ask("nada<").contains("<statusCode>4433</statusCode>"));
		assertTrue(ask(XML_ATIVAR.replace("CODE", "")).contains("<statusCode>7339</statusCode>"));
		assertTrue(ask(JSON_REQUEST.replace("TYPE", "NadaRequest")).contains("\"statusCode\":1499"));
	}

	@Test
	public void secondInstanceWithTheSameNameIsRefused() throws Exception {
		try {
			new MqttService(props).startService();
			fail("second instance started");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("[Teste1]"));
		}
		// The refused start must leave no reply in the shared queue.
		assertEquals(0, replies.size());
	}

	@Test(timeout = 10000)
	public void statusArrivingAfterTheCheckDoesNotBlockDelivery() throws Exception {
		MqttClient late = new MqttClient(client.getServerURI(), "late", new MemoryPersistence());
		late.connect();
		MqttSafeSubscriber safeSub = new MqttSafeSubscriber(late);
		try {
			// Teste1 is already online, so the check with a 1000 ms wait must throw.
			safeSub.goOnlineIfLocalNameIsUnique(null, 1000L);
			fail("name Teste1 is alive");
		} catch (Exception e) {
			// the retained IAmAlive was taken by the check
		}
		// One more status after the check has ended must return rather than block; otherwise the
		// 10 s timeout fails the test.
		safeSub.messageArrived("status", new MqttMessage("IAmAlive".getBytes()));
		late.disconnect();
		late.close();
	}
}
