/*
 * Copies three intent extras into the matching fields of the AdCommentsUI passed to inject. The
 * long and int reads fall back to the field's current value when the extra is absent.
 */
package com.evmerex.school.ui.comments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class AdCommentsUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdCommentsUI substitute = (AdCommentsUI)target;
    // There is no fallback here, so a missing extra leaves schoolAdDetailBean null, which sends
    // the screen's loads down the base-list path.
    substitute.schoolAdDetailBean = substitute.getIntent().getParcelableExtra("addetail_content");
    substitute.commentID = substitute.getIntent().getLongExtra("comment_id", substitute.commentID);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
