/*
 * MQTT transport for the network integrator. It connects to the broker with a random client ID and
 * a retained "IAmDead" last will, then runs the uniqueness check of MqttSafeSubscriber. Once
 * online, it parses request payloads with the XML and JSON strategies and queues them through the
 * producer for the consumer thread. Responses go to a commands topic named after the requester's
 * local name. Losing the connection stops the service, and stop publishes a retained "IAmDead"
 * before disconnecting and closing.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.message.protocol.Emitter;
import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.sat.concurrent.MqttMessageConsumer;
import br.com.prinolia.sat.concurrent.MqttMessageProducer;
import br.com.prinolia.sat.parser.strategy.PrinoliaMessageJsonParser;
import br.com.prinolia.sat.parser.strategy.PrinoliaMessageStrategyCollection;
import br.com.prinolia.sat.parser.strategy.PrinoliaMessageXmlParser;
import br.com.prinolia.sat.properties.JeremiasProperties;
import br.com.prinolia.sat.util.Util;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.apache.log4j.Logger;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttService extends NetworkIntegrator implements MqttCallback {
	
	/**
	 * Client type segment used by TopicTree in status, last-will and outgoing command topics.
	 */
	public static final String CLIENT_TYPE = "Jeremias";
	
	/**
	 * Client type names used as topic segments; TopicTree uses ACTIVATION_SOFTWARE for the topic
	 * this service subscribes to.
	 */
	public enum ClientType {
		
		JEREMIAS("Jeremias"), ACTIVATION_SOFTWARE("ActivationSoftware");
		
		private String clientType;
		private ClientType(String clientType) { this.clientType = clientType; }
		public String getName() { return clientType;}
	}
	private static final int KEEP_ALIVE_INTERVAL = 10;

	static Logger log = Logger.getLogger(MqttService.class);
	private MqttClient mqttClient;
	private JeremiasProperties jeremiasProps;
	private TopicTree topicTree;
	
	public MqttService(JeremiasProperties jeremias) {
		// Producer and consumer are built without an integrator; the superclass constructor links
		// both to this instance.
		super( new MqttMessageProducer(null), new MqttMessageConsumer(null,jeremias),
				new PrinoliaMessageStrategyCollection.Builder()
					.add( new PrinoliaMessageXmlParser() )
					.add( new PrinoliaMessageJsonParser() )
					.build());
		jeremiasProps = jeremias;
		topicTree = new TopicTree(jeremias);
	}
	
	/** Inicializa o cliente MQTT e se inscreve nos tópicos
	 */
	@Override
	protected void startIntegrator() throws Exception {

		log.info("Inicializando Servi\u00e7o MQTT");
		
		try {
			
			initializeMqttClient();
			
		} catch (Exception e) {
			
			// Disconnects and closes a partly started client so that a later startService can
			// create a new one; the original exception is then rethrown.
			cleanUpResources();
			log.error("N\u00e3o foi poss\u00edvel inicializar o cliente. Causa: "+e.getMessage() );
			throw e;
		}
		
	}
	
	private void cleanUpResources() {
		
		if( null != mqttClient ) {
			try {
				if( mqttClient.isConnected() )
					mqttClient.disconnect();
				mqttClient.close();
			} catch (MqttException e) {
				//dont care
			}
			mqttClient = null;
		}
		
	}

	@Override
	public void send(PrinoliaMessageController request, PrinoliaMessageController response) {
		
		String messageSerialized = response.createMessage();
		
		log.info("Enviando Resposta " + Util.prettyPrintID( response.getID() )+ ": "+ Util.removeNewLines( messageSerialized ) );
		
		MqttMessage mqttMessage = new MqttMessage();
		mqttMessage.setPayload( messageSerialized.getBytes( StandardCharsets.UTF_8 ) );
		
		try {
			
			// The reply is addressed to the requester: its emitter's local name picks the topic,
			// e.g. target "pos1" gives prinolia/sat/commands/<network>/Jeremias/pos1/<own local
			// name>.
			String targetLocalName = request.getPrinoliaMessage().getEmitter().getLocalName();
			String topicToPublish = topicTree.getPubMessageTopic(targetLocalName);
			
			// Publishes with the MqttMessage default QoS and no retain; MQTT errors are only
			// printed and the caller is not told.
			mqttClient.publish( topicToPublish , mqttMessage );
			
			log.info("Resposta enviada com Sucesso " + Util.prettyPrintID(response) + " para: ["+topicToPublish+"]");
			
		} catch (MqttPersistenceException e) {
			e.printStackTrace();
		} catch (MqttException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void connectionLost(Throwable cause) {
		
		log.error("Conex\u00e3o Perdida. Causa: "+cause.getMessage() );
		
		// Takes the full stopService path: listeners are notified, stop runs, and the poison pill
		// ends the consumer thread.
		stopService();
		
	}
	
	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		
		String contentReceived = new String(message.getPayload(), StandardCharsets.UTF_8);

		String logContent  = "Topic: "+topic+". Content: "+ Util.removeNewLines( contentReceived );
		
		// The strategy collection turns the raw text into a controller using the XML or JSON
		// parser registered in the constructor.
		PrinoliaMessageController messageController = strategies.parse(contentReceived);
		if (null == messageController.getPrinoliaMessage().getEmitter()) {
			// An error message has no emitter; the topic's last level is the sender's local name.
			Emitter emitter = new Emitter();
			emitter.setLocalName(topic.substring(topic.lastIndexOf('/') + 1));
			messageController.getPrinoliaMessage().setEmitter(emitter);
		}
		
		log.info("Mensagem recebida. [ID:"+ messageController.getID() +"] |"+logContent);
		
		// Queues the message; this blocks the MQTT callback thread while the ten-slot queue is
		// full.
		getProducer().produce(messageController);
		
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {}

	/** Faz a limpeza de recursos no encerramento.
	 * Desconecta-se do MQTT 
	 * Realiza uma última publicação retida da mensagem indicando status Morto
	 */
	@Override
	protected void stop() {
		
		log.info("Tentativa de Encerramento do Servi\u00e7o MQTT");
		
		try {
			
			if( null != mqttClient ) {
				
				if( mqttClient.isConnected() ) {
					
					log.info("Desconectando Cliente MQTT");
					
					// A retained "IAmDead" replaces the retained "IAmAlive", so the next
					// uniqueness check for this name finds it free; the broker sends the will only
					// on an unclean disconnect.
					mqttClient.publish(topicTree.getPubStatusTopic(),
									"IAmDead".getBytes(),
									1, true );
					
					mqttClient.disconnect();
				}
				
				// close runs even when the client is no longer connected, so its resources are
				// released in both cases.
				mqttClient.close();
			}
			
			
		} catch (MqttException e) {
			log.error("Erro no encerramento do Servi\u00e7o MQTT: "+e.getMessage());
			e.printStackTrace();
		}
		
		log.info("Servi\u00e7o MQTT Encerrado");
	}

	private MqttClient initializeMqttClient() throws Exception  {
		
		final String brokerIP	= jeremiasProps.getBrokerIP();
		final String brokerPort = jeremiasProps.getBrokerPort();
		String mqttID = generateRandomIdentifier();
		
		log.info("ID Gerado para conex\u00e3o ao Broker MQTT: "+mqttID);
		
		connectToBroker(brokerIP, brokerPort, mqttID);
		
		//Registro para publicar o status para minhas pendências
		MqttSafeSubscriber safeSub = new MqttSafeSubscriber( mqttClient );
		
		// Waits up to one second for a retained status; it throws when the name is already alive,
		// and startIntegrator turns that into cleanup and rethrow.
		safeSub.goOnlineIfLocalNameIsUnique(this, 1000L );
		
		return mqttClient;
	}

	private void connectToBroker(String brokerIP, String brokerPort, String mqttID)
			throws MqttException, MqttSecurityException {

		String mqttServer = "tcp://"+brokerIP+":"+brokerPort;
		
		mqttClient = new MqttClient( mqttServer, 
										mqttID, 
										createDefaultPersistence() );
		
		MqttConnectOptions mqttOpts = new MqttConnectOptions();
		mqttOpts.setKeepAliveInterval(KEEP_ALIVE_INTERVAL);
		// With a clean session, the broker keeps no subscriptions between connections, so each
		// start subscribes again.
		mqttOpts.setCleanSession(true);
		// The will goes, retained, to the same topic as the status, so an abrupt drop also marks
		// this name dead.
		mqttOpts.setWill( topicTree.getLastWillTopic(),
							"IAmDead".getBytes(), 
							1, true );

		mqttClient.connect( mqttOpts );
		
	}	
	
	private MqttClientPersistence createDefaultPersistence() {
		return new MemoryPersistence();
	}
	
	/** Gera um identificador aleatório de 15 caracteres (A-Z, a-z, 0-9) para o cliente MQTT
	 * 
	 * @return Identificador aleatório
	 */
	private String generateRandomIdentifier() {
		String availableChars = 
				 "0123456789" + 
			     "abcdefghijklmnopqrstuvwxyz" +
			     "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		int length = 15;
		
		Random rand = new Random();
		String id = "";
		// Each of the 15 positions is drawn independently from the 62 characters, so repeated
		// characters are allowed.
		for (int i = 0; i < length; i++) {
		    id += availableChars.charAt( rand.nextInt(availableChars.length()) );
		}
		
		return id;
	}
	
}
