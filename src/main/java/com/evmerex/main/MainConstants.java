package com.evmerex.main;

public class MainConstants {
    /**
     * Named constant with the value 0.
     */
    public static final int ZERO = 0;
}
