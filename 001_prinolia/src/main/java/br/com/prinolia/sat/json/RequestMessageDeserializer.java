/*
 * Gson deserializer that reads the "type" string from a JSON object, asks RequestMessageFactory
 * for the matching RequestMessage subclass, and then parses the same JSON into that subclass.
 */
package br.com.prinolia.sat.json;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.message.protocol.requests.RequestMessageFactory;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RequestMessageDeserializer implements JsonDeserializer<RequestMessage>{
	
	@Override
	public RequestMessage deserialize(
			JsonElement json, 
			Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		
		String requestName = json.getAsJsonObject().get("type").getAsString();
		Class<? extends RequestMessage> rt = RequestMessageFactory.buildRequestMessage( requestName );
		
		// A new Gson has no custom adapters registered, so parsing into the concrete subclass does
		// not call this deserializer again.
		return new Gson().fromJson(json, rt);
	}
}
