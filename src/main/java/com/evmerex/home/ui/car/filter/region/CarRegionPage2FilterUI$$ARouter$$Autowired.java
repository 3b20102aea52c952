/*
 * Fills the routed fields of CarRegionPage2FilterUI from its launching Intent's extras whenever
 * inject is called.
 */
package com.evmerex.home.ui.car.filter.region;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.region.RegionBean;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarRegionPage2FilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarRegionPage2FilterUI substitute = (CarRegionPage2FilterUI)target;
    substitute.provincename = substitute.getIntent().getStringExtra("name");
    substitute.location = substitute.getIntent().getStringExtra("location");
    // Int extras fall back to the field's current value when absent, while the string and list
    // extras become null, and initData skips building the list when "data" is null.
    substitute.provinceID = substitute.getIntent().getIntExtra("id", substitute.provinceID);
    substitute.regionBeans = (ArrayList<RegionBean>)substitute.getIntent().getSerializableExtra("data");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
