/*
 * Maps request type names to executor classes and creates a new executor for each request. The map
 * is filled once, at class load, from every RequestMessageExecutor subtype that carries
 * ExecutorRequest. create reads the request's XmlType name, looks it up, falls back to
 * NotFoundExecutor and calls the class's public RequestMessage constructor reflectively.
 */
package br.com.prinolia.sat.executors;

import br.com.prinolia.message.protocol.RequestMessage;
import br.com.prinolia.sat.annotations.ExecutorRequest;
import br.com.prinolia.util.ClazzUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlType;

/**
 * Fábrica de Classes RequestMessageExecutor
 * 
 * 
 */
public class RequestExecutorFactory {

	/**
	 * Written only by the static initializer; if two classes share an ExecutorRequest name, the
	 * one iterated last wins.
	 */
	private static Map<String, Class<? extends RequestMessageExecutor>> map = new HashMap<String, Class<? extends RequestMessageExecutor>>();

	static
	{
		Set<Class<? extends RequestMessageExecutor>> executors = ClazzUtils.getSubTypes(RequestMessageExecutor.class);
		for (Class<? extends RequestMessageExecutor> clazz : executors) {
			if (clazz.isAnnotationPresent(ExecutorRequest.class)) {
				ExecutorRequest exec = clazz.getAnnotation(ExecutorRequest.class);
				map.put(exec.name(), clazz);
			}
		}
	}

	/**
	 * Retorna uma nova instância de um RequestMessageExecutor de acordo com a Requisição passada.
	 * 
	 * @param rmt
	 * @return
	 */
	public static RequestMessageExecutor create(RequestMessage rmt) {
		// A request class without XmlType, such as ErrorHandlerRequest, is looked up by its simple
		// name.
		String ann = rmt.getClass().getSimpleName();

		if (rmt.getClass().isAnnotationPresent(XmlType.class)) {
			XmlType xmlType = rmt.getClass().getAnnotation(XmlType.class);
			ann = xmlType.name();
		}

		Class<? extends RequestMessageExecutor> clazz = map.get(ann);

		if (null == clazz) {
			clazz = NotFoundExecutor.class;
		}

		// instancia um RequestMessageExecutor com o RequestMessage enviado
		try {
			// Each executor needs a public constructor taking exactly RequestMessage, because
			// getConstructor finds only public ones.
			Constructor<? extends RequestMessageExecutor> cons = clazz.getConstructor(RequestMessage.class);
			return cons.newInstance(rmt);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}

		return null;
	}
}
