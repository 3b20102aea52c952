package com.evmerex.base.utils;

/**
 * The same log wrapper as LogUtils, under the name some callers use.
 */
public class DebugLog extends LogUtils {
}
