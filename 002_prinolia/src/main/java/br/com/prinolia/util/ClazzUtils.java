/*
 * Uses classpath scanning to find every subtype of a given class under the br.com.prinolia package
 * tree.
 */
package br.com.prinolia.util;

import java.util.Set;

import org.reflections.Reflections;

public final class ClazzUtils {

  public static <T> Set<Class<? extends T>> getSubTypes(Class<T> clazz) {
    Reflections ref = new Reflections("br.com.prinolia");
    return ref.getSubTypesOf(clazz);
  }

}
