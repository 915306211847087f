/*
 * Holds two shared constants: an empty Continuation array and an s_2 built from "NULL" and 0.
 */
package app.constants;

import C5.s_2;

import kotlin.coroutines.Continuation;

public abstract class SharedConstants {

  public static final Continuation[] EMPTY_DESCRIPTORS = new Continuation[0];
  public static final s_2 NULL_STATE = new s_2("NULL", 0);
}
