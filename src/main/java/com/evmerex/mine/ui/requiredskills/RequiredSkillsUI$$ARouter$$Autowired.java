/*
 * Fills a RequiredSkillsUI from its launching intent: the selected skills list from the
 * serializable "select_job_skills" extra, and the defaults JSON from "default_job_skills". The
 * target must be a RequiredSkillsUI, or the cast throws.
 */
package com.evmerex.mine.ui.requiredskills;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class RequiredSkillsUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RequiredSkillsUI substitute = (RequiredSkillsUI)target;
    substitute.selectSkills = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("select_job_skills");
    substitute.stringValue = substitute.getIntent().getStringExtra("default_job_skills");
  }
}
