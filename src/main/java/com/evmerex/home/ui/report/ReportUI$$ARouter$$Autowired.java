/*
 * Copies the "id" and "type" intent extras into a ReportUI's itemId and subcatAlias fields; the
 * target must be a ReportUI or the cast throws.
 */
package com.evmerex.home.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportUI substitute = (ReportUI)target;
    // A missing "id" extra keeps the field's current value.
    substitute.itemId = substitute.getIntent().getLongExtra("id", substitute.itemId);
    substitute.subcatAlias = substitute.getIntent().getStringExtra("type");
  }
}
