/*
 * Holds one comment with its author's name and picture fields, its timestamp and its like count
 * and state, and carries it between Android components as a Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor must handle the same thirteen fields in the same order
 * and with the same types. CREATOR is what the platform calls to rebuild an instance from that
 * stream.
 */
package com.evmerex.base.entity.tribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A comment on a post or video, with its author and likes.
 */
public class CommentMess implements Parcelable, Serializable {

    public long id;
    private long post_id;
    private long user_id;
    public String content;
    public String first_name;
    public String last_name;
    public String avatar;
    private String photo_url;
    private String pc_photoUrl;
    public String created_at;
    public int like_num;
    public boolean like;
    private boolean replyNew;

    /**
     * Leaves every field at its Java default (0, false or null) for callers that fill it through
     * the setters or public fields.
     */
    public CommentMess() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setReplyNew(boolean replyNew) {
        this.replyNew = replyNew;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the constructor reads the fields back in exactly
        // this sequence, so adding, removing or reordering a field here must be mirrored there, or
        // every later field is read from the wrong place.
        dest.writeLong(this.id);
        dest.writeLong(this.post_id);
        dest.writeLong(this.user_id);
        dest.writeString(this.content);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.avatar);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        dest.writeString(this.created_at);
        dest.writeInt(this.like_num);
        // The two booleans travel as single bytes, 1 for true and 0 for false; the constructor
        // turns any non-zero byte back into true.
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeByte(this.replyNew ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance only from a parcel written by writeToParcel; outside callers reach it
     * through CREATOR.
     */
    protected CommentMess(Parcel in) {
        this.id = in.readLong();
        this.post_id = in.readLong();
        this.user_id = in.readLong();
        this.content = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.avatar = in.readString();
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.created_at = in.readString();
        this.like_num = in.readInt();
        this.like = in.readByte() != 0;
        this.replyNew = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentMess> CREATOR = new Parcelable.Creator<CommentMess>() {
        @Override
        public CommentMess createFromParcel(Parcel source) {
            return new CommentMess(source);
        }

        @Override
        public CommentMess[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills when it
            // unparcels an array of comments.
            return new CommentMess[size];
        }
    };
}
