/*
 * Checks, before going online, whether another client already holds this local name. It subscribes
 * to its own status topic and waits up to a timeout for a retained status, which arrives through a
 * LinkedBlockingQueue. It goes online only if nothing arrives or the status reads "IAmDead". Going
 * online means publishing a retained "IAmAlive", then switching the client to the caller's
 * callback and command topic. The callback methods here exist only to feed that queue during the
 * check.
 */
package br.com.prinolia.sat.network;

import br.com.prinolia.sat.properties.JeremiasProperties;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttSafeSubscriber implements MqttCallback{

	Logger log = Logger.getLogger(MqttSafeSubscriber.class);
	private MqttClient client;
	/**
	 * Hands a value from the MQTT callback thread in messageArrived to the thread waiting in
	 * goOnlineIfLocalNameIsUnique; it is recreated on each check.
	 */
	private LinkedBlockingQueue<String> aliveQueue;
	public MqttSafeSubscriber(MqttClient client) {
		this.client = client;
	}
	
	@Override
	public void connectionLost(Throwable cause) {}

	public void goOnlineIfLocalNameIsUnique(MqttCallback mqttCallback, long timeoutMs) throws Exception {
		
		aliveQueue = new LinkedBlockingQueue<>();
		
		//Me inscrevo em meu tópico de último suspiro e aguardo a mensagem de status vinda do retained
		TopicTree topicTree = new TopicTree( JeremiasProperties.load() );
		String topicToSubscribe = topicTree.getPubStatusTopic();
		
		// The callback must be set before subscribing, so that a retained message delivered right
		// after the subscribe reaches messageArrived.
		client.setCallback( this );
		client.subscribe( topicToSubscribe );
		
		// Returns null when nothing arrives within timeoutMs, for example when no retained status
		// exists yet for this name, and that null counts as not alive.
		String statusReturn = aliveQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
		
		client.unsubscribe( topicToSubscribe );
		
		//Se veio alguma mensagem com status diferente de "IAmDead", considero como uma tentativa de duplicação do nomeLocal
		boolean alive = null != statusReturn && ! "IAmDead".equals( statusReturn );
		
		if( alive )	{
			
			throw new Exception("O Nome Local configurado ["+JeremiasProperties.load().getLocalName()+"] n\u00e3o \u00e9 \u00fanico para o Grupo selecionado. Por favor, altere o Nome Local ou o Grupo e tente novamente.");
			
		} else {
			
			//Publico o status "IAmAlive" retido no meu tópico de status
			client.publish( topicTree.getPubStatusTopic(), 
							"IAmAlive".getBytes(), 
							1, 
							true );
			
			//Me registro para ouvir mensagens de requisição
			client.setCallback( mqttCallback );

			//Me inscrevo em meu tópico de mensagens
			String subTopic = topicTree.getSubMessageTopic();
			log.info("Listening on: "+subTopic);
			
			client.subscribe( subTopic );
			
		}
		
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		// put never blocks: a status that arrives before the poll waits in the queue for it, and one
		// that arrives after the poll timed out stays there unread.
		aliveQueue.put( new String( message.getPayload(), StandardCharsets.UTF_8 ) );
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {}


}
