/*
 * Holds one ad's detail record as a Realm-persisted, Java-serializable object whose fields mirror
 * the snake_case keys of the ad data, mostly exposed through plain getters and setters. A few
 * getters derive a value instead of returning their field. The city name falls back to the state
 * name and then to a fixed country name. The update time is replaced by the promotion end time
 * while that is positive. Latitude and longitude are parsed out of the comma-separated geo_pos
 * string. The parsed attribute list is kept out of Realm storage, so a copy read back from the
 * database does not carry it.
 */
package com.evmerex.base.entity.detail;

import android.text.TextUtils;

import com.evmerex.base.utils.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

public class AdDetailBean extends RealmObject implements Serializable {


    /**
     * Public like is_like, whatsapp_number, like_num and play_num, so callers may read or write it
     * directly; qr_url also has a getter and setter, and both routes reach the same field.
     */
    public String qr_url;

    private long item_id;
    private String title;
    private String content;
    private int cat_id;
    private int subcat_id;
    private int related_id;
    private int state_id;
    private int city_id;
    /**
     * Held as a whole-number long, like down_pay, so no fractional amount can be stored in it.
     */
    private long price;
    public boolean is_like;
    public String whatsapp_number;
    public int like_num;
    public int play_num;
    private long update_time;
    private String attrs;
    //ad status: 0 隐藏 1 显示 2 送审中 3 不通过 4 例行维护 5 删除 6 过期 7 卖出 8 预定
    private int status;
    /**
     * Photo references stored as a Realm list of strings; getPhotos hands it out typed as a plain
     * List, while setPhotos still requires a RealmList.
     */
    private RealmList<String> photos;
    private int premium_ads;//是否为付费广告
    /**
     * Package-private remaining counts, one per premium bucket, each with its own getter and
     * setter alongside the overall premium_remaining.
     */
    int premium_remaining_other;
    int premium_remaining_car;
    int premium_remaining_oplace;
    private int premium_remaining;

    //0 未上传证件 1 上传证件未审核 2 审核未通过 3 审核通过
    private int need_exam;
    private int audit_id;
    //安全 0 未认证 1 认证中 2 审核失败 3 审核通过
    private int apply_status;
    private String audit_result;

    private String photo_url;

    private long user_id;
    private String user_name;
    private String user_phone;
    private int reference_type; //用户注册方式
    private String reference_id;//用户注册id
    private int hits;
    private String subcat_alias;
    private String subcat_name;
    private String cat_alias;
    private String cat_name;
    private String state_name;
    private String city_name;


    private String user_phone_show;//是否脱敏

    private RealmList<String> floor_plans;//多张户型图

    /**
     * getGeoLatitude reads the part before the comma and getGeoLongitude the part after it; any
     * other shape yields 0 from both.
     */
    private String geo_pos;//地图位置 经纬度，以逗号分隔
    private int is_favorite;

    private String salary;

    private String address;

    private int user_boost; //卖家信誉等级 1-5 21:复审不通过（门店用户） 22:复审不通过（非门店用户）

    private String user_email;

    private boolean is_apply; //用户是否申请贷款

    private int hide_phone;//是否显示发布者的手机号 0 显示 1 隐藏

    private String item_code;//每条广告的唯一code

    private int flags;//标记图片

    private long down_pay;//首付

    /**
     * Monthly payment entries held as a Realm list, which means LoanMoneyMonthBean must itself be
     * a Realm model for this field to persist.
     */
    private RealmList<LoanMoneyMonthBean> month_pay;

    private int negotiable; //是否可商量
    private int is_active;//1是激活 0是注销 -1是未激活
    private String status_description;

    private String video; //视频

    /**
     * getUpdate_time returns this value instead of update_time whenever it is above 0.
     */
    private long promote_endtime;//头条结束时间 时间戳  0为非头条 截止时间前算头条

    private int promote_level;//置顶：0 头条：1

    private String retail_validity_time;//上架有效时间
    private int show_num;//商品展现次数

    private int renew_times;//可刷新次数
    private int available_renew_times;// 剩余可刷新次数

    @Ignore
    private List<AdAttrBean> attrsList;

