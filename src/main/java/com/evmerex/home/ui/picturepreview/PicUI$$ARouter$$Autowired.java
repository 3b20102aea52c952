/*
 * Copies the launching Intent's extras into a PicUI's position, images, imgUrl, name and catId.
 * The int position keeps its current value when its extra is missing. The other fields become
 * null, and PicUI.initView replaces a null image list with an empty one.
 */
package com.evmerex.home.ui.picturepreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class PicUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicUI substitute = (PicUI)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.images = (ArrayList<com.evmerex.base.entity.banner.BannerBean>) substitute.getIntent().getSerializableExtra("images");
    substitute.imgUrl = substitute.getIntent().getStringExtra("url");
    substitute.name = substitute.getIntent().getStringExtra("title");
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
  }
}
