/*
 * Copies the "type", "name" and "code" intent extras into ResetPasswordUI's fields on injection. A
 * missing type extra keeps the current value, and a missing name or code extra sets that field to
 * null.
 */
package com.evmerex.sign.ui.repassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordUI substitute = (ResetPasswordUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
