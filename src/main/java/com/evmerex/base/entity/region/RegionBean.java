/*
 * Represents a state or city that can pass between screens as both Serializable and Parcelable,
 * and sorts by title. Parceling writes the seven fields in a fixed order that the Parcel
 * constructor reads back in the same order.
 */
package com.evmerex.base.entity.region;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A state or city: id, title and name, its place on the map and whether it is picked.
 */
public class RegionBean implements Parcelable, Serializable, Comparable<RegionBean> {

    protected int id;
    protected String title;
    protected String name;
    /**
     * cityId, fullName, geo_pos and isSelect are public and set directly; they default to 0, null,
     * null and false.
     */
    public int cityId;
    public String fullName;
    public String geo_pos;
    public boolean isSelect;

    public RegionBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Regions sort by title, which the region filters' letter headers group by. */
    @Override
    public int compareTo(RegionBean other) {
        // A null title compares as the text "null". The comparison is case-sensitive, so "Zed"
        // sorts before "alpha".
        return String.valueOf(title).compareTo(String.valueOf(other.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeInt(this.cityId);
        dest.writeString(this.fullName);
        dest.writeString(this.geo_pos);
        // The flag is written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected RegionBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.name = in.readString();
        this.cityId = in.readInt();
        this.fullName = in.readString();
        this.geo_pos = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<RegionBean> CREATOR = new Parcelable.Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
