/*
 * A Realm-stored record for one ad's detail data. It holds URLs, counts, a trace id, an item id, a
 * save time and linked credit, info and seller objects. Each stored field's public getter and
 * setter goes through a realmGet$/realmSet$ accessor. On a plain instance those accessors only
 * touch the fields here. On a Realm proxy subclass they are overridden to read and write the
 * stored row. The two AdBean lists are @Ignore, so Realm never stores them and they are read and
 * written directly. Realm allows only one stored object per item_id value.
 */
package com.evmerex.base.entity.detail;

import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.user.UserBean;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evmerex_base_entity_detail_AdDetailDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing the proxy interface gives this class the accessor names the Realm proxy overrides,
 * so the same getter code serves both plain and managed objects.
 */
public class AdDetailData extends RealmObject implements com_evmerex_base_entity_detail_AdDetailDataRealmProxyInterface, Serializable{
    private String video_url;
    /**
     * A linked Realm object, not a copy. Callers should go through getUser_credit so that a
     * managed proxy returns the stored link.
     */
    public UserCreditLevel user_credit;//信用等级
    private String trace_id;
    private String customRinfo;
    /**
     * Nested Realm object holding the ad's own detail fields.
     */
    private AdDetailBean info;
    private UserBean seller;

    private int min_photos;
    private int total;
    private String photo_url;
    private String mobile_photoUrl;

    @Ignore
    private List<AdBean> items;


    /**
     * Primary key: Realm keeps at most one stored row per item_id.
     */
    @PrimaryKey
    private long item_id;
    private long save_time;

    private String pc_photoUrl;
    @Ignore
    private List<AdBean> keyword_items;//类似帖子

    /**
     * A Realm proxy instance needs its object context injected at construction to bind to its row.
     * A plain `new AdDetailData()` is not a proxy and skips this.
     */
    public AdDetailData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ rather than reading the field, so a managed proxy's override returns
     * the database value instead of the stale Java field.
     */
    public String getVideo_url() {
        return realmGet$video_url();
    }

    public void setVideo_url(String video_url) {
        realmSet$video_url(video_url);
    }

    public UserCreditLevel getUser_credit() {
        return realmGet$user_credit();
    }

    public void setUser_credit(UserCreditLevel user_credit) {
        realmSet$user_credit(user_credit);
    }

    public String getTrace_id() {
        return realmGet$trace_id();
    }

    public void setTrace_id(String trace_id) {
        realmSet$trace_id(trace_id);
    }

    public String getCustomRinfo() {
        return realmGet$customRinfo();
    }

    public void setCustomRinfo(String customRinfo) {
        realmSet$customRinfo(customRinfo);
    }

    public AdDetailBean getInfo() {
        return realmGet$info();
    }

    public void setInfo(AdDetailBean info) {
        realmSet$info(info);
    }

    public UserBean getSeller() {
        return realmGet$seller();
    }

    public void setSeller(UserBean seller) {
        realmSet$seller(seller);
    }

    public int getMin_photos() {
        return realmGet$min_photos();
    }

    public void setMin_photos(int min_photos) {
        realmSet$min_photos(min_photos);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public String getPhoto_url() {
        return realmGet$photo_url();
    }

    public void setPhoto_url(String photo_url) {
        realmSet$photo_url(photo_url);
    }

    public String getMobile_photoUrl() {
        return realmGet$mobile_photoUrl();
    }

    public void setMobile_photoUrl(String mobile_photoUrl) {
        realmSet$mobile_photoUrl(mobile_photoUrl);
    }

    public List<AdBean> getItems() {
        return items;
    }

    public void setItems(List<AdBean> items) {
        this.items = items;
    }

    public long getItem_id() {
        return realmGet$item_id();
    }

    public void setItem_id(long item_id) {
        realmSet$item_id(item_id);
    }

    public long getSave_time() {
        return realmGet$save_time();
    }

    public void setSave_time(long save_time) {
        realmSet$save_time(save_time);
    }

    public String getPc_photoUrl() {
        return realmGet$pc_photoUrl();
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        realmSet$pc_photoUrl(pc_photoUrl);
    }

    public List<AdBean> getKeyword_items() {
        return keyword_items;
    }

    public void setKeyword_items(List<AdBean> keyword_items) {
        this.keyword_items = keyword_items;
    }

    /**
     * Base accessors touch only the Java field. They are what runs on an unmanaged instance, and
     * the Realm proxy replaces them for managed ones.
     */
    @Override
    public String realmGet$video_url() {
        return video_url;
    }

    @Override
    public void realmSet$video_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public UserCreditLevel realmGet$user_credit() {
        return user_credit;
    }

    @Override
    public void realmSet$user_credit(UserCreditLevel user_credit) {
        this.user_credit = user_credit;
    }

    @Override
    public String realmGet$trace_id() {
        return trace_id;
    }

    @Override
    public void realmSet$trace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    @Override
    public String realmGet$customRinfo() {
        return customRinfo;
    }

    @Override
    public void realmSet$customRinfo(String customRinfo) {
        this.customRinfo = customRinfo;
    }

    @Override
    public AdDetailBean realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(AdDetailBean info) {
        this.info = info;
    }

    @Override
    public UserBean realmGet$seller() {
        return seller;
    }

    @Override
    public void realmSet$seller(UserBean seller) {
        this.seller = seller;
    }

    @Override
    public int realmGet$min_photos() {
        return min_photos;
    }

    @Override
    public void realmSet$min_photos(int min_photos) {
        this.min_photos = min_photos;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public String realmGet$photo_url() {
        return photo_url;
    }

    @Override
    public void realmSet$photo_url(String photo_url) {
        this.photo_url = photo_url;
    }

    @Override
    public String realmGet$mobile_photoUrl() {
        return mobile_photoUrl;
    }

    @Override
    public void realmSet$mobile_photoUrl(String mobile_photoUrl) {
        this.mobile_photoUrl = mobile_photoUrl;
    }

    @Override
    public long realmGet$item_id() {
        return item_id;
    }

    @Override
    public void realmSet$item_id(long item_id) {
        this.item_id = item_id;
    }

    @Override
    public long realmGet$save_time() {
        return save_time;
    }

    @Override
    public void realmSet$save_time(long save_time) {
        this.save_time = save_time;
    }

    @Override
    public String realmGet$pc_photoUrl() {
        return pc_photoUrl;
    }

    @Override
    public void realmSet$pc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }
}
