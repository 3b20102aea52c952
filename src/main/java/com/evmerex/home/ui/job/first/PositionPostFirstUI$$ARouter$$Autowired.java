/*
 * Copies intent extras into the matching fields of the PositionPostFirstUI passed to inject, using
 * the extra keys named in its @Autowired annotations.
 */
package com.evmerex.home.ui.job.first;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositionPostFirstUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PositionPostFirstUI; any other object fails this cast.
    PositionPostFirstUI substitute = (PositionPostFirstUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    // When the min extra is absent, min keeps the value the field already holds.
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
    substitute.dataString = substitute.getIntent().getStringExtra("data");
  }
}
