/*
 * Holds one integer constant, set to zero in a static initializer.
 */
package com.evmerex.home;

public class HomeConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

}
