/*
 * Parcelable post-detail response holding a TribeDetail post, its comments, two photo URL strings
 * and a total. The Parcel constructor and writeToParcel share one field order: detail, comments,
 * both URLs, then total. CREATOR hands unparcelling to that constructor. detail goes through
 * writeParcelable, which stores the class name and handles null itself, so unlike CommentListResp
 * no separate flag is written.
 */
package com.evmerex.base.entity.tribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TribeDetailResp implements Parcelable {
    /**
     * Starts as an empty list for new instances, but the Parcel constructor replaces it with
     * whatever createTypedArrayList returns, which is null when a null list was written.
     */
    private List<DetailCommentMsg> comments = new ArrayList<>();
    private TribeDetail detail;
    private String photo_url;
    private String pc_photoUrl;
    private long total;

    public TribeDetailResp() {
    }

    protected TribeDetailResp(Parcel in) {
        // readParcelable reads the class name stored by writeParcelable, loads it through the
        // supplied class loader, then reads that object's fields; a written null comes back as
        // null.
        this.detail = in.readParcelable(SchoolAdDetailBean.UCommunityDetail.class.getClassLoader());
        this.comments = in.createTypedArrayList(DetailCommentMsg.CREATOR);
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.total = in.readLong();
    }

    public TribeDetail getDetail() {
        return detail;
    }

    public void setDetail(TribeDetail detail) {
        this.detail = detail;
    }

    public List<DetailCommentMsg> getComments() {
        return comments;
    }

    public void setComments(List<DetailCommentMsg> comments) {
        this.comments = comments;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeParcelable(this.detail, flags);
        // Comments follow the detail record, and writeTypedList writes each DetailCommentMsg
        // through its own writeToParcel.
        dest.writeTypedList(this.comments);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        // Must stay the last write, matching the final readLong in the Parcel constructor.
        dest.writeLong(this.total);
    }

    @Override
    public String toString() {
        return "SchoolAdDetailBean{" +
                "comments=" + comments +
                ", detail=" + detail +
                ", photo_url='" + photo_url + '\'' +
                ", pc_photoUrl='" + pc_photoUrl + '\'' +
                ", total=" + total +
                '}';
    }

    public static final Parcelable.Creator<TribeDetailResp> CREATOR = new Parcelable.Creator<TribeDetailResp>() {
        @Override
        public TribeDetailResp createFromParcel(Parcel source) {
            return new TribeDetailResp(source);
        }

        @Override
        public TribeDetailResp[] newArray(int size) {
            return new TribeDetailResp[size];
        }
    };


}
