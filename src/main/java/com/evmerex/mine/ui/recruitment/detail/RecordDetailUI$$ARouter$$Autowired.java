/*
 * Copies route extras from the launching Intent into RecordDetailUI's fields when inject is called
 * with that activity. The title and name strings have no default, so a missing extra becomes null.
 * The long and int extras fall back to the field's current value, and the "item_id" extra fills
 * audit_id.
 */
package com.evmerex.mine.ui.recruitment.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecordDetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RecordDetailUI, because any other object fails this cast with
    // ClassCastException.
    RecordDetailUI substitute = (RecordDetailUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.company_name = substitute.getIntent().getStringExtra("name");
    substitute.job_item_id = substitute.getIntent().getLongExtra("job_item_id", substitute.job_item_id);
    substitute.cat_id = substitute.getIntent().getIntExtra("cat_id", substitute.cat_id);
    substitute.audit_id = substitute.getIntent().getLongExtra("item_id", substitute.audit_id);
  }
}
