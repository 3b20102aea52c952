/*
 * Copies intent extras into the fields of the UserInfoUI passed in. Int and boolean fields keep
 * their current value when the extra is absent. String fields become whatever getStringExtra
 * returns, so a missing name or code extra overwrites the field.
 */
package com.evmerex.sign.ui.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoUI substitute = (UserInfoUI)target;
    // The key names match the @Autowired names on UserInfoUI, except fromPublishPage, which reads
    // the "from" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.code = substitute.getIntent().getStringExtra("code");
    substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
    substitute.fromPublishPage = substitute.getIntent().getBooleanExtra("from", substitute.fromPublishPage);
  }
}
