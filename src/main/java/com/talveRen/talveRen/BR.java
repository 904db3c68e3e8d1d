/*
 * Holds sixteen public int constants numbered 0 to 15. _all is fixed at 0, and each other name
 * takes the next number in alphabetical order, so every name maps to a distinct integer ID.
 */
package com.talveRen.talveRen;

public class BR {
  public static final int _all = 0;

  public static final int countryName = 1;

  public static final int defaultUserName = 2;

  public static final int dialingCode = 3;

  public static final int loginText = 4;

  public static final int mCallback = 5;

  public static final int mContext = 6;

  public static final int model = 7;

  public static final int nextImageUrl = 8;

  public static final int num = 9;

  public static final int onClickListener = 10;

  public static final int popularData = 11;

  public static final int prevImageUrl = 12;

  public static final int temp = 13;

  public static final int totalViews = 14;

  public static final int viewModel = 15;
}
