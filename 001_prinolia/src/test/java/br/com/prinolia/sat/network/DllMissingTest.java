/*
 * Starts the service with a library path that does not exist and checks that a status query gets
 * status code 9988.
 */
package br.com.prinolia.sat.network;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class DllMissingTest extends ServiceTestBase {

	@BeforeClass
	public static void setUp() throws Exception {
		startAll("18884", "/nenhum/libsatstub.so");
	}

	@Test
	public void missingLibraryIsAnswered9988() throws Exception {
		String reply = ask(JSON_REQUEST.replace("TYPE", "ConsultarSATRequest"));
		assertTrue(reply, reply.contains("\"statusCode\":9988"));
	}
}
