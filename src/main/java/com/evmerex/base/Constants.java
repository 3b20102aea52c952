/*
 * Holds shared integer constants; only a zero value is defined here.
 */
package com.evmerex.base;

public class Constants {
    public static final int ZERO = 0;
}
