/*
 * Fills CommonFilterUI's subCatId and subCatTitle from the subcat_id and title string extras of
 * its intent when ARouter injects the target.
 */
package com.evmerex.home.ui.common.filter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonFilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonFilterUI substitute = (CommonFilterUI)target;
    // A missing extra leaves the field null, which CommonFilterUI treats as no subcategory row.
    substitute.subCatId = substitute.getIntent().getStringExtra("subcat_id");
    substitute.subCatTitle = substitute.getIntent().getStringExtra("title");
  }
}
