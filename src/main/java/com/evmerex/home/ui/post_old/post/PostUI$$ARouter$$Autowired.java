/*
 * Copies launch extras from PostUI's Intent into its annotated fields, using the same keys as the
 * @Autowired names. The title, cat_id, subcat_id and data strings become null when absent. The int
 * and boolean reads fall back to the field's current value.
 */
package com.evmerex.home.ui.post_old.post;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostUI substitute = (PostUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    // If the min extra is absent, min keeps its prior value, which is 0 for a fresh activity.
    // is_from_resume below follows the same rule.
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
    substitute.dataString = substitute.getIntent().getStringExtra("data");
    substitute.isFromMyResume = substitute.getIntent().getBooleanExtra("is_from_resume", substitute.isFromMyResume);
  }
}
