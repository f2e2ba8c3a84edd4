/*
 * Handles each request passed to doConsume: it picks an executor for the request body through
 * RequestExecutorFactory, runs it, builds a response and sends it back through the network
 * integrator. A false return from execute still produces a normal response. Only a thrown
 * exception or UnsatisfiedLinkError switches to DllNotFoundExecutor, so the sender gets an answer
 * on both success and failure.
 */
package br.com.prinolia.sat.concurrent;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.sat.executors.DllNotFoundExecutor;
import br.com.prinolia.sat.executors.RequestExecutorFactory;
import br.com.prinolia.sat.executors.RequestMessageExecutor;
import br.com.prinolia.sat.network.NetworkConsumer;
import br.com.prinolia.sat.network.NetworkIntegrator;
import br.com.prinolia.sat.properties.JeremiasProperties;
import br.com.prinolia.sat.util.Util;

import org.apache.log4j.Logger;

public class MqttMessageConsumer extends NetworkConsumer{
	
	static Logger log = Logger.getLogger(MqttMessageConsumer.class);
	
	private JeremiasProperties jeremiasProps;

	public MqttMessageConsumer(NetworkIntegrator networkIntegrator, JeremiasProperties jeremias) {
		super(networkIntegrator);
		this.jeremiasProps = jeremias;
	}

	@Override
	public void doConsume(PrinoliaMessageController request) {
		
		log.info("Novo Comando retirado da fila. " + Util.prettyPrintID(request.getID()));
		
		RequestMessage rmt = request.getPrinoliaMessage().getAction().getRequest();
		
		RequestMessageExecutor rmExecutor = RequestExecutorFactory.create(rmt);
		log.trace("Executor para mensagem " + Util.prettyPrintID(request) + " é: " + rmExecutor.getClass().getSimpleName());
		
		tryExecute(request, rmExecutor);
		
	}
	
	private void tryExecute(PrinoliaMessageController request, RequestMessageExecutor rmExecutor) {
		try {
			if (rmExecutor.execute()) {
				log.info("Mensagem " + request.toString() + " executada com sucesso");
			}
			else {
				log.info("Mensagem " + request.toString() + " executada com falha");
			}
			
			PrinoliaMessageController response = new PrinoliaResponseBuilder(request, rmExecutor, jeremiasProps).build();
			
			this.getNetworkIntegrator().send(request, response);
				
		} catch (final Exception | UnsatisfiedLinkError e) {
			log.error("Erro na execução do Request. Causa: " + e.getMessage());
			
			// The fallback's status and response come from DllNotFoundExecutor whatever the
			// original cause was.
			RequestMessageExecutor dllNotFoundExecutor = new DllNotFoundExecutor();
			dllNotFoundExecutor.execute();
			
			PrinoliaMessageController response = new PrinoliaResponseBuilder(request, dllNotFoundExecutor, jeremiasProps).build();
			this.getNetworkIntegrator().send(request, response);
					
		} 
	}

}
