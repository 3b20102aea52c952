/*
 * Fills the route's fields of PositionPostThirdUI from its launching intent when ARouter injects
 * the screen.
 */
package com.evmerex.home.ui.job.third;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositionPostThirdUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PositionPostThirdUI or the cast throws. Each field is read with
    // getStringExtra, so a missing extra leaves it null; the "data" key lands in dataString.
    PositionPostThirdUI substitute = (PositionPostThirdUI)target;
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    substitute.dataMap = substitute.getIntent().getStringExtra("dataMap");
    substitute.dataString = substitute.getIntent().getStringExtra("data");
  }
}
