/*
 * Base for a transport that feeds received messages into a bounded queue drained by a consumer
 * thread. The constructor wires the producer and consumer back to this integrator. startService
 * clears the queue, runs the subclass startup, starts the consumer and notifies listeners.
 * stopService notifies listeners, runs the subclass stop, enqueues a shared poison pill that
 * ends the consumer loop and waits for the consumer thread to end. Subclasses supply
 * startIntegrator and send, and may override stop.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.sat.parser.strategy.PrinoliaMessageStrategyCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public abstract class NetworkIntegrator {
	
	/**
	 * Holds at most ten items; put blocks the producer while it is full.
	 */
	private ArrayBlockingQueue<Object> queue;
	/**
	 * Static, so every integrator shares one pill object, which the consumer checks by identity.
	 */
	private static final Object POISON_PILL = new Object();
	
	protected NetworkConsumer consumer;
	protected NetworkProducer producer;
	protected PrinoliaMessageStrategyCollection strategies;

	private List<RunningServiceListener> listeners;
	
	public NetworkIntegrator(NetworkProducer producer, NetworkConsumer consumer, PrinoliaMessageStrategyCollection strategy) {
		
		this.producer = producer;
		this.consumer = consumer;
		queue = new ArrayBlockingQueue<>(10);
		listeners = new ArrayList<>();
		
		producer.setNetworkIntegrator(this);
		consumer.setNetworkIntegrator(this);
		
		strategies = strategy;
		
	}

	public NetworkConsumer getConsumer() {
		return consumer;
	}
	public NetworkProducer getProducer() {
		return producer;
	}
	
	public void doProduce(PrinoliaMessageController m) {
		try {
			queue.put(m);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	protected ArrayBlockingQueue<Object> getQueue() {
		return queue;
	}
	
	/** Inicializa ou retoma o serviço de integração. 
	 * Limpa a fila, inicializa o integrador, inicia a thread 
	 * consumidora e notifica os listeners
	 * @throws Exception 
	 */
	public void startService() throws Exception {
		
		// Drops leftover items, including a pill from an earlier stop, so a restarted consumer
		// does not exit at once.
		queue.clear();
		
		// If startup throws, the consumer is not started and listeners are not notified.
		startIntegrator();
		
		consumer.start();
		
		notifyListenersStart();
	}
	

	/** Implementação específica da inicialização do serviço
	 * @throws Exception
	 */
	protected abstract void startIntegrator() throws Exception;

	/** Envia a resposta referente à requisição recebida
	 * @param request requisição recebida
	 * @param response resposta a ser enviada
	 */
	public abstract void send(PrinoliaMessageController request, PrinoliaMessageController response);

	/** Adiciona um listener para tratar os eventos de início e interrupção do serviço
	 * @param rsl RunningServiceListener
	 */
	public void addListener( RunningServiceListener rsl ) {
		listeners.add(rsl);
	}
	
	/** Remove o listener de eventos de início e interrupção do serviço
	 * @param rsl
	 */
	public void removeListener( RunningServiceListener rsl ) {
		listeners.remove(rsl);
	}
	
	/** Notifica os listeners sobre o início do serviço
	 */
	public void notifyListenersStart() {
		for( RunningServiceListener rsl : listeners ) {
			rsl.serviceStarted();
		}
	}
	
	/** Notifica os listeners sobre a interrupção do serviço
	 */
	public void notifyListenersStop() {
		for( RunningServiceListener rsl : listeners ) {
			rsl.serviceStopped();
		}		
	}
	

	/** Encerra os serviços de integração. 
	 * Coloca no fim da fila <b>POISON_PILL</b> própria para 
	 * encerrar a thread consumidora. E realiza também a 
	 * notificação de evento de <b>stop</b> aos listeners
	 */
	public final void stopService() {
		try {
			
			notifyListenersStop();
			
			stop();
			
			// The pill goes behind any queued messages, so the consumer handles those first; put
			// waits while the queue is full.
			queue.put(POISON_PILL);
			
			// Waits until the consumer has taken the pill, so a following startService cannot clear
			// it away and leave the old consumer running beside the new one.
			if (null != consumer.consumerThread)
				consumer.consumerThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}


	/** Implementa os requisitos para o encerramento do serviço, dado a 
	 * configuração do serviço de integração
	 */
	protected void stop() {}

	/**
	 * @return POISON_PILL
	 */
	public Object getPoisonPill() {
		return POISON_PILL;
	}

}
