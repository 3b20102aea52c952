/*
 * Holds one shared int constant, DEFAULT, equal to zero.
 */
package com.evmerex.mine;

public class MineConstants {


    public static final int DEFAULT =0;

}
