/*
 * Copies the launching intent's extras into CarDetailUI's package-private routed fields, one
 * getIntent lookup per field, keyed by the name in each @Autowired annotation; target must be a
 * CarDetailUI or the cast throws.
 */
package com.evmerex.home.ui.car.car_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailUI substitute = (CarDetailUI)target;
    // A missing string extra sets the field to null, overwriting any earlier value.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
    // When cache_ads is absent, the field keeps its current value.
    substitute.isCache = substitute.getIntent().getBooleanExtra("cache_ads", substitute.isCache);
  }
}
