/*
 * A Realm-stored pair of a month count and a monthly payment amount. Public getters and setters
 * delegate to realmGet$/realmSet$ accessors. These touch only the fields on a plain instance, and
 * a Realm proxy subclass overrides them to use the stored row.
 */
package com.evmerex.base.entity.detail;

import io.realm.RealmObject;
import io.realm.com_evmerex_base_entity_detail_LoanMoneyMonthBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LoanMoneyMonthBean extends RealmObject implements com_evmerex_base_entity_detail_LoanMoneyMonthBeanRealmProxyInterface, Serializable {
    private long month_pay;
    private int month;

    /**
     * Only a Realm proxy instance injects its object context here. An instance built with `new`
     * stays unmanaged.
     */
    public LoanMoneyMonthBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessor so a managed proxy returns the stored value rather than this
     * class's field.
     */
    public long getMonth_pay() {
        return realmGet$month_pay();
    }

    public void setMonth_pay(long month_pay) {
        realmSet$month_pay(month_pay);
    }

    public int getMonth() {
        return realmGet$month();
    }

    public void setMonth(int month) {
        realmSet$month(month);
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public long realmGet$month_pay() {
        return month_pay;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public void realmSet$month_pay(long month_pay) {
        this.month_pay = month_pay;
    }
}
