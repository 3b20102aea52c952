/*
 * Injects PostCarsFirstStepUI's mPublishCategoryBean from the serializable "publish_data" extra of
 * the launching intent. The field stays null when the extra is absent, and the cast fails if the
 * extra holds another type.
 */
package com.evmerex.home.ui.post_new.cars_first_step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostCarsFirstStepUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostCarsFirstStepUI substitute = (PostCarsFirstStepUI)target;
    substitute.mPublishCategoryBean = (com.evmerex.base.entity.publish_category.PublishCategoryBean)substitute.getIntent().getSerializableExtra("publish_data");
  }
}
