/*
 * Home-screen cash flags (status, active flag, banner flag), packed as three ints so the object
 * can travel inside a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.evmerex.base.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CashData implements Parcelable {
    /**
     * status : 0
     * is_active : 0
     */

    private int status;
    private int is_active;
    private int show_banner;

    public int getShow_banner() {
        return show_banner;
    }

    public void setShow_banner(int show_banner) {
        this.show_banner = show_banner;
    }

    /**
     * Reads the ints in exactly the order writeToParcel writes them. Swapping two reads would
     * silently put values in the wrong fields, for example status into is_active.
     */
    protected CashData(Parcel in) {
        status = in.readInt();
        is_active = in.readInt();
        show_banner = in.readInt();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild objects and arrays
     * from a Parcel.
     */
    public static final Creator<CashData> CREATOR = new Creator<CashData>() {
        @Override
        public CashData createFromParcel(Parcel in) {
            return new CashData(in);
        }

        @Override
        public CashData[] newArray(int size) {
            return new CashData[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(is_active);
        dest.writeInt(show_banner);
    }
}
