/*
 * Small text helpers for the log lines: the "[ID:n]" form of a correlation id, and a message put
 * on one line.
 */
package br.com.prinolia.sat.util;

import br.com.prinolia.protocol.extension.PrinoliaMessageController;

public final class Util {

	private Util() {
	}

	public static String prettyPrintID(int id) {
		return "[ID:" + id + "]";
	}

	public static String prettyPrintID(PrinoliaMessageController controller) {
		return prettyPrintID(controller.getID());
	}

	public static String removeNewLines(String text) {
		return text.replaceAll("\\s*[\\r\\n]+\\s*", " ");
	}
}
