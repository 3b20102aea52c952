/*
 * Fills the mobile field of a VerificationMobileUI from the "mobile" string extra of the Intent
 * that started it, when inject is called with that activity.
 */
package com.evmerex.mine.ui.verificationmobile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationMobileUI$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a VerificationMobileUI.
    VerificationMobileUI substitute = (VerificationMobileUI)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
