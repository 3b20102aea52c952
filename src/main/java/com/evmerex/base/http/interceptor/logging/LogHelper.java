/*
 * Writes a line to a java.util.logging Logger named by the tag. Android INFO maps to INFO, and
 * every other priority maps to WARNING.
 */
package com.evmerex.base.http.interceptor.logging;

import android.util.Log;

import java.util.logging.Logger;

class LogHelper {

  static void log(int logPriority, String tag, String str) {
    Logger logger = Logger.getLogger(tag);
    switch (logPriority) {
      case Log.INFO:
        logger.log(java.util.logging.Level.INFO, str);
        break;
      default :
        logger.log(java.util.logging.Level.WARNING, str);
        break;
    }
  }
}
