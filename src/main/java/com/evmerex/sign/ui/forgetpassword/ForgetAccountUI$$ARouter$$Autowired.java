/*
 * Fills a ForgetAccountUI from its launch Intent. The name extra becomes name, or null when
 * absent. The type extra becomes accountType, which keeps its current value when the extra is
 * missing.
 */
package com.evmerex.sign.ui.forgetpassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetAccountUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetAccountUI substitute = (ForgetAccountUI)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.accountType = substitute.getIntent().getIntExtra("type", substitute.accountType);
  }
}
