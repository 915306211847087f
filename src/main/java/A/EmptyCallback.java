/*
 * Final subclass that adds no members and takes all behaviour from its superclass.
 */
package A;

public final class EmptyCallback extends B.i_2 {}
