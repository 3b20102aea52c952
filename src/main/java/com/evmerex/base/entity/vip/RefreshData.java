/*
 * Serializable holder of three int counters with plain getters and setters; every field reads 0
 * until its setter runs, and the accessor names keep the underscores of the field names.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;

public class RefreshData implements Serializable {

    private int brought_before;
    private int avl_refresh;
    private int max_show_times;

    public int getBrought_before() {
        return brought_before;
    }

    public void setBrought_before(int brought_before) {
        this.brought_before = brought_before;
    }

    public int getAvl_refresh() {
        return avl_refresh;
    }

    public void setAvl_refresh(int avl_refresh) {
        this.avl_refresh = avl_refresh;
    }

    public int getMax_show_times() {
        return max_show_times;
    }

    public void setMax_show_times(int max_show_times) {
        this.max_show_times = max_show_times;
    }
}
