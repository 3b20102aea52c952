/*
 * Copies the routed intent extras into a TribeMainUI's fields. A missing boolean or int extra
 * keeps the field's current value, while a missing string extra sets the field to null.
 */
package com.evmerex.tribe.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TribeMainUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TribeMainUI; its routed fields are package-private so this class can
    // write them directly.
    TribeMainUI substitute = (TribeMainUI)target;
    substitute.is_topic_page = substitute.getIntent().getBooleanExtra("is_topic_page", substitute.is_topic_page);
    substitute.category_id = substitute.getIntent().getIntExtra("category_id", substitute.category_id);
    substitute.topic_title = substitute.getIntent().getStringExtra("topic_title");
    substitute.topic_name = substitute.getIntent().getStringExtra("topic_name");
  }
}
