/*
 * Fills SellerUI's routed fields from its launching Intent. Each field keeps its current value
 * when the matching extra is absent. The boolean is read from the extra "is_follow" into
 * is_followed, so routing callers must use that key.
 */
package com.evmerex.home.ui.seller;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SellerUI$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SellerUI substitute = (SellerUI)target;
        substitute.user_id = substitute.getIntent().getLongExtra("user_id", substitute.user_id);
        substitute.is_followed = substitute.getIntent().getBooleanExtra("is_follow", substitute.is_followed);
    }
}
