/*
 * Chooses a format for an incoming raw message by trying each registered strategy in the order it
 * was added. The first strategy whose parse succeeds also validates the message, and the returned
 * controller pairs the message with that strategy. If validation fails or no strategy parses, the
 * controller instead wraps an ErrorHandlerPrinoliaMessage together with an XML parser. Instances
 * are created only through Builder.
 */
package br.com.prinolia.sat.parser.strategy;

import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.protocol.extension.PrinoliaMessageController;
import br.com.prinolia.protocol.extension.ErrorHandlerPrinoliaMessage;
import br.com.prinolia.sat.annotations.EmptyByDefinition;
import br.com.prinolia.util.PrinoliaMessageStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PrinoliaMessageStrategyCollection {

	private static Logger log = Logger.getLogger(PrinoliaMessageStrategyCollection.class);
	private List<PrinoliaMessageParserStrategy> collection = new ArrayList<PrinoliaMessageParserStrategy>();

	/**
	 * build returns the same instance every time, so an add after build still changes a collection
	 * that has already been handed out.
	 */
	public static class Builder {
		private PrinoliaMessageStrategyCollection strategy = new PrinoliaMessageStrategyCollection();

		public Builder add(PrinoliaMessageParserStrategy newStrategy) {
			strategy.add(newStrategy);
			return this;
		}

		public PrinoliaMessageStrategyCollection build() {
			return this.strategy;
		}
	}

	@EmptyByDefinition
	private PrinoliaMessageStrategyCollection() {

	}

	public void add(PrinoliaMessageParserStrategy strategy) {
		collection.add(strategy);
	}

	/**
	 * Returns null on any failure. The trace line reads getAction().getRequest(), so a message
	 * that parses but has no action or request also throws here and counts as unparsed.
	 */
	private PrinoliaMessage tryParse(PrinoliaMessageParserStrategy strategy, String msg) {

		PrinoliaMessage bemaMessage;
		try {
			bemaMessage = strategy.parse(msg);
			log.trace("Estratégia: " + strategy.getClass().getSimpleName() + ". Comando: " + bemaMessage.getAction().getRequest().getClass().getSimpleName() + ".");
			return bemaMessage;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A validation failure returns at once with SCHEMA_NOT_WELL_FORMED. Later strategies are not
	 * tried, even if they could parse the text.
	 */
	public PrinoliaMessageController parse(String rawMsg) throws Exception {
		for (PrinoliaMessageParserStrategy strategy : collection) {
			PrinoliaMessage bemaMsg = tryParse(strategy, rawMsg);
			if (null != bemaMsg) {
				try {
					strategy.validate(bemaMsg, rawMsg);
					log.trace("Mensagem validada com sucesso.");
					return new PrinoliaMessageController(bemaMsg, strategy);
				}
				catch(Exception e) {
					e.printStackTrace();
					log.trace("Mensagem está inválida: " + e.toString());
					return new PrinoliaMessageController(new ErrorHandlerPrinoliaMessage(e.toString(), PrinoliaMessageStatus.SCHEMA_NOT_WELL_FORMED), new PrinoliaMessageXmlParser());
				}
			}
		}
					
		// Reached only when every strategy failed to parse or the collection is empty.
		return new PrinoliaMessageController(new ErrorHandlerPrinoliaMessage("Não foi possível realizar a tradução da mensagem recebida", PrinoliaMessageStatus.MESSAGE_NOT_WELL_FORMED), new PrinoliaMessageXmlParser());
	}

}
