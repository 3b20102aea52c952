/*
 * Opens the "/sign/Account" route with type 3 and login_type 12; the single shared instance serves
 * as the email row's click listener.
 */
package com.evmerex.mine.ui.certification

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class EmailBindClickListener : View.OnClickListener{
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/sign/Account")
                .withInt("type", 3)
                .withInt("login_type", 12)
                .navigation()
    }

    companion object {
        val instance = EmailBindClickListener()
    }

}
