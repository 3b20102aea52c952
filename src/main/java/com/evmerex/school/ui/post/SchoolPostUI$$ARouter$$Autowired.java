/*
 * Injects route arguments into SchoolPostUI: reads the "min" int extra from its launching intent,
 * keeping the field's current value when the extra is absent.
 */
package com.evmerex.school.ui.post;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolPostUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchoolPostUI substitute = (SchoolPostUI)target;
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
  }
}
