/*
 * Fills TribeFollowsUI.type from the launching intent's "type" extra, passing the field's current
 * value as the default so an absent extra leaves it unchanged.
 */
package com.evmerex.tribe.ui.follows;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TribeFollowsUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TribeFollowsUI substitute = (TribeFollowsUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
