/*
 * Copies the launch Intent's extras onto an AccountUI. The type and login_type extras fill the int
 * fields, which keep their current values when an extra is absent. The url extra is read as a
 * string and becomes null when missing.
 */
package com.evmerex.sign.ui.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountUI substitute = (AccountUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
