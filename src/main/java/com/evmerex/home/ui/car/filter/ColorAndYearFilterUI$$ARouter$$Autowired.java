/*
 * Copies the extras of the activity's launching Intent into the annotated fields of a
 * ColorAndYearFilterUI, matching each field to the extra name given in its annotation. Integer
 * fields pass their current value as the default, so a missing extra leaves them at -1. String
 * fields become null when their extra is absent.
 */
package com.evmerex.home.ui.car.filter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ColorAndYearFilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColorAndYearFilterUI substitute = (ColorAndYearFilterUI)target;
    substitute.location = substitute.getIntent().getStringExtra("location");
    substitute.cityId = substitute.getIntent().getIntExtra("city_id", substitute.cityId);
    substitute.postion = substitute.getIntent().getIntExtra("position", substitute.postion);
    substitute.year = substitute.getIntent().getStringExtra("release_year");
    substitute.transmissionId = substitute.getIntent().getIntExtra("transmission", substitute.transmissionId);
    substitute.conditionId = substitute.getIntent().getIntExtra("conditions", substitute.conditionId);
    substitute.colorIds = substitute.getIntent().getStringExtra("colour");
  }
}
