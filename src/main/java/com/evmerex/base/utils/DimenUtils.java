package com.evmerex.base.utils;

/**
 * The dp conversion of DensityUtils, under the name some callers use.
 */
public class DimenUtils extends DensityUtils {
}
