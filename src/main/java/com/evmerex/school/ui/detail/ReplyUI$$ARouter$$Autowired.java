/*
 * Copies the "postData" parcelable extra and the "position" int extra from the launching Intent
 * into a ReplyUI's fields; when the extra is absent, position keeps its current value.
 */
package com.evmerex.school.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReplyUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyUI substitute = (ReplyUI)target;
      substitute.communityDetail =substitute.getIntent().getParcelableExtra("postData") ;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position) ;
  }
}
