/*
 * Copies four route extras into a SchoolAdDetailUI: title, post_id, msg and position. The long,
 * boolean and int extras fall back to the field's current value when missing, so a value already
 * set on the field survives. A missing title becomes null.
 */
package com.evmerex.school.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolAdDetailUI$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SchoolAdDetailUI substitute = (SchoolAdDetailUI) target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.postId = substitute.getIntent().getLongExtra("post_id", substitute.postId);
        substitute.isEditComment = substitute.getIntent().getBooleanExtra("msg", substitute.isEditComment);
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
