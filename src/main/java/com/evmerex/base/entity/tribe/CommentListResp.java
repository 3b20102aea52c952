/*
 * Parcelable comment-list response holding one top-level comment, its child comments, two photo
 * URL strings and a total count. writeToParcel and the protected Parcel constructor must stay in
 * step field by field, because a Parcel carries no field names. CREATOR routes unparcelling into
 * that constructor. info travels as an int flag followed by its own fields, so a null info
 * round-trips as null.
 */
package com.evmerex.base.entity.tribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentListResp implements Parcelable {

    private CommentMess info;
    private ArrayList<CommentMess> childs;
    private String photo_url;
    private String pc_photoUrl;
    private long total;

    public CommentMess getInfo() {
        return info;
    }

    public void setInfo(CommentMess info) {
        this.info = info;
    }

    public ArrayList<CommentMess> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<CommentMess> childs) {
        this.childs = childs;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public CommentListResp() {
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeInt(info != null ? 1 : 0);
        // Written only when present; the reader checks the preceding 1 or 0 before calling
        // CommentMess.CREATOR, so skipping this for a null info keeps both sides aligned.
        if (info != null) {
            info.writeToParcel(dest, flags);
        }
        // writeTypedList writes a null list as a -1 length, which createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(this.childs);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        // total is written last; reordering these calls without changing the constructor would
        // make readLong consume bytes meant for another field.
        dest.writeLong(this.total);
    }

    /**
     * Reads info inline through CommentMess.CREATOR, matching the direct writeToParcel call, after
     * a null marker and with no class name.
     */
    protected CommentListResp(Parcel in) {
        info = in.readInt() != 0 ? CommentMess.CREATOR.createFromParcel(in) : null;
        // Reads the typed list the writer emitted right after info, element by element through
        // CommentMess.CREATOR.
        this.childs = in.createTypedArrayList(CommentMess.CREATOR);
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.total = in.readLong();
    }

    public static final Parcelable.Creator<CommentListResp> CREATOR = new Parcelable.Creator<CommentListResp>() {
        @Override
        public CommentListResp createFromParcel(Parcel source) {
            return new CommentListResp(source);
        }

        @Override
        public CommentListResp[] newArray(int size) {
            return new CommentListResp[size];
        }
    };
}
