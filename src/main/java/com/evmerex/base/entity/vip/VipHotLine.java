/*
 * Holds the VIP service's hotline list. Each nested HotLine pairs a shown title with a phone
 * string. All values are read-only here and are null on an object made by new.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;
import java.util.List;

/**
 * The hotlines of the VIP service.
 */
public class VipHotLine implements Serializable {

    private List<HotLine> consumer_hotline;

    public List<HotLine> getConsumer_hotline() {
        return consumer_hotline;
    }

    /**
     * One hotline.
     */
    public static class HotLine implements Serializable {

        private String title;
        private String phone;

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }
    }
}
