/*
 * Describes one banner entry: image URLs, link targets, ordering and status values, and optional
 * native ad objects for entries that show an ad. The listed fields are private behind getters and
 * setters, while display state such as isUpload, isLargeImg and pos is public and written
 * directly. writeToParcel and the Parcel constructor move a fixed subset of fields in one shared
 * order.
 */
package com.evmerex.base.entity.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.http.AdParams;

public class BannerBean implements Parcelable {


    private int id;
    /**
     * 排序
     */
    private int order_by;
    /**
     * 广告类型 (1 - banner)
     */
    private int type;
    /**
     * 状态:( 0正常 只有0 )
     */
    private int status;
    /**
     * banner图url
     */
    private String url;
    /**
     * 链接地址
     */
    private String link;
    /**
     * 位置编号
     */
    private String position;
    /**
     * 创建时间
     */
    private String created_at;
    /**
     * 更新时间
     */
    private String updated_at;
    private int img_num;
    /**
     * 资源名称(binner名称)
     */
    public String resource_name;

    /**
     * These public flags are parcelled as bytes, unlike isNativeAdShow below, which is not
     * parcelled.
     */
    public boolean isUpload = false;
    public boolean isLargeImg = false;

    public String redirect_link;
    public String img_url;
    /**
     * Defaults to 0. It is not parcelled, so a bean rebuilt from a Parcel reads 0 here whatever
     * value it held before.
     */
    public int pos = 0;
    public boolean isAd = false;
    public int priority;

    /**
     * Neither the native ad nor nativeAdParam is written to the Parcel. Passing the bean through a
     * Parcel leaves both null, and isNativeAdShow false, on the receiving side.
     */
    public UnifiedNativeAd nativeAd;

    public AdParams nativeAdParam;

    public boolean isNativeAdShow;

    /**
     * Puts the image URL in url and the target in link, not in img_url or redirect_link. Those two
     * fields stay null.
     */
    public BannerBean(String imgUrl,String redirect_link) {
        this.url = imgUrl;
        this.link = redirect_link;
    }

    public BannerBean() {
    }

    /**
     * Returns this so the flag can be set inline, as in new BannerBean(img,
     * link).setIsLargeImg(true).
     */
    public BannerBean setIsLargeImg(boolean is) {
        this.isLargeImg = is;
        return this;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getImg_num() {
        return img_num;
    }

    public void setImg_num(int img_num) {
        this.img_num = img_num;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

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

    public boolean isNativeAdShow() {
        return isNativeAdShow;
    }

    public void setNativeAdShow(boolean nativeAdShow) {
        isNativeAdShow = nativeAdShow;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values in a fixed order, and the Parcel constructor reads them back one for
     * one. Adding or moving a field on only one side misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.order_by);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.url);
        dest.writeString(this.link);
        dest.writeString(this.position);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.img_num);
        dest.writeString(this.resource_name);
        // Each boolean goes out as one byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLargeImg ? (byte) 1 : (byte) 0);
        dest.writeString(this.redirect_link);
        dest.writeString(this.img_url);
        dest.writeByte(this.isAd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.priority);
    }

    protected BannerBean(Parcel in) {
        this.id = in.readInt();
        this.order_by = in.readInt();
        this.type = in.readInt();
        this.status = in.readInt();
        this.url = in.readString();
        this.link = in.readString();
        this.position = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.img_num = in.readInt();
        this.resource_name = in.readString();
        this.isUpload = in.readByte() != 0;
        this.isLargeImg = in.readByte() != 0;
        this.redirect_link = in.readString();
        this.img_url = in.readString();
        this.isAd = in.readByte() != 0;
        this.priority = in.readInt();
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
