/*
 * Copies the launching Intent's "title" and "cat_id" string extras into the matching fields of the
 * CommonSubCategorySelectUI passed to inject. Any other target type makes the cast throw
 * ClassCastException, and a missing extra leaves its field null.
 */
package com.evmerex.home.ui.sub_category_select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSubCategorySelectUI$$ARouter$$Autowired  implements ISyringe{

  private SerializationService serializationService;
  
  @Override
  public void inject(Object target){
          serializationService = ARouter.getInstance().navigation(SerializationService.class);
          CommonSubCategorySelectUI substitute = (CommonSubCategorySelectUI)target;
          substitute.title = substitute.getIntent().getStringExtra("title");
          substitute.catIdStr = substitute.getIntent().getStringExtra("cat_id");
        }
}
