/*
 * Fills LoginUI's url and job_constant fields from the launching Intent's "url" and
 * "JOB_JUMP_CONSTANT" string extras when inject runs on a LoginUI instance; a field stays null
 * when its extra is absent.
 */
package com.evmerex.sign.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginUI substitute = (LoginUI)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.job_constant = substitute.getIntent().getStringExtra("JOB_JUMP_CONSTANT");
  }
}
