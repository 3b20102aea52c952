/*
 * Copies string extras from the launching Intent into the matching fields of an AdsSecondListUI
 * when inject is called. The serialization service is looked up first, but every field here is
 * read directly with getStringExtra.
 */
package com.evmerex.home.ui.common.second_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AdsSecondListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdsSecondListUI substitute = (AdsSecondListUI)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves that field null.
    // The extra keys subcat_id and cat_id fill subCatID and catID.
    substitute.brand = substitute.getIntent().getStringExtra("brand");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.subCatID = substitute.getIntent().getStringExtra("subcat_id");
    substitute.catID = substitute.getIntent().getStringExtra("cat_id");
    substitute.item_id = substitute.getIntent().getStringExtra("item_id");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
