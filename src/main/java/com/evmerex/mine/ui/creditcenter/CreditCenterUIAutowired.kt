/*
 * Fills CreditCenterUI.sellerId from the launching intent's seller_id extra when ARouter injects
 * the activity. It fetches the SerializationService first.
 */
package com.evmerex.mine.ui.creditcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `CreditCenterUI$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target that is not a CreditCenterUI, null included.
        val substitute = target as CreditCenterUI
        // The current sellerId, 0 by default, is the fallback, so a missing extra leaves it
        // unchanged.
        substitute.sellerId = substitute.intent.getLongExtra("seller_id", substitute.sellerId)
    }
}
