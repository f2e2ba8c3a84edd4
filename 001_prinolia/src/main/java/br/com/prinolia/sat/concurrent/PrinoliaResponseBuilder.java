/*
 * Builds the reply message for one executed request. It copies the request's message id and
 * environment type, takes the response body from the executor and stamps the current time. The
 * emitter comes from the loaded properties, with a fixed software name and version. The result is
 * wrapped through newResponseController, so it keeps the request's correlation id and parser
 * strategy.
 */
package br.com.prinolia.sat.concurrent;

import br.com.prinolia.message.protocol.Action;
import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.message.protocol.Emitter;
import br.com.prinolia.message.protocol.Software;
import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.sat.executors.RequestMessageExecutor;
import br.com.prinolia.sat.properties.JeremiasProperties;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public class PrinoliaResponseBuilder {

	private PrinoliaMessageController messageController;
	private RequestMessageExecutor executor;
	private JeremiasProperties jeremias;
	
	public PrinoliaResponseBuilder(PrinoliaMessageController message, RequestMessageExecutor executor, JeremiasProperties jeremiasProps) {
		this.messageController = message;
		this.executor = executor;
		this.jeremias = jeremiasProps;
	}
	
	public PrinoliaMessageController build(){
		PrinoliaMessage bmt = new PrinoliaMessage();
		Action acaoType = new Action();
		// Reusing the request's message id lets the receiver match this reply to its request.
		acaoType.setMessageID(messageController.getPrinoliaMessage().getAction().getMessageID());
		acaoType.setResponse(executor.getResponse());
		bmt.setAction(acaoType);
		
		try {
			// If no DatatypeFactory can be created, the error is only printed and the message goes
			// out without a date.
			bmt.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
		
		Emitter emissor = new Emitter();
		emissor.setLocalName(jeremias.getLocalName());
		emissor.setNetworkName(jeremias.getNetworkName());
		emissor.setSerialNumber(jeremias.getSerialNumber());
		Software softwareType = new Software();
		softwareType.setName("Jeremias");
		softwareType.setVersion("01.00.05");
		emissor.setSoftware(softwareType);
		bmt.setEmitter(emissor);
		// The environment type is echoed from the request rather than taken from the properties.
		bmt.setEnvironmentType(messageController.getPrinoliaMessage().getEnvironmentType());
		
		bmt.setVersion("00.00.01");
		
		return PrinoliaMessageController.newResponseController(messageController, bmt);
	}
	
}
