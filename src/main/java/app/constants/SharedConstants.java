package app.constants;

import C5.s_2;

import app.context.d_2;

public abstract class SharedConstants {

  /**
   * One shared zero-length array; being empty, it can be reused without copying.
   */
  public static final d_2[] EMPTY_DESCRIPTORS = new d_2[0];
  public static final s_2 NULL_STATE = new s_2("NULL", 0);
}
