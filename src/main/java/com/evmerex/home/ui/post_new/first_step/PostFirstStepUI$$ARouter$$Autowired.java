/*
 * When ARouter injects a PostFirstStepUI, this copies the launch Intent extras into the activity's
 * fields by key: three strings, one int, and a Serializable that is cast to PublishCategoryBean.
 */
package com.evmerex.home.ui.post_new.first_step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostFirstStepUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostFirstStepUI substitute = (PostFirstStepUI)target;
    substitute.adDetailDataJsonString = substitute.getIntent().getStringExtra("data");
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    // The field's current value is passed as the default, so a missing "min" extra leaves min
    // unchanged.
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
    substitute.mPublishCategoryBean = (PublishCategoryBean) substitute.getIntent().getSerializableExtra("publish_data");
  }
}
