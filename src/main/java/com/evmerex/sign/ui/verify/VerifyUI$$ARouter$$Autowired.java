/*
 * Fills VerifyUI's fields from its launch intent. The int extras type, login_type and verify_type
 * keep the field's current value when missing. Unlike the other verify screens, the string is read
 * from the "name" key, so callers must use that key; it is null when missing.
 */
package com.evmerex.sign.ui.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyUI substitute = (VerifyUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
    substitute.verifyType = substitute.getIntent().getIntExtra("verify_type", substitute.verifyType);
  }
}
