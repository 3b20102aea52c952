/*
 * Copies the screen's intent extras onto a RecruitDetailUI through ARouter's ISyringe contract,
 * one extra key per @Autowired field, reading the target's own Intent, so it must run before those
 * fields are used.
 */
package com.evmerex.home.ui.job.recruit_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RecruitDetailUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecruitDetailUI substitute = (RecruitDetailUI)target;
    substitute.recruitId = substitute.getIntent().getStringExtra("id");
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
    substitute.subcat_id = substitute.getIntent().getStringExtra("subcat_id");
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
    // An absent "cache_ads" extra keeps the field's current value, false unless set earlier, while
    // absent string extras become null.
    substitute.isCache = substitute.getIntent().getBooleanExtra("cache_ads", substitute.isCache);
  }
}
