/*
 * Fills a PostJobSuccessUI's item_id and title from the "item_id" and "title" extras of its
 * launching Intent when ARouter injection runs.
 */
package com.evmerex.mine.ui.recruitment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostJobSuccessUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostJobSuccessUI substitute = (PostJobSuccessUI)target;
    substitute.item_id = substitute.getIntent().getLongExtra("item_id", substitute.item_id);
    // getStringExtra gets no default here, so title becomes null when the extra is absent. A
    // missing item_id, by contrast, keeps its prior value.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
