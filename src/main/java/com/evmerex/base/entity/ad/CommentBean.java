/*
 * Wraps a single CommentsAndReplyBean so it can be passed as a Parcelable. writeToParcel hands the
 * nested bean to writeParcelable, and the Parcel constructor reads it back.
 */
package com.evmerex.base.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {

    public CommentsAndReplyBean info;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.info, flags);
    }

    public CommentBean() {
    }

    protected CommentBean(Parcel in) {
        // The class loader lets readParcelable find the CREATOR of CommentsAndReplyBean. A null
        // info is written as null and read back as null.
        this.info = in.readParcelable(CommentsAndReplyBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
