/*
 * Contract for one message format: turn text into a PrinoliaMessage, check it against the raw
 * text, and serialize it back.
 */
package br.com.prinolia.sat.parser.strategy;

import br.com.prinolia.message.protocol.PrinoliaMessage;

public interface PrinoliaMessageParserStrategy {

    public PrinoliaMessage parse(String message) throws Exception;

    public void validate(PrinoliaMessage bemaMessage, String msg) throws Exception;

    public String createMessage(PrinoliaMessage message) throws Exception;
}
