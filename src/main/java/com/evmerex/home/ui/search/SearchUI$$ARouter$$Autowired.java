/*
 * Fills SearchUI's defaultKeyWorld from the launching intent's "keyword" string extra when ARouter
 * injects the activity. If the extra is absent the field becomes null.
 */
package com.evmerex.home.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchUI substitute = (SearchUI)target;
    substitute.defaultKeyWorld = substitute.getIntent().getStringExtra("keyword");
  }
}
