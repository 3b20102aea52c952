/*
 * Reads the "is_multi" boolean intent extra into JobSubCategorySelectUI.isMulti when ARouter
 * injects the screen, keeping the field's current value as the default when the extra is missing.
 */
package com.evmerex.home.ui.sub_category_select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class JobSubCategorySelectUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobSubCategorySelectUI substitute = (JobSubCategorySelectUI)target;
    substitute.isMulti = substitute.getIntent().getBooleanExtra("is_multi", substitute.isMulti);
  }
}
