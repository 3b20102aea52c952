/*
 * Copies the chat screen's route extras from its launching intent into the target's fields. String
 * extras are assigned directly, so a missing one becomes null. Int and long extras fall back to
 * the field's current value, which keeps defaults such as chat_from = 1 and size = 0. The
 * serialization service is fetched from the router, but no field here uses it.
 */
package com.evmerex.msg.ui.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChatContentActivity; any other object fails this cast.
    ChatContentActivity substitute = (ChatContentActivity)target;
    substitute.itemId = substitute.getIntent().getStringExtra("item_id");
    substitute.uuId = substitute.getIntent().getLongExtra("UUID", substitute.uuId);
    substitute.catId = substitute.getIntent().getIntExtra("cat_id", substitute.catId);
    substitute.sellerId = substitute.getIntent().getLongExtra("seller_id", substitute.sellerId);
    substitute.goodsName = substitute.getIntent().getStringExtra("name");
    substitute.userName = substitute.getIntent().getStringExtra("user_name");
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.imgUrl = substitute.getIntent().getStringExtra("image_url");
    substitute.unReadMsgNum = substitute.getIntent().getIntExtra("size", substitute.unReadMsgNum);
    substitute.fromPage = substitute.getIntent().getIntExtra("chat_from", substitute.fromPage);
    substitute.rinfo = substitute.getIntent().getStringExtra("rinfo");
    substitute.trace_id = substitute.getIntent().getStringExtra("trace_id");
  }
}
