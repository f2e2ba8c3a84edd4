package br.com.prinolia.sat.network.mqtt;

/**
 * Classe contendo conteúdos dados compartilhados pelos outros componentes da implementacao Mqtt
 *
 */
public class MqttConstants {

    /**
     * String compartilhada para ser conteudo da mensagem que indica que um cliente esta ativo.
     */
    public static final String MQTT_ALIVE_MESSAGE = "IAmAlive";
    /**
     * String compartilhada para ser conteudo da mensagem que indica que um cliente foi desconectado.
     */
    public static final String MQTT_DEAD_MESSAGE = "IAmDead";

}
