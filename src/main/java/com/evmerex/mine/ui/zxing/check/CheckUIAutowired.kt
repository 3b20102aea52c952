/*
 * Copies the "hr_id" long extra from the launching intent into CheckUI.hr_id, using the field's
 * current value as the default when the extra is absent. It also looks up the serialization
 * service first.
 */
package com.evmerex.mine.ui.zxing.check

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckUI$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mUI = `object` as CheckUI
        mUI.hr_id = mUI.intent.getLongExtra("hr_id", mUI.hr_id)
    }
}
