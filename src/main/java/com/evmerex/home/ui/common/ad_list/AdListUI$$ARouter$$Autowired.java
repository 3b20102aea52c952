/*
 * Copies the string extras of the intent that opened an AdListUI into its matching fields, using
 * the same keys as their @Autowired names. Each getStringExtra returns null for a key that is
 * absent, so those fields stay null and AdListUI has to check them before use.
 */
package com.evmerex.home.ui.common.ad_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AdListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    // The service is looked up through ARouter on every inject call, before any field is filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdListUI substitute = (AdListUI)target;
    substitute.brand = substitute.getIntent().getStringExtra("brand");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // The extra key is "subcat_id" while the field is subCatID; the key must match the annotation
    // name, not the field name.
    substitute.subCatID = substitute.getIntent().getStringExtra("subcat_id");
    substitute.catID = substitute.getIntent().getStringExtra("cat_id");
    substitute.item_id = substitute.getIntent().getStringExtra("item_id");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    
  }
}
