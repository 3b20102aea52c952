/*
 * Holds a user's ad listing response: the listed ad details with a total, the categories, VIP
 * entries, a photo URL string, and counters for premium ads and renewals. All fields are private
 * behind getters and setters that store and return values as given. The class computes nothing:
 * premium_remaining is not derived from premium_ads, and available_renew_times is not checked
 * against renew_times. Because the class is Serializable, each element type in its lists must also
 * be Serializable for Java serialization to succeed.
 */
package com.evmerex.base.entity.ad;

import com.evmerex.base.entity.category.Category;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.vip.VipTotalSingleMess;

import java.io.Serializable;
import java.util.List;

public class MyAdsResp implements Serializable {

    private int premium_ads;
    private int premium_remaining;

    private List<Category> categories; //广告分类
    private List<AdDetailBean> items;
    /**
     * Kept separate from items, and nothing ties it to items.size(), so it can count more entries
     * than the list holds.
     */
    private int total;
    private List<VipTotalSingleMess> vipMess;
    private String photo_url;

    private int renew_times;
    private int available_renew_times;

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

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Returns the stored list reference. It is null until set, and edits made by the caller change
     * this response.
     */
    public List<AdDetailBean> getItems() {
        return items;
    }

    public void setItems(List<AdDetailBean> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VipTotalSingleMess> getVipMess() {
        return vipMess;
    }

    public void setVipMess(List<VipTotalSingleMess> vipMess) {
        this.vipMess = vipMess;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getRenew_times() {
        return renew_times;
    }

    public void setRenew_times(int renew_times) {
        this.renew_times = renew_times;
    }

    public int getAvailable_renew_times() {
        return available_renew_times;
    }

    public void setAvailable_renew_times(int available_renew_times) {
        this.available_renew_times = available_renew_times;
    }
}
