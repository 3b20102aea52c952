/*
 * Copies the launch extras from the target activity's Intent into its fields, one extra key per
 * field. The casts mean `inject` must receive a `TribeAdDetailUI` whose Intent is already set.
 */
package com.evmerex.tribe.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TribeAdDetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TribeAdDetailUI substitute = (TribeAdDetailUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Primitive fields pass their current value as the default, so a missing extra leaves the
    // field unchanged. String fields become null when their extra is absent.
    substitute.postId = substitute.getIntent().getLongExtra("post_id", substitute.postId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.category_id = substitute.getIntent().getIntExtra("category_id", substitute.category_id);
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
  }
}
