/*
 * Injects route extras into a BindOpayUI. cash and minCash read int extras and keep their current
 * field values when an extra is absent. account reads a string extra, so it becomes null when
 * absent.
 */
package com.evmerex.mine.ui.bindopay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindOpayUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindOpayUI substitute = (BindOpayUI)target;
    substitute.cash = substitute.getIntent().getIntExtra("bind_opay_cash", substitute.cash);
    substitute.minCash = substitute.getIntent().getIntExtra("bind_opay_min_cash", substitute.minCash);
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
