/*
 * Copies route extras into a CategoryHotKeywordUI: "cat_id" and "name" as strings, and "group_id"
 * as an int that keeps the field's current value when the extra is absent.
 */
package com.evmerex.home.ui.category_hot_keyword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryHotKeywordUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a CategoryHotKeywordUI.
    CategoryHotKeywordUI substitute = (CategoryHotKeywordUI)target;
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.group_id = substitute.getIntent().getIntExtra("group_id", substitute.group_id);
    substitute.group_name = substitute.getIntent().getStringExtra("name");
  }
}
