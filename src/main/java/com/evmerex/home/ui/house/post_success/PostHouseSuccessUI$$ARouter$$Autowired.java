/*
 * Copies route arguments from the launching intent into a PostHouseSuccessUI instance.
 */
package com.evmerex.home.ui.house.post_success;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostHouseSuccessUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostHouseSuccessUI substitute = (PostHouseSuccessUI)target;
    // getStringExtra returns null when the extra is absent, so cat_id and title may be null.
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    // The field's current value, 0 unless already set, is kept as the default when no item_id was
    // passed.
    substitute.item_id = substitute.getIntent().getLongExtra("item_id", substitute.item_id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
