/*
 * Fills CommonFilterIndexSelectUI's fields from its launching Intent: position from the "position"
 * int extra, keeping the field's current value when that extra is absent, and allDataStr from the
 * "data" string extra, which is null when absent.
 */
package com.evmerex.home.ui.common.filter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonFilterIndexSelectUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonFilterIndexSelectUI substitute = (CommonFilterIndexSelectUI)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.allDataStr = substitute.getIntent().getStringExtra("data");
  }
}
