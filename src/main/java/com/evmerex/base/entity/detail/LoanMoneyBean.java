/*
 * Serializable loan figures: a down payment amount, its rate and a list of per-month payment
 * options. Each option is a LoanMoneyMonthBean giving a month count and a monthly amount.
 */
package com.evmerex.base.entity.detail;

import java.io.Serializable;
import java.util.List;

public class LoanMoneyBean implements Serializable {


    private long down_pay;
    private float down_pay_rate;
    /**
     * Null until set. The list's entries are Realm objects, but this holder itself is not stored
     * by Realm.
     */
    private List<LoanMoneyMonthBean> month_pay;


    public float getDown_pay_rate() {
        return down_pay_rate;
    }

    public void setDown_pay_rate(float down_pay_rate) {
        this.down_pay_rate = down_pay_rate;
    }

    public long getDown_pay() {
        return down_pay;
    }

    public void setDown_pay(long down_pay) {
        this.down_pay = down_pay;
    }

    public List<LoanMoneyMonthBean> getMonth_pay() {
        return month_pay;
    }

    public void setMonth_pay(List<LoanMoneyMonthBean> month_pay) {
        this.month_pay = month_pay;
    }
}
