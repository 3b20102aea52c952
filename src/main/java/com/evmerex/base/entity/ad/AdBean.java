/*
 * Carries one listing's server fields together with whatever a screen-built row may need, so an
 * adapter list can mix real ads and synthetic rows with a single element type. getItemType meets
 * the MultiItemEntity contract that multi-type adapters use to pick a layout, and isAdType singles
 * out the native-ad range. Nearly every member is a plain accessor with no checks or derived
 * values. Related fields such as price and priceStr, or is_favorite and favorite, therefore agree
 * only if callers set both. Being Serializable, the bean can be passed whole, except for the
 * transient native ad.
 */
package com.evmerex.base.entity.ad;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerBeanList;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeTopicListResp;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.http.AdParams;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the ad lists and of the detail pages: an ad as the server lists it, or a row
 * the screen builds (header, attributes, seller, banners, a native ad) told apart by itemType.
 */
public class AdBean implements MultiItemEntity, Serializable {

    private long item_id;
    /**
     * cat_id has a setter, while subcat_id and the category names and aliases below have only
     * getters in this class.
     */
    private int cat_id;
    private int subcat_id;
    private String title;
    private String content;
    /**
     * Held as a whole number; the text shown to users is kept separately in priceStr, and nothing
     * here converts one into the other.
     */
    private long price;
    /**
     * A separate field from slalary, and this one has only a getter.
     */
    private String salary;
    private long down_pay;
    /**
     * Has no initializer, so unlike tags it is null until assigned.
     */
    private List<String> photos;
    private String pic;
    private String pc_photoUrl;
    private String city_name;
    private String state_name;
    private String cat_name;
    private String cat_alias;
    private String subcat_name;
    private String subcat_alias;
    /**
     * Raw time value; timeStr holds its display form, and the caller must update it when this
     * changes.
     */
    private long update_time;
    private int promote_level;
    /**
     * flags, promote_level and status are plain ints returned exactly as stored; no bit or level
     * is interpreted in this class.
     */
    private int flags;
    private int status;
    private long user_id;
    private String user_name;
    private String user_phone;
    private String avatar;
    /**
     * An integer flag with only a getter; the boolean favorite further down is a separate field.
     */
    private int is_favorite;
    private int audit_id;
    private String brief_attrs;
    private String company_name;
    private String rinfo;
    /**
     * Stored and returned independently of triceid further down.
     */
    private String trace_id;
    public String video;
    /**
     * Public and initialised to an empty list, so a newly constructed bean can be appended to
     * without a null check.
     */
    public List<String> tags = new ArrayList<>();
    /**
     * Defaults to 0, which lies outside the range tested by isAdType.
     */
    private int itemType;
    /**
     * Row state flags, all false by default; they are not transient, so they are kept when the
     * bean is serialized.
     */
    private boolean self;
    private boolean selected;
    private boolean expanded;
    private boolean opened;
    private boolean locationExpand;
    /**
     * Transient, so serialization skips it and a deserialized bean holds null here even if the row
     * is an ad slot.
     */
    private transient UnifiedNativeAd nativeAd;
    /**
     * Not transient: when the bean is serialized, the object held here must itself be Serializable
     * or the write throws NotSerializableException.
     */
    private AdParams nativeAdParam;
    public boolean isNativeAdShow;
    /**
     * Public with no accessor, so callers read and write it directly.
     */
    public AdDetailBean adDetail;
    /**
     * Nested rows of the same type, so one bean can hold a group of ads, and serializing it writes
     * the whole nested list.
     */
    private List<AdBean> items;
    /**
     * list and subList both hold TypeBean entries, but only list has a setter.
     */
    private List<TypeBean> list;
    private List<TypeBean> subList;
    private List<CarBrandBean> carBrandList;
    private List<BannerBean> detailBannerList;
    private BannerBeanList opeBannerBeanList;
    private BannerBean topPic;
    private UserBean detailSeller;
    private UserCreditLevel userCreditLevel;
    private TribeDetail tribeDetail;
    private TribeTopicListResp postTopics;
    private List<AdAttrBean> detailAttrs;
    /**
     * detailTitle and detailReport have getters but no setters in this class.
     */
    private AdAttrBean detailTitle;
    private AdAttrBean detailLocation;
    private AdAttrBean detailDescription;
    private AdAttrBean detailReport;
    /**
     * priceStr, timeStr and locationStr are display strings set from outside; none is computed
     * here from price, update_time or the city and state names.
     */
    private String priceStr;
    private String timeStr;
    private String locationStr;
    /**
     * Public and primitive, so it reads 0 until assigned.
     */
    public int propertySize;
    public String propertyDetails;
    /**
     * Both field-value lists start empty on construction, but they are public and callers may
     * replace them, including with null.
     */
    public List<FieldValueBean> interiorFieldValueBeanList = new ArrayList<>();
    public List<FieldValueBean> exteriorFieldValueBeanList = new ArrayList<>();
    private String slalary;
    private String job_type;
    private String people;
    private String years;
    private String education;
    private List<String> skills;
    private String description;
    private String company_info;
    private String company_location;
    /**
     * Has a setter but no getter in this class.
     */
    private boolean favorite;
    private String triceid;
    private String sub_id;
    /**
     * seller_id and seller_mobile have setters but no getters here.
     */
    private long seller_id;
    private String seller_name;
    private String seller_avatar;
    private String seller_mobile;
    private int hide_phone;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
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

    public long getPrice() {
        return price;
    }

    public String getSalary() {
        return salary;
    }

