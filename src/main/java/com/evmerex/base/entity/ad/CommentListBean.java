/*
 * Carries a list of comment threads and a total count as a Parcelable. It writes the list first
 * and the total second, and it reads them back in that same order.
 */
package com.evmerex.base.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommentListBean implements Parcelable{

    /**
     * Starts empty, so a bean built with the no-argument constructor can be iterated without a
     * null check. The Parcel constructor replaces this list, and a list that was written as null
     * comes back as null.
     */
    public List<CommentsAndReplyBean> info = new ArrayList<>();
    public int total;

    public CommentListBean() {
    }

    protected CommentListBean(Parcel in) {
        this.info = in.createTypedArrayList(CommentsAndReplyBean.CREATOR);
        // total is stored apart from the list, and nothing keeps it equal to info.size().
        this.total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.info);
        dest.writeInt(this.total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommentListBean> CREATOR = new Creator<CommentListBean>() {
        @Override
        public CommentListBean createFromParcel(Parcel source) {
            return new CommentListBean(source);
        }

        @Override
        public CommentListBean[] newArray(int size) {
            return new CommentListBean[size];
        }
    };
}
