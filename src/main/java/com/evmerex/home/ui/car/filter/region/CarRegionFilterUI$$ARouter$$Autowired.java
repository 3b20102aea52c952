/*
 * Copies the "location" string extra and the "type" int extra from the launching intent into a
 * CarRegionFilterUI; type keeps its current value when the extra is absent. It also fetches
 * ARouter's SerializationService into a field.
 */
package com.evmerex.home.ui.car.filter.region;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarRegionFilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarRegionFilterUI substitute = (CarRegionFilterUI)target;
    substitute.location = substitute.getIntent().getStringExtra("location");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
