/*
 * Copies intent extras into a TribePostUI when inject runs: category_id keeps its current value if
 * the extra is absent, while topic_title becomes null, which configUI later replaces with its
 * default.
 */
package com.evmerex.tribe.ui.post;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TribePostUI$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TribePostUI substitute = (TribePostUI)target;
        substitute.category_id = substitute.getIntent().getIntExtra("category_id", substitute.category_id);
        substitute.topic_title = substitute.getIntent().getStringExtra("topic_title");

    }
}
