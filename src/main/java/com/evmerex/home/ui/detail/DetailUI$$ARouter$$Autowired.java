/*
 * Copies a DetailUI's routed fields from its launching Intent when ARouter calls inject. Each
 * String field takes its extra by key and becomes null if the extra is absent. The
 * SerializationService is looked up, but nothing else here uses it.
 */
package com.evmerex.home.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailUI substitute = (DetailUI)target;
    substitute.adId = substitute.getIntent().getStringExtra("id");
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
    // The boolean, long and int reads pass the field's current value as the default, so a missing
    // extra keeps the field's initial value.
    substitute.isCache = substitute.getIntent().getBooleanExtra("cache_ads", substitute.isCache);
    substitute.apply_id = substitute.getIntent().getLongExtra("apply_id", substitute.apply_id);
    substitute.apply_status = substitute.getIntent().getIntExtra("apply_status", substitute.apply_status);
  }
}
