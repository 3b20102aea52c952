/*
 * Reads the "audit_id" int extra from the launching Intent into a TakeJobSuccessUI's audit_id
 * during ARouter injection.
 */
package com.evmerex.mine.ui.recruitment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TakeJobSuccessUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TakeJobSuccessUI substitute = (TakeJobSuccessUI)target;
    // A missing extra keeps the field's prior value, which is 0 unless it was set earlier.
    substitute.audit_id = substitute.getIntent().getIntExtra("audit_id", substitute.audit_id);
  }
}
