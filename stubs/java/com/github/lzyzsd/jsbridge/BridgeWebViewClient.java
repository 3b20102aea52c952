/*
 * Stand-in for JsBridge's BridgeWebViewClient (com.github.lzyzsd:jsbridge, not served): puts the
 * bridge into each page that finishes loading, and asks a(url) (the name the app's subclass
 * overrides) whether it takes over a link itself.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
  private final BridgeWebView mWebView;

  public BridgeWebViewClient(BridgeWebView webView) {
    mWebView = webView;
  }

  /** True when the subclass loads the link itself; by default the WebView follows it. */
  protected boolean a(String url) {
    return false;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Unlike JsBridge, bridge message links are not handled here.
    return a(url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return a(request.getUrl().toString());
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    mWebView.injectBridge();
  }
}
