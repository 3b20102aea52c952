/*
 * Fills MyResumeUI's route fields from its launching Intent when inject runs on it. The "item_id"
 * extra becomes the string job_item_id, which is null when the extra is absent. type, relatedId,
 * min and can_exam keep their current values when their extras are missing.
 */
package com.evmerex.mine.ui.recruitment.myresume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyResumeUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyResumeUI, or this cast throws ClassCastException.
    MyResumeUI substitute = (MyResumeUI)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.job_item_id = substitute.getIntent().getStringExtra("item_id");
    substitute.relatedId = substitute.getIntent().getIntExtra("relatedId", substitute.relatedId);
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
    substitute.can_exam = substitute.getIntent().getBooleanExtra("can_exam", substitute.can_exam);
  }
}
