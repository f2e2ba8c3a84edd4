/*
 * Gson adapter between an xs:dateTime string, e.g. "2026-12-24T10:15:30-03:00", and an
 * XMLGregorianCalendar, in both directions.
 */
package br.com.prinolia.sat.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Implements both Gson interfaces, so one instance covers reading and writing of
 * XMLGregorianCalendar values.
 */
public class XMLGregorianCalendarDeserializer implements JsonDeserializer<XMLGregorianCalendar>, JsonSerializer<XMLGregorianCalendar> {

	@Override
	public XMLGregorianCalendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		try {
			// A new DatatypeFactory is made on every call; the element must be a JSON string,
			// parsed as the lexical xs:dateTime form.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(json.getAsString());
		} catch (DatatypeConfigurationException | IllegalArgumentException e) {
			// A factory that cannot be created and text that is no valid lexical form both reach
			// Gson as JsonParseException, with the cause kept.
			throw new JsonParseException(e);
		}
	}

	@Override
	public JsonElement serialize(XMLGregorianCalendar src, Type typeOfSrc, JsonSerializationContext context) {
		// toXMLFormat writes the lexical form, so what serialize writes deserialize can read back.
		return new JsonPrimitive(src.toXMLFormat());
	}
}
