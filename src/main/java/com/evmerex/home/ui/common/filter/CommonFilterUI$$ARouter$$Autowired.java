package com.evmerex.home.ui.common.filter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CommonFilterUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CommonFilterUI substitute = (CommonFilterUI)target;
    substitute.subCatId = substitute.getIntent().getStringExtra("subcat_id");
    substitute.subCatTitle = substitute.getIntent().getStringExtra("title");
  }
}
