/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, not served). A WebView whose
 * pages get window.WebViewJavascriptBridge (injected when a page finishes loading, then the
 * "WebViewJavascriptBridgeReady" event): WebViewJavascriptBridge.callHandler(name, data, callback)
 * reaches the BridgeHandler registered under that name on the main thread, and the answer it gives
 * to its CallBackFunction reaches the page's callback. The page talks to Java through a JavaScript
 * interface; Java answers with evaluateJavascript.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
  /** The name of the Java object the page's bridge calls. */
  static final String JAVA_INTERFACE = "JsBridgeNative";
  /**
   * The page gets only callHandler; the library's script also has init, send and registerHandler,
   * so a page calling those throws here.
   */
  private static final String BRIDGE_JS = "(function() {"
      + "if (window.WebViewJavascriptBridge) return;"
      + "var callbacks = {}, nextId = 1;"
      + "window.WebViewJavascriptBridge = {"
      + " callHandler: function(name, data, callback) {"
      + "  var id = '';"
      + "  if (callback) { id = 'cb_' + (nextId++); callbacks[id] = callback; }"
      + "  " + JAVA_INTERFACE + ".callHandler(name, typeof data === 'string' ? data : JSON.stringify(data), id);"
      + " },"
      + " _reply: function(id, data) { var cb = callbacks[id]; if (cb) { delete callbacks[id]; cb(data); } }"
      + "};"
      + "var ready = document.createEvent('Events');"
      + "ready.initEvent('WebViewJavascriptBridgeReady', false, false);"
      + "ready.bridge = window.WebViewJavascriptBridge;"
      + "document.dispatchEvent(ready);"
      + "})();";

  private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
  private final Handler mMainThread = new Handler(Looper.getMainLooper());

  public BridgeWebView(Context context) {
    super(context);
    init();
  }

  public BridgeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  private void init() {
    getSettings().setJavaScriptEnabled(true);
    addJavascriptInterface(new JavaSide(), JAVA_INTERFACE);
    setWebViewClient(new BridgeWebViewClient(this));
  }

  public void registerHandler(String handlerName, BridgeHandler handler) {
    if (handler != null) {
      mHandlers.put(handlerName, handler);
    }
  }

  /** Gives the loaded page its window.WebViewJavascriptBridge. */
  void injectBridge() {
    evaluateJavascript(BRIDGE_JS, null);
  }

  /** Runs the named handler; its answer goes to the page's callback with that id (none when empty). */
  void dispatch(String handlerName, String data, String callbackId) {
    BridgeHandler handler = mHandlers.get(handlerName);
    if (handler == null) {
      return;
    }
    handler.handler(data, answer -> {
      if (callbackId != null && !callbackId.isEmpty()) {
        String script = "WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ", "
            + (answer == null ? "null" : JSONObject.quote(answer)) + ");";
        mMainThread.post(() -> evaluateJavascript(script, null));
      }
    });
  }

  /** What the page calls, on a WebView thread: handed to the main thread. */
  public final class JavaSide {
    @JavascriptInterface
    public void callHandler(String handlerName, String data, String callbackId) {
      mMainThread.post(() -> dispatch(handlerName, data, callbackId));
    }
  }
}
