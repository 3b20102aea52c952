/*
 * Copies launch extras from the activity's intent into the fields of OtrainingDetailUI marked for
 * injection when inject is called with that activity. String extras are read directly, so a
 * missing key leaves the field null. Int and boolean extras fall back to the field's current
 * value.
 */
package com.evmerex.home.ui.otraining.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OtrainingDetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    OtrainingDetailUI substitute = (OtrainingDetailUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
    substitute.isCache = substitute.getIntent().getBooleanExtra("cache_ads", substitute.isCache);
  }
}