    public long getDown_pay() {
        return down_pay;
    }

    /**
     * Returns the stored reference, so changes to the returned list change the bean; the result
     * may be null.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_alias() {
        return cat_alias;
    }

    public String getSubcat_name() {
        return subcat_name;
    }

    public String getSubcat_alias() {
        return subcat_alias;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getPromote_level() {
        return promote_level;
    }

    public int getFlags() {
        return flags;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(int audit_id) {
        this.audit_id = audit_id;
    }

    public String getBrief_attrs() {
        return brief_attrs;
    }

    public void setBrief_attrs(String brief_attrs) {
        this.brief_attrs = brief_attrs;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getRinfo() {
        return rinfo;
    }

    public void setRinfo(String rinfo) {
        this.rinfo = rinfo;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    /**
     * Multi-type adapters read this value to choose the row's view type, so it should be set
     * before the row is added.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isLocationExpand() {
        return locationExpand;
    }

    public void setLocationExpand(boolean locationExpand) {
        this.locationExpand = locationExpand;
    }

    /**
     * Null after deserialization because the field is transient, so rows that went through
     * serialization need a null check.
     */
    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public AdParams getNativeAdParam() {
        return nativeAdParam;
    }

    public void setNativeAdParam(AdParams nativeAdParam) {
        this.nativeAdParam = nativeAdParam;
    }

    /**
     * Returns the stored list itself, or null, since items has no initializer.
     */
    public List<AdBean> getItems() {
        return items;
    }

    public void setItems(List<AdBean> items) {
        this.items = items;
    }

    public List<TypeBean> getList() {
        return list;
    }

    public void setList(List<TypeBean> list) {
        this.list = list;
    }

    public List<TypeBean> getSubList() {
        return subList;
    }

    public List<CarBrandBean> getCarBrandList() {
        return carBrandList;
    }

    public List<BannerBean> getDetailBannerList() {
        return detailBannerList;
    }

    public void setDetailBannerList(List<BannerBean> detailBannerList) {
        this.detailBannerList = detailBannerList;
    }

    public BannerBeanList getOpeBannerBeanList() {
        return opeBannerBeanList;
    }

    public void setOpeBannerBeanList(BannerBeanList opeBannerBeanList) {
        this.opeBannerBeanList = opeBannerBeanList;
    }

    public BannerBean getTopPic() {
        return topPic;
    }

    public void setTopPic(BannerBean topPic) {
        this.topPic = topPic;
    }

    public UserBean getDetailSeller() {
        return detailSeller;
    }

    public void setDetailSeller(UserBean detailSeller) {
        this.detailSeller = detailSeller;
    }

    public UserCreditLevel getUserCreditLevel() {
        return userCreditLevel;
    }

    public void setUserCreditLevel(UserCreditLevel userCreditLevel) {
        this.userCreditLevel = userCreditLevel;
    }

    public TribeDetail getTribeDetail() {
        return tribeDetail;
    }

    public void setTribeDetail(TribeDetail tribeDetail) {
        this.tribeDetail = tribeDetail;
    }

    public TribeTopicListResp getPostTopics() {
        return postTopics;
    }

    public void setPostTopics(TribeTopicListResp postTopics) {
        this.postTopics = postTopics;
    }

    public List<AdAttrBean> getDetailAttrs() {
        return detailAttrs;
    }

    public void setDetailAttrs(List<AdAttrBean> detailAttrs) {
        this.detailAttrs = detailAttrs;
    }

    public AdAttrBean getDetailTitle() {
        return detailTitle;
    }

    public AdAttrBean getDetailLocation() {
        return detailLocation;
    }

    public void setDetailLocation(AdAttrBean detailLocation) {
        this.detailLocation = detailLocation;
    }

    public AdAttrBean getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(AdAttrBean detailDescription) {
        this.detailDescription = detailDescription;
    }

    public AdAttrBean getDetailReport() {
        return detailReport;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public String getSlalary() {
        return slalary;
    }

    public void setSlalary(String slalary) {
        this.slalary = slalary;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompany_info() {
        return company_info;
    }

    public void setCompany_info(String company_info) {
        this.company_info = company_info;
    }

    public String getCompany_location() {
        return company_location;
    }

    public void setCompany_location(String company_location) {
        this.company_location = company_location;
    }

    /**
     * Only changes the boolean favorite; getIs_favorite still returns the integer is_favorite.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getTriceid() {
        return triceid;
    }

    public void setTriceid(String triceid) {
        this.triceid = triceid;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeller_avatar() {
        return seller_avatar;
    }

    public void setSeller_avatar(String seller_avatar) {
        this.seller_avatar = seller_avatar;
    }

    public void setSeller_mobile(String seller_mobile) {
        this.seller_mobile = seller_mobile;
    }

    public int getHide_phone() {
        return hide_phone;
    }

    public void setHide_phone(int hide_phone) {
        this.hide_phone = hide_phone;
    }

    /**
     * Unboxes its argument, so a null Long throws NullPointerException; a primitive long argument
     * selects the other overload instead.
     */
    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    /**
     * Writes the public isNativeAdShow field, which callers read directly since there is no
     * getter.
     */
    public void setNativeAdShow(boolean nativeAdShow) {
        this.isNativeAdShow = nativeAdShow;
    }

    /**
     * Whether the row is a slot for a native ad (item types 101 to 105).
     */
    public boolean isAdType() {
        // Both bounds are inclusive: 101 and 105 give true, 100 and 106 give false, and the
        // default 0 gives false.
        return itemType >= 101 && itemType <= 105;
    }
}
