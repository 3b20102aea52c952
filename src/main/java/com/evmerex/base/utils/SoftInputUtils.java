package com.evmerex.base.utils;

/**
 * The keyboard helpers of KeyboardUtils2, under the name some callers use.
 */
public class SoftInputUtils extends KeyboardUtils2 {
}
