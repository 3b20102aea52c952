/*
 * Injects PostSecondStepUI.mPublishCategoryBean from the launch intent's Serializable extra
 * "publish_data", after fetching the SerializationService. The target must be a PostSecondStepUI,
 * and when the extra is absent the field becomes null.
 */
package com.evmerex.home.ui.post_new.second_step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostSecondStepUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostSecondStepUI substitute = (PostSecondStepUI)target;
    substitute.mPublishCategoryBean = (PublishCategoryBean) substitute.getIntent().getSerializableExtra("publish_data");
  }
}
