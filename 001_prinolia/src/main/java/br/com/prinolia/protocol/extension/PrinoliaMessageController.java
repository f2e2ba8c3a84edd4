/*
 * Pairs a protocol message with the parser strategy that serializes it and a numeric correlation
 * id. A request gets a random id at construction. newResponseController builds the reply with the
 * same strategy and copies the request's id, so request and response share one id. createMessage
 * hands serialization to the strategy, prints the stack trace of any exception and returns null.
 */
package br.com.prinolia.protocol.extension;

import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.sat.parser.strategy.PrinoliaMessageParserStrategy;

public class PrinoliaMessageController {

	private int id;
	private PrinoliaMessage prinoliaMessage;
	private PrinoliaMessageParserStrategy strategyUsed;
	
	public PrinoliaMessageController(PrinoliaMessage prinoliaMessage, PrinoliaMessageParserStrategy strategy) {
		this.prinoliaMessage = prinoliaMessage;
		this.strategyUsed = strategy;
		this.id = generateRandomId();
	}
	
	
	/**
	 * Create a new Response Controller
	 * @param messageController the request message controller
	 * @param bmt The response message
	 * @return new message controller with the correlation ID
	 */
	public static PrinoliaMessageController newResponseController(PrinoliaMessageController messageController, PrinoliaMessage bmt){
		PrinoliaMessageController bmc = new PrinoliaMessageController(bmt, messageController.getStrategyUsed());
		// Overwrites the random id the constructor just generated, so the response carries the
		// request's id.
		bmc.id = messageController.getID();
		return bmc;
	}
	
	public PrinoliaMessageParserStrategy getStrategyUsed() {
		return strategyUsed;
	}

	public PrinoliaMessage getPrinoliaMessage() {
		return prinoliaMessage;
	}
	
	public void setPrinoliaMessage(PrinoliaMessage msg) {
		this.prinoliaMessage = msg;
	}

	public String createMessage(){
		try {
			return strategyUsed.createMessage(prinoliaMessage);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public int getID(){
		return this.id;
	}
	
	
	@Override
	public String toString() {
		return "[ID:" + this.id + "]";
	}
	
	public static int generateRandomId(){
		int bottom = 100000;
		// Math.random() is in [0,1), so ids fall between 100000 and 999998. Nothing here stops two
		// controllers from drawing the same id.
		return bottom + (int) (Math.random() * (999999 - bottom));
	}
}
