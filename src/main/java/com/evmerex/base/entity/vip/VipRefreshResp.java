/*
 * Serializable holder for a refresh response: an item id, a rate, several counters of renew and
 * refresh times and a start time, all set and read through plain accessors.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;

public class VipRefreshResp implements Serializable {

    /**
     * The id is a long while the counters are ints; any counter never set reads 0, so a 0 here
     * cannot tell an unset value from a real zero.
     */
    private long item_id;
    private int refresh_rate;
    private int available_renew_times;
    private int refresh_renew_times;

    private int daily_refresh_times;
    private int pre_refresh_times;

    /**
     * Kept as raw text: nothing here parses it, so any format or time zone handling falls to the
     * caller, and it stays null until setStart_time runs.
     */
    private String start_time;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public int getRefresh_rate() {
        return refresh_rate;
    }

    public void setRefresh_rate(int refresh_rate) {
        this.refresh_rate = refresh_rate;
    }

    public int getAvailable_renew_times() {
        return available_renew_times;
    }

    public void setAvailable_renew_times(int available_renew_times) {
        this.available_renew_times = available_renew_times;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getRefresh_renew_times() {
        return refresh_renew_times;
    }

    public void setRefresh_renew_times(int refresh_renew_times) {
        this.refresh_renew_times = refresh_renew_times;
    }

    public int getDaily_refresh_times() {
        return daily_refresh_times;
    }

    public void setDaily_refresh_times(int daily_refresh_times) {
        this.daily_refresh_times = daily_refresh_times;
    }

    public int getPre_refresh_times() {
        return pre_refresh_times;
    }

    public void setPre_refresh_times(int pre_refresh_times) {
        this.pre_refresh_times = pre_refresh_times;
    }
}
