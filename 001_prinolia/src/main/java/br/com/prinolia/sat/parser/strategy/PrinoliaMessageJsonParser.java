/*
 * Converts PrinoliaMessage objects to and from JSON with Gson. parse registers custom
 * deserializers for RequestMessage and XMLGregorianCalendar, while createMessage registers only
 * the XMLGregorianCalendar one. validate runs no checks, so any JSON that parses is accepted.
 */
package br.com.prinolia.sat.parser.strategy;

import br.com.prinolia.message.protocol.PrinoliaMessage;
import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.sat.json.RequestMessageDeserializer;
import br.com.prinolia.sat.json.XMLGregorianCalendarDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Classe responsável por fazer o parse de qualquer mensagem em formato JSON
 *
 *
 */
public class PrinoliaMessageJsonParser implements PrinoliaMessageParserStrategy {

	@Override
	public PrinoliaMessage parse(String message) {

		// A new Gson is built on every call. Malformed JSON makes Gson throw a runtime exception,
		// which the strategy collection's tryParse treats as a failed parse.
		return new GsonBuilder()
				.registerTypeAdapter(RequestMessage.class, new RequestMessageDeserializer())
				.registerTypeAdapter(XMLGregorianCalendar.class, new XMLGregorianCalendarDeserializer())
				.create().fromJson(message, PrinoliaMessage.class);
	}

	@Override
	public String createMessage(PrinoliaMessage message) throws Exception {
		// The calendar's JDK class can't be read by reflection, so it is written as xs:dateTime text.
		Gson gson = new GsonBuilder()
				.registerTypeHierarchyAdapter(XMLGregorianCalendar.class, new XMLGregorianCalendarDeserializer())
				.create();
		
		return gson.toJson(message);
	}

	@Override
	public void validate(PrinoliaMessage bemaMessage, String msg) throws Exception {
		
	}
	
	

}
