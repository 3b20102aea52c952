/*
 * Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd:jsbridge, not served): the Java side of a
 * named handler that the page's JavaScript calls.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
  void handler(String data, CallBackFunction function);
}
