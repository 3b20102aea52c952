package com.evmerex.base.utils;

/**
 * The device helpers of ShareUtils, under the name some callers use.
 */
public class DeviceUtils extends ShareUtils {
}
