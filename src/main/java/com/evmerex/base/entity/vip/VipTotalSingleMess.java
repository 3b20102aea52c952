/*
 * Serializable holder of one category's quota numbers: a category code, two total-and-remaining
 * pairs and a boolean flag, with plain accessors.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;

public class VipTotalSingleMess implements Serializable {

    private int vip_category;
    private int leads_qty;   // 总共次数
    /**
     * Paired with leads_qty; nothing here keeps the remaining count at or below the total or above
     * zero, so any such rule must come from whoever fills the object.
     */
    private int leads_remaining;
    private int premium_ads;  //可以置顶商品的数量
    /**
     * Paired with premium_ads in the same way, with no bound checked by this class.
     */
    private int premium_remaining;
    /**
     * Being a boolean, its getter takes the is-prefix form, isHas_leads_filter, rather than a
     * get-prefix.
     */
    private boolean has_leads_filter;

    public int getVip_category() {
        return vip_category;
    }

    public void setVip_category(int vip_category) {
        this.vip_category = vip_category;
    }

    public int getLeads_qty() {
        return leads_qty;
    }

    public void setLeads_qty(int leads_qty) {
        this.leads_qty = leads_qty;
    }

    public int getLeads_remaining() {
        return leads_remaining;
    }

    public void setLeads_remaining(int leads_remaining) {
        this.leads_remaining = leads_remaining;
    }

    public int getPremium_ads() {
        return premium_ads;
    }

    public void setPremium_ads(int premium_ads) {
        this.premium_ads = premium_ads;
    }

    public int getPremium_remaining() {
        return premium_remaining;
    }

    public void setPremium_remaining(int premium_remaining) {
        this.premium_remaining = premium_remaining;
    }

    public boolean isHas_leads_filter() {
        return has_leads_filter;
    }

    public void setHas_leads_filter(boolean has_leads_filter) {
        this.has_leads_filter = has_leads_filter;
    }
}
