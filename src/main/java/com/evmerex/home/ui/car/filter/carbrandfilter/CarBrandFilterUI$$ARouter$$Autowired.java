/*
 * Fills a CarBrandFilterUI's brandId and model fields from the "brand" and "model" string extras
 * of its launching Intent.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarBrandFilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarBrandFilterUI substitute = (CarBrandFilterUI)target;
    // Absent extras give null, which replaces the fields' empty-string defaults.
    substitute.brandId = substitute.getIntent().getStringExtra("brand");
    substitute.model = substitute.getIntent().getStringExtra("model");
  }
}
