/*
 * Copies extras from the launching intent into the matching CarSearchListUI fields when inject is
 * called with that activity. The six string fields become null when their extra is missing. sort
 * and num use their current field values as defaults, so a missing "sort_type" or "msg" leaves
 * them unchanged.
 */
package com.evmerex.home.ui.car.car_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CarSearchListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarSearchListUI substitute = (CarSearchListUI)target;
    substitute.brand = substitute.getIntent().getStringExtra("brand");
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.subCatId = substitute.getIntent().getStringExtra("subcat_id");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.model = substitute.getIntent().getStringExtra("model");
    substitute.brandName = substitute.getIntent().getStringExtra("brandName");
    substitute.sort = substitute.getIntent().getIntExtra("sort_type", substitute.sort);
    substitute.num = substitute.getIntent().getIntExtra("msg", substitute.num);
  }
}
