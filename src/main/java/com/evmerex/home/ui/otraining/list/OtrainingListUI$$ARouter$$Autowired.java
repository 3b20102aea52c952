/*
 * Copies the "position" extra from the launching intent into OtrainingListUI.position when ARouter
 * injects the activity; if the extra is absent, the field keeps its current value.
 */
package com.evmerex.home.ui.otraining.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OtrainingListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtrainingListUI substitute = (OtrainingListUI)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
