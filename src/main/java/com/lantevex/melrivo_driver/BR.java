/*
 * Maps each data binding variable name to a fixed integer ID, with 0 taken by _all.
 */
package com.lantevex.melrivo_driver;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int country = 2;

  public static final int header = 3;

  public static final int isSelected = 4;

  public static final int title = 5;

  public static final int viewModel = 6;
}
