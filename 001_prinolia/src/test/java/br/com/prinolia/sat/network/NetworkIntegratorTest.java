/*
 * Checks that stopping a NetworkIntegrator and at once starting it again ends the consumer thread
 * that was busy before the stop. The integrator's network start and send are no-ops, and its
 * consumer sleeps 500 ms per message. After 100 ms, the first thread is still inside doConsume
 * when stopService runs.
 */
package br.com.prinolia.sat.network;

import static org.junit.Assert.assertFalse;

import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.sat.concurrent.MqttMessageProducer;

import org.junit.Test;

public class NetworkIntegratorTest {

	@Test
	public void restartRightAfterStopEndsTheBusyConsumer() throws Exception {
		NetworkIntegrator integrator = new NetworkIntegrator(new MqttMessageProducer(null), new NetworkConsumer(null) {
			@Override
			public void doConsume(PrinoliaMessageController message) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// ends early
				}
			}
		}, null) {
			@Override
			protected void startIntegrator() {}

			@Override
			public void send(PrinoliaMessageController request, PrinoliaMessageController response) {}
		};
		integrator.startService();
		Thread first = integrator.getConsumer().consumerThread;
		integrator.doProduce(new PrinoliaMessageController(new PrinoliaMessage(), null));
		Thread.sleep(100);
		integrator.stopService();
		integrator.startService();
		// Waits up to 2 s, well past the 500 ms sleep, before asking whether the old thread is
		// alive.
		first.join(2000);
		assertFalse("old consumer still running", first.isAlive());
		integrator.stopService();
	}
}
