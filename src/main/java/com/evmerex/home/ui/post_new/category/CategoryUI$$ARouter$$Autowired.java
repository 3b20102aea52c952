/*
 * Injects CategoryUI's categoryBean from the serializable "data" extra of the launching intent.
 * onCreate reads categoryBean.link unconditionally, so the field must be set before that runs.
 */
package com.evmerex.home.ui.post_new.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryUI substitute = (CategoryUI)target;
    substitute.categoryBean = (com.evmerex.base.entity.publish_category.PublishCategoryBean)substitute.getIntent().getSerializableExtra("data");
  }
}
