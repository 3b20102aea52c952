/*
 * Copies the launching Intent's extras into the matching fields of a PostHouseUI, as ARouter's
 * ISyringe, so the router can fill the activity by calling inject(target). Each String extra
 * overwrites its field, with null when the extra is absent.
 */
package com.evmerex.home.ui.house.post_house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostHouseUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostHouseUI substitute = (PostHouseUI)target;
    substitute.title = substitute.getIntent().getStringExtra("page_param");
    substitute.cat_id = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    substitute.subcate_name = substitute.getIntent().getStringExtra("subcate_name");
    // getIntExtra falls back to the field's current value, so a missing "min" leaves min
    // unchanged.
    substitute.min = substitute.getIntent().getIntExtra("min", substitute.min);
    substitute.dataString = substitute.getIntent().getStringExtra("data");
    substitute.saveJsonStr = substitute.getIntent().getStringExtra("save");
  }
}
