/*
 * Binds each monthly payment entry to the payment item layout: the amount is formatted with
 * num2StrWithDotPrice and the month count goes through a string resource. The divider line at the
 * bottom is hidden on the last row.
 */
package com.evmerex.home.ui.car.loanmoney;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.LoanMoneyMonthBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.List;

public class LoanMoneyAdapter extends BaseQuickAdapter<LoanMoneyMonthBean, BaseViewHolder> {
    public LoanMoneyAdapter(@Nullable List<LoanMoneyMonthBean> data) {
        super(R.layout.home_activity_loan_money_payment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoanMoneyMonthBean item) {
        bindPaymentItem(baseViewHolder,item);
    }

    protected void bindPaymentItem(BaseViewHolder helper,LoanMoneyMonthBean bean){
        helper.setText(R.id.item_loan_payment_time_money,CommonUtils.num2StrWithDotPrice(bean.getMonth_pay()))
                .setText(R.id.item_loan_payment_time, CommonUtils.getString(R.string.home_loanmoney_payment_month,bean.getMonth()));
        // Both branches set visibility because a recycled holder keeps the divider state of the
        // row it showed before.
        if(helper.getAdapterPosition()==mData.size()-1){
            helper.setVisible(R.id.item_loan_payment_bottomline,false);
        }else {
            helper.setVisible(R.id.item_loan_payment_bottomline,true);
        }

    }
}
