/*
 * Serializable holder for a premium response: renew and remaining counters, a category code, an
 * item id and a list of per-category VipTotalSingleMess entries, all read and written through
 * plain accessors with no checks.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;
import java.util.List;

public class VipPostPremiumResp implements Serializable {

    private int available_renew_times;
    /**
     * A long, unlike the int counters, so ids above 2147483647 still fit.
     */
    private long item_id;
    private int vip_category;
    private int today_premium_remaining;
    private List<VipTotalSingleMess> mess;

    /**
     * Returns the stored list itself rather than a copy, and null until setMess has run, so
     * callers must check for null before iterating.
     */
    public List<VipTotalSingleMess> getMess() {
        return mess;
    }

    public void setMess(List<VipTotalSingleMess> mess) {
        this.mess = mess;
    }

    public int getToday_premium_remaining() {
        return today_premium_remaining;
    }

    public void setToday_premium_remaining(int today_premium_remaining) {
        this.today_premium_remaining = today_premium_remaining;
    }

    public int getVip_category() {
        return vip_category;
    }

    public void setVip_category(int vip_category) {
        this.vip_category = vip_category;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public int getAvailable_renew_times() {
        return available_renew_times;
    }

    public void setAvailable_renew_times(int available_renew_times) {
        this.available_renew_times = available_renew_times;
    }
}
