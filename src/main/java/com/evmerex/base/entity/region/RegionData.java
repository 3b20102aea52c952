/*
 * Parcelable region entry that extends RegionBean with a list of sub-regions and a flag for letter
 * header rows. writeToParcel writes the RegionBean part first and the sub list after it. The
 * Parcel constructor reads them back in that same order, so both sides must change together.
 */
package com.evmerex.base.entity.region;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegionData extends RegionBean implements Parcelable {
    private ArrayList<RegionBean> sub = new ArrayList<>();
    /** A letter header row of the region filters, not a region. */
    public boolean isTitle;

    public RegionData() {
    }

    /**
     * Sets only the inherited title; isTitle stays false unless it is set separately.
     */
    public RegionData(String title) {
        this.title = title;
    }

    public ArrayList<RegionBean> getSub() {
        return sub;
    }

    public void setSub(ArrayList<RegionBean> sub) {
        this.sub = sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.sub);
    }

    protected RegionData(Parcel in) {
        super(in);
        // Sub-entries are rebuilt with RegionBean.CREATOR, so they come back as RegionBean
        // objects, not RegionData.
        this.sub = in.createTypedArrayList(RegionBean.CREATOR);
    }

    public static final Parcelable.Creator<RegionData> CREATOR = new Parcelable.Creator<RegionData>() {
        @Override
        public RegionData createFromParcel(Parcel source) {
            return new RegionData(source);
        }

        @Override
        public RegionData[] newArray(int size) {
            return new RegionData[size];
        }
    };
}
