/*
 * Carries one community post for lists and the detail page: the author, text, photo entries with
 * two photo url values, the topic, counters, my like and follow flags, and rinfo and trace_id.
 * Setters exist only for the counts, the flags, the photo url values, rinfo, trace_id and type;
 * the other fields are read-only here. getItemType hands type to the multi-type list adapter to
 * pick the row layout. writeToParcel and the Parcel constructor move all fields in one fixed
 * order, and CREATOR rebuilds posts, which lets DetailCommentMsg parcel its embedded post.
 */
package com.evmerex.base.entity.tribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A community post: author, text, photos, topic, counts and my like and follow; type tells
 * the list row it is shown in.
 */
public class TribeDetail implements MultiItemEntity, Parcelable, Serializable {

    private long id;
    private long user_id;
    private String first_name;
    private String avatar;
    private String content;
    /**
     * getPhotos returns this list itself, not a copy, so changes made through the returned list
     * show here.
     */
    private List<String> photos;
    /**
     * Unlike photos, the two photo url values have setters, so they can be replaced after the post
     * is built.
     */
    private String photo_url;
    private String pc_photoUrl;
    private String created_at;
    private int category_id;
    private int topic_id;
    private String topic_title;
    private String topic_name;
    private int like_num;
    private int comment_num;
    private int visit_num;
    private int all_discussion;
    private boolean like;
    private boolean follow;
    private String rinfo;
    private String trace_id;
    /**
     * No initializer, so a post never passed to setType reports 0 from getItemType.
     */
    private int type;

    /**
     * Empty constructor: every field starts at 0, false or null.
     */
    public TribeDetail() {
    }

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPhotos() {
        return photos;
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

    public String getCreated_at() {
        return created_at;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
    }

    public int getAll_discussion() {
        return all_discussion;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order. The Parcel constructor reads them in the same order
        // and types, because a Parcel keeps only raw values and one mismatch shifts all later
        // reads.
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        dest.writeString(this.first_name);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        // A null list is written as a marker, so createStringArrayList returns null again rather
        // than an empty list.
        dest.writeStringList(this.photos);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        dest.writeString(this.created_at);
        dest.writeInt(this.category_id);
        dest.writeInt(this.topic_id);
        dest.writeString(this.topic_title);
        dest.writeString(this.topic_name);
        dest.writeInt(this.like_num);
        dest.writeInt(this.comment_num);
        dest.writeInt(this.visit_num);
        dest.writeInt(this.all_discussion);
        // Each boolean goes as one byte, 1 or 0. The reader takes any nonzero byte as true.
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
        dest.writeString(this.rinfo);
        dest.writeString(this.trace_id);
        // type is parceled too, so a post keeps its row kind after a round trip instead of
        // dropping to 0.
        dest.writeInt(this.type);
    }

    /**
     * Called by CREATOR. The reads pair with the writes by position; for example, the sixth read,
     * createStringArrayList, matches the sixth write, writeStringList.
     */
    protected TribeDetail(Parcel in) {
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.first_name = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.photos = in.createStringArrayList();
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.created_at = in.readString();
        this.category_id = in.readInt();
        this.topic_id = in.readInt();
        this.topic_title = in.readString();
        this.topic_name = in.readString();
        this.like_num = in.readInt();
        this.comment_num = in.readInt();
        this.visit_num = in.readInt();
        this.all_discussion = in.readInt();
        this.like = in.readByte() != 0;
        this.follow = in.readByte() != 0;
        this.rinfo = in.readString();
        this.trace_id = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR. DetailCommentMsg's readParcelable goes
     * through it to rebuild its embedded post.
     */
    public static final Parcelable.Creator<TribeDetail> CREATOR = new Parcelable.Creator<TribeDetail>() {
        @Override
        public TribeDetail createFromParcel(Parcel source) {
            return new TribeDetail(source);
        }

        @Override
        public TribeDetail[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new TribeDetail[size];
        }
    };
}
