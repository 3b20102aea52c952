/*
 * ARouter injector that copies the launching Intent's "cat_id" string extra into
 * AllCategoryUI.cat_id, which is null when the extra is absent.
 */
package com.evmerex.home.ui.all_category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AllCategoryUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllCategoryUI substitute = (AllCategoryUI)target;
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
  }
}
