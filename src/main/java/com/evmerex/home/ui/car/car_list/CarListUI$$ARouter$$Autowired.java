/*
 * Copies the "cat_id" string extra from the launching intent into CarListUI.catId when inject is
 * called with that activity, and looks up a SerializationService through ARouter into a field.
 */
package com.evmerex.home.ui.car.car_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarListUI substitute = (CarListUI)target;
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
  }
}
