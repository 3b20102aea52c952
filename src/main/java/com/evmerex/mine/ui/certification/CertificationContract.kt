/*
 * Declares the callbacks a certification presenter uses to hand third-party login, social app
 * list, seller credit and contact-change results to its screen.
 */
package com.evmerex.mine.ui.certification

import com.evmerex.base.base.ViewContract
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.entity.login.LoginData
import com.evmerex.base.entity.profile.Socialites
import com.evmerex.base.http.BaseResponse

class CertificationContract {
    interface CertificationView : ViewContract.View2 {
        fun showThirdLogin(response: BaseResponse<LoginData>)
        fun showSocialites(response: BaseResponse<Socialites>)
        fun showUserCredit(response: BaseResponse<UserCredit>)
        /**
         * type is passed back exactly as given to setMobileAndEmail, so 3 means the email change.
         */
        fun showPost(response: BaseResponse<*>, type: Int)
    }
}
