/*
 * Copies the "name", "type" and "login_type" intent extras into PasswordUI's fields when ARouter
 * injects the target. A missing int extra leaves that field at its current value, while a missing
 * "name" extra sets name to null.
 */
package com.evmerex.sign.ui.password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordUI substitute = (PasswordUI)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
  }
}
