/*
 * Declares the callback through which new connection settings reach a listener.
 */
package br.com.prinolia.sat.callback;

public final class FormExitEvent {

	public interface ConfigurationChangedListener {
		void acceptConfiguration(String ipServidor, String localName, String network, String port);
	}
}
