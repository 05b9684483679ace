/*
 * Gives six names fixed int ids, from _all at 0 up to temp at 5.
 */
package edu.lordano.cmhp;

public class BR {
  public static final int _all = 0;

  public static final int calendarModel = 1;

  public static final int dataModel = 2;

  public static final int desc = 3;

  public static final int expireDate = 4;

  public static final int temp = 5;
}