    /**
     * Realm needs a public no-argument constructor to create instances when reading objects back
     * from the database.
     */
    public AdDetailBean() {

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNeed_exam() {
        return need_exam;
    }

    public void setNeed_exam(int need_exam) {
        this.need_exam = need_exam;
    }

    public boolean isCan_exam() {
        return can_exam;
    }

    public void setCan_exam(boolean can_exam) {
        this.can_exam = can_exam;
    }

    private boolean can_exam;// 是否能上传证件认证 true 待审核或者审核不通过

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public String getStatus_description() {
        return status_description;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    public String getQr_url() {
        return qr_url;
    }

    public void setQr_url(String qr_url) {
        this.qr_url = qr_url;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    /**
     * Falls back in order: city_name if non-empty, else state_name if non-empty, else the fixed
     * text Nigeria; TextUtils.isEmpty treats null and "" alike. For example, a null city_name with
     * state_name set returns the state name. Because the last branch is a literal, this getter
     * never returns null, even though setCity_name stores whatever it is given.
     */
    public String getCity_name() {
        if(!TextUtils.isEmpty(city_name)) return city_name;
        else if(!TextUtils.isEmpty(state_name)) return state_name;
        else return "Nigeria";
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getSubcat_id() {
        return subcat_id;
    }

    public void setSubcat_id(int subcat_id) {
        this.subcat_id = subcat_id;
    }

    public int getRelated_id() {
        return related_id;
    }

    public void setRelated_id(int related_id) {
        this.related_id = related_id;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Returns promote_endtime in place of the stored update time while it is positive. For
     * example, promote_endtime 500 and update_time 300 give 500, while promote_endtime 0 gives
     * 300. The setter writes only update_time, so a value set and then read back can differ on a
     * promoted ad.
     */
    public long getUpdate_time() {
        if (0 < getPromote_endtime()) {
            return getPromote_endtime();
        }
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getPromote_level() {
        return promote_level;
    }

    public void setPromote_level(int promote_level) {
        this.promote_level = promote_level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getReference_type() {
        return reference_type;
    }

    public void setReference_type(int reference_type) {
        this.reference_type = reference_type;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getSubcat_alias() {
        return subcat_alias;
    }

    public void setSubcat_alias(String subcat_alias) {
        this.subcat_alias = subcat_alias;
    }

    public String getSubcat_name() {
        return subcat_name;
    }

    public void setSubcat_name(String subcat_name) {

        this.subcat_name = subcat_name;
    }

    public String getCat_alias() {
        return cat_alias;
    }

    public void setCat_alias(String cat_alias) {
        this.cat_alias = cat_alias;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getUser_phone_show() {
        return user_phone_show;
    }

    public void setUser_phone_show(String user_phone_show) {
        this.user_phone_show = user_phone_show;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * Widens the stored RealmList to List for callers; writing a new list still goes through
     * setPhotos with a RealmList.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<String> photos) {
        this.photos = photos;
    }

    public String getAttrs() {
        return attrs;
    }

    /**
     * Returns only what setAttrsList stored; the list is not built from the attrs string here.
     */
    public List<AdAttrBean> getAttrsList() {
        return attrsList;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public void setAttrsList(List<AdAttrBean> attrsList) {
        this.attrsList = attrsList;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getUser_boost() {
        return user_boost;
    }

    public void setUser_boost(int user_boost) {
        this.user_boost = user_boost;
    }

    public int getHide_phone() {
        return hide_phone;
    }

    public void setHide_phone(int hide_phone) {
        this.hide_phone = hide_phone;
    }

    public String getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(String audit_result) {
        this.audit_result = audit_result;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public long getDown_pay() {
        return down_pay;
    }

    public void setDown_pay(long down_pay) {
        this.down_pay = down_pay;
    }

    /**
     * Returns the RealmList itself, typed as RealmList, unlike getPhotos, which widens its list to
     * List.
     */
    public RealmList<LoanMoneyMonthBean> getMonth_pay() {
        return month_pay;
    }

    public void setMonth_pay(RealmList<LoanMoneyMonthBean> month_pay) {
        this.month_pay = month_pay;
    }

    public boolean isIs_apply() {
        return is_apply;
    }

    public void setIs_apply(boolean is_apply) {
        this.is_apply = is_apply;
    }

    public int getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(int audit_id) {
        this.audit_id = audit_id;
    }

    public int getNegotiable() {
        return negotiable;
    }

    public void setNegotiable(int negotiable) {
        this.negotiable = negotiable;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public RealmList<String> getFloor_plans() {
        return floor_plans;
    }

    public void setFloor_plans(RealmList<String> floor_plans) {
        this.floor_plans = floor_plans;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getGeo_pos() {
        return geo_pos;
    }

    public void setGeo_pos(String geo_pos) {
        this.geo_pos = geo_pos;
    }

    //获取纬度
    public double getGeoLatitude() {
        // When CommonUtils.isEmpty reports geo_pos as empty, 0 is returned before any split is
        // attempted.
        if (CommonUtils.isEmpty(geo_pos)) return 0;
        // String.split drops trailing empty parts, so "6.5,3.4," still gives two parts, while
        // "6.5" or "6.5,3.4,1" gives one or three.
        String[] geoSpl = geo_pos.split(",");
        // Only an exact two-part value is parsed; any other count falls through to 0, the same
        // result as a missing position, so 0 cannot tell the two cases apart.
        if (geoSpl.length == 2) {
            // Double.valueOf parses the first part, for example 6.5 from "6.5,3.4"; text that is
            // not a number makes it throw NumberFormatException, which this method does not catch.
            return Double.valueOf(geoSpl[0]);
        }
        return 0;
    }

    //获取经度
    public double getGeoLongitude() {
        // Same guard and split as getGeoLatitude, so both coordinates agree on when geo_pos counts
        // as usable.
        if (CommonUtils.isEmpty(geo_pos)) return 0;
        String[] geoSpl = geo_pos.split(",");
        if (geoSpl.length == 2) {
            // Takes the second part, so "6.5,3.4" gives 3.4.
            return Double.valueOf(geoSpl[1]);
        }
        return 0;
    }

    public long getPromote_endtime() {
        return promote_endtime;
    }

    public void setPromote_endtime(long promote_endtime) {
        this.promote_endtime = promote_endtime;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getPremium_ads() {
        return premium_ads;
    }

    public void setPremium_ads(int premium_ads) {
        this.premium_ads = premium_ads;
    }

    /**
     * Overall remaining count, kept separately from the three per-bucket counts; no getter here
     * sums or checks them against each other.
     */
    public int getPremium_remaining() {
        return premium_remaining;
    }

    public void setPremium_remaining(int premium_remaining) {
        this.premium_remaining = premium_remaining;
    }

    public int getPremium_remaining_car() {
        return premium_remaining_car;
    }

    public void setPremium_remaining_car(int premium_remaining_car) {
        this.premium_remaining_car = premium_remaining_car;
    }

    public int getPremium_remaining_oplace() {
        return premium_remaining_oplace;
    }

    public void setPremium_remaining_oplace(int premium_remaining_oplace) {
        this.premium_remaining_oplace = premium_remaining_oplace;
    }

    public int getPremium_remaining_other() {
        return premium_remaining_other;
    }

    public void setPremium_remaining_other(int premium_remaining_other) {
        this.premium_remaining_other = premium_remaining_other;
    }

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }

    /**
     * Held as text rather than a number, unlike the long timestamps update_time and
     * promote_endtime, so any date arithmetic needs parsing first.
     */
    public String getRetail_validity_time() {
        return retail_validity_time;
    }

    public void setRetail_validity_time(String retail_validity_time) {
        this.retail_validity_time = retail_validity_time;
    }

    public int getRenew_times() {
        return renew_times;
    }

    public void setRenew_times(int renew_times) {
        this.renew_times = renew_times;
    }

    /**
     * Stored independently of renew_times; nothing here keeps the remaining count at or below the
     * total, so both values read back exactly as they were set.
     */
    public int getAvailable_renew_times() {
        return available_renew_times;
    }

    public void setAvailable_renew_times(int available_renew_times) {
        this.available_renew_times = available_renew_times;
    }
}
