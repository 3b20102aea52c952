/*
 * Pairs one top-level comment with its replies and a total, and moves them across a Parcel. The
 * comment goes through writeParcelable and readParcelable using the class loader of CommentMess.
 * The replies go as a typed list that CommentMess.CREATOR rebuilds. CommentMess must therefore be
 * Parcelable with a CREATOR for both paths to work.
 */
package com.evmerex.base.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmerex.base.entity.tribe.CommentMess;

import java.util.ArrayList;
import java.util.List;

public class CommentsAndReplyBean implements Parcelable {
    public CommentMess comment;
    public int total;
    /**
     * Starts empty for a new bean. After unparcelling it holds whatever was written, and that can
     * be null.
     */
    public List<CommentMess> reply= new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.comment, flags);
        dest.writeInt(this.total);
        dest.writeTypedList(this.reply);
    }

    public CommentsAndReplyBean() {
    }

    protected CommentsAndReplyBean(Parcel in) {
        this.comment = in.readParcelable(CommentMess.class.getClassLoader());
        this.total = in.readInt();
        this.reply = in.createTypedArrayList(CommentMess.CREATOR);
    }

    public static final Parcelable.Creator<CommentsAndReplyBean> CREATOR = new Parcelable.Creator<CommentsAndReplyBean>() {
        @Override
        public CommentsAndReplyBean createFromParcel(Parcel source) {
            return new CommentsAndReplyBean(source);
        }

        @Override
        public CommentsAndReplyBean[] newArray(int size) {
            return new CommentsAndReplyBean[size];
        }
    };
}
