/*
 * Fills UpVerifyUI's fields from its launch intent. The int extras type, login_type and
 * verify_type keep the field's current value when missing. The "mobile" string goes into name and
 * is null when missing. It must run after the intent is set and before initView reads these
 * fields.
 */
package com.evmerex.sign.ui.upverify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UpVerifyUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpVerifyUI substitute = (UpVerifyUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.name = substitute.getIntent().getStringExtra("mobile");
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
    substitute.verifyType = substitute.getIntent().getIntExtra("verify_type", substitute.verifyType);
  }
}
