/*
 * Declares the single callback through which a presenter delivers a seller's credit response to
 * the credit center screen.
 */
package com.evmerex.mine.ui.creditcenter

import com.evmerex.base.base.ViewContract
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.http.BaseResponse

class CreditCenterContract {
    interface CreditCenterView : ViewContract.View2 {

        fun showUserCredit(response: BaseResponse<UserCredit>)

    }
}
