/*
 * Fills the comment screen's comment_id, item_id and position fields from the launching intent's
 * extras. Each field keeps its current value as the default when that extra is missing, so an
 * absent comment_id leaves commentId unchanged.
 */
package com.evmerex.home.ui.otraining.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OtrainingCommentUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtrainingCommentUI substitute = (OtrainingCommentUI)target;
    substitute.commentId = substitute.getIntent().getLongExtra("comment_id", substitute.commentId);
    substitute.itemId = substitute.getIntent().getLongExtra("item_id", substitute.itemId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
