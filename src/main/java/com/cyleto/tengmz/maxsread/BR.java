package com.cyleto.tengmz.maxsread;

/** Ids of the binding variables that the app's layouts declare. */
public class BR {
  /**
   * Field id sent when an observable field is set as a whole; the bindings react only to this id.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  /**
   * The bindings' setVariable accepts the view model only under this id.
   */
  public static final int viewModel = 2;
}
