/*
 * Copies the screen's intent extras into its autowired fields through ARouter's ISyringe contract.
 * The target must be a PositionPostSecondUI. The serialization service is fetched on each call.
 */
package com.evmerex.home.ui.job.second;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositionPostSecondUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionPostSecondUI substitute = (PositionPostSecondUI)target;
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    substitute.dataString = substitute.getIntent().getStringExtra("data");;
    // The field's current value is the default, so a missing "min" extra leaves it at 0.
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);;
    substitute.dataMap = substitute.getIntent().getStringExtra("dataMap");;
  }
}
