package br.com.prinolia.sat.annotations;

/**
 * This annotation specifies that this field may be empty.
 * 
 */
public @interface EmptyByDefinition {

}
