/*
 * Fills SchoolAdListUI's routed fields from its launching Intent: title, subcat_id and cat_id as
 * strings, and SHOW_SCHOOL_DATA and from as booleans. The target passed to inject must be a
 * SchoolAdListUI, or the cast throws ClassCastException.
 */
package com.evmerex.school.ui.adlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolAdListUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchoolAdListUI substitute = (SchoolAdListUI) target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.subCatID = substitute.getIntent().getStringExtra("subcat_id");
    substitute.catID = substitute.getIntent().getStringExtra("cat_id");
    // Boolean extras fall back to the field's current value, so an absent key keeps the default;
    // absent string extras become null.
    substitute.showSchoolData = substitute.getIntent().getBooleanExtra("SHOW_SCHOOL_DATA", substitute.showSchoolData);
    substitute.isFromSchool = substitute.getIntent().getBooleanExtra("from", substitute.isFromSchool);
  }
}
