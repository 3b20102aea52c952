/*
 * Declares one data binding id, all, equal to 0.
 */
package com.evmerex.msg;

public class MsgBr {
  public static final int all = 0;
}
