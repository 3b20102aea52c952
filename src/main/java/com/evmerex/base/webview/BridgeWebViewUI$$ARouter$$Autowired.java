/*
 * Fills BridgeWebViewUI's mUrl and mMediaSource from the launching intent's "url" and
 * "media_source" string extras, when ARouter's inject runs in BaseUI.onCreate.
 */
package com.evmerex.base.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BridgeWebViewUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BridgeWebViewUI substitute = (BridgeWebViewUI)target;
    // A missing extra leaves the field null.
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
    substitute.mMediaSource = substitute.getIntent().getStringExtra("media_source");
  }
}
