/*
 * Fills PostSecondCategoryListUI's @Autowired fields from its launching Intent: the "title" extra
 * goes to title and the "id" extra to categoryId. initView and initData read both fields, so they
 * stay null unless inject has run.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostSecondCategoryListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostSecondCategoryListUI substitute = (PostSecondCategoryListUI)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.categoryId = substitute.getIntent().getStringExtra("id");
  }
}
