/*
 * Copies the launching Intent's extras into the fields of the HousePicUI passed to inject, with
 * one extra key per field. The int and long fields use their current value as the default, so a
 * missing extra leaves them unchanged. The string fields and the image list become null when their
 * extra is absent.
 */
package com.evmerex.home.ui.picturepreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class HousePicUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HousePicUI substitute = (HousePicUI)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.sellerId = substitute.getIntent().getLongExtra("user_id", substitute.sellerId);
    substitute.sellerName = substitute.getIntent().getStringExtra("user_name");
    substitute.uuid = substitute.getIntent().getLongExtra("UUID", substitute.uuid);
    substitute.titleStr = substitute.getIntent().getStringExtra("title");
    substitute.phoneId = substitute.getIntent().getStringExtra("phone");
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
    substitute.catId = substitute.getIntent().getStringExtra("cat_id");
    // A missing "images" extra gives null here; HousePicUI.initView later replaces that with an
    // empty list.
    substitute.bannerBeanList = (ArrayList<com.evmerex.base.entity.banner.BannerBean>) substitute.getIntent().getSerializableExtra("images");
  }
}
