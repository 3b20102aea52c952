/*
 * Defines the view callbacks LoanMoneyPresenter makes and LoanMoneyUI implements: banner
 * resources, down-payment rate and amount, and the submit result.
 */
package com.evmerex.home.ui.car.loanmoney;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;

public class LoanMoneyContract<T> {

    public interface LoanMoneyView extends ViewContract.View2 {

        void showResource(BannerData data);

        void showLoanInfo(float rate, long money);

        void submitSuccess(boolean isSuccess);

    }

}
