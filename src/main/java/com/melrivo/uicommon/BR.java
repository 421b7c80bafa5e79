/*
 * Integer ids for binding variables and fields; change callbacks compare incoming field ids
 * against these, with _all being 0.
 */
package com.melrivo.uicommon;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int country = 2;

  public static final int header = 3;

  public static final int isSelected = 4;

  public static final int title = 5;

  public static final int viewModel = 6;
}
