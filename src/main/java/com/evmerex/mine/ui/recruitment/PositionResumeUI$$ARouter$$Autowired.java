/*
 * Fills a PositionResumeUI's routed fields from its launching Intent: inject casts the target and
 * copies the long extras "job_item_id" and "user_id" into jobId and userId.
 */
package com.evmerex.mine.ui.recruitment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PositionResumeUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionResumeUI substitute = (PositionResumeUI)target;
    // The field's current value is passed as the default, so a missing extra leaves the field
    // unchanged.
    substitute.jobId = substitute.getIntent().getLongExtra("job_item_id", substitute.jobId);
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
