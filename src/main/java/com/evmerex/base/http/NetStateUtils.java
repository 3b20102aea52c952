package com.evmerex.base.http;

import com.evmerex.base.utils.NetworkUtils;

/**
 * The network check of NetworkUtils, under the name some callers use.
 */
public class NetStateUtils extends NetworkUtils {
}
