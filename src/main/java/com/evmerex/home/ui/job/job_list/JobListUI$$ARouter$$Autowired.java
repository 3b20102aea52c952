/*
 * ARouter injector that copies the "cat_id" string extra of the launching intent into
 * JobListUI.catId; inject casts its target to JobListUI without a check, so it only works for that
 * activity.
 */
package com.evmerex.home.ui.job.job_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class JobListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobListUI substitute = (JobListUI)target;
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
  }
}
