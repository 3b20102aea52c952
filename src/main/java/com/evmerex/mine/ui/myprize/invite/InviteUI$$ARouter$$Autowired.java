/*
 * Fills an InviteUI's routed fields from the Intent that started it, when ARouter injects with the
 * activity as target.
 */
package com.evmerex.mine.ui.myprize.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evmerex.base.entity.mine.MyPrizeInfoBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteUI$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteUI substitute = (InviteUI)target;
    // A missing cash_amount extra leaves inviteAmount at its current value, 0 if nothing set it
    // earlier.
    substitute.inviteAmount = substitute.getIntent().getIntExtra("cash_amount", substitute.inviteAmount);
    // Stays null when no cash_prizeinfo extra was passed.
    substitute.prizeInfoBean = substitute.getIntent().getParcelableExtra("cash_prizeinfo");
  }
}
