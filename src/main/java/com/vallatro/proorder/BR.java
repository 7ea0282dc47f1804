// Written by hand in the form data binding's compiler generates: the ids of the layouts' variables;
// this build runs no data binding compiler.
package com.vallatro.proorder;

public class BR {
  public static final int _all = 0;

  public static final int callback = 2;

  public static final int cb = 4;

  public static final int viewModel = 3;

  public static final int vm = 1;
}
