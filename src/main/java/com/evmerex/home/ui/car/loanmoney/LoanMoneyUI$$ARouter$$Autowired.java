/*
 * Copies the "price", "name" and "item_id" extras into LoanMoneyUI's routed fields when inject
 * runs.
 */
package com.evmerex.home.ui.car.loanmoney;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoanMoneyUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanMoneyUI substitute = (LoanMoneyUI)target;
    substitute.price = substitute.getIntent().getLongExtra("price", substitute.price);
    substitute.carName = substitute.getIntent().getStringExtra("name");
    // A missing "item_id" leaves itemId null, and submitInfo's Long.parseLong would then throw.
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
  }
}
