/*
 * Carries one row of a post's detail list: either the post, held in tribeDetail, or a comment with
 * its replies. It hands the row kind to the multi-type list adapter through getItemType. Setters
 * let the owner change any field after the row is built. writeToParcel and the Parcel constructor
 * move every field across a Parcel in one fixed order, and CREATOR rebuilds rows from that Parcel.
 * Any field added must therefore go into both, at the same position. The class is also
 * Serializable, for code that uses Java serialization instead.
 */
package com.evmerex.base.entity.tribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A row of a post's detail: the post itself (tribeDetail) or one comment with its replies.
 */
public class DetailCommentMsg implements MultiItemEntity, Parcelable, Serializable {

    private long id;
    private long post_id;
    private long user_id;
    private long author_user_id;
    private String content;
    private String first_name;
    private String avatar;
    private String photo_url;
    private String pc_photoUrl;
    private String created_at;
    private int like_num;
    private boolean like;
    /**
     * reply_num is a long while like_num is an int, so the two counts go through writeLong and
     * writeInt. Changing either type without changing the Parcel code shifts every later value.
     */
    private long reply_num;
    /**
     * Replies to this comment. A null list is written by writeTypedList as a marker, and
     * createTypedArrayList returns null again, not an empty list.
     */
    private List<CommentMess> comments;
    /**
     * When null, writeParcelable writes a null marker and readParcelable returns null, so rows
     * without a post survive the round trip.
     */
    private TribeDetail tribeDetail;
    private boolean replyNew;
    /** The row kind: 1, a comment, unless the detail page marks it otherwise (0 a post, 2-5 tips). */
    private int type = 1;

    /**
     * Empty constructor for code that fills the row through setters. type still starts at its
     * initial 1.
     */
    public DetailCommentMsg() {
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

    public long getAuthor_user_id() {
        return author_user_id;
    }

    public void setAuthor_user_id(long author_user_id) {
        this.author_user_id = author_user_id;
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

    public long getReply_num() {
        return reply_num;
    }

    public void setReply_num(long reply_num) {
        this.reply_num = reply_num;
    }

    public List<CommentMess> getComments() {
        return comments;
    }

    public void setComments(List<CommentMess> comments) {
        this.comments = comments;
    }

    public TribeDetail getTribeDetail() {
        return tribeDetail;
    }

    public void setTribeDetail(TribeDetail tribeDetail) {
        this.tribeDetail = tribeDetail;
    }

    public boolean isReplyNew() {
        return replyNew;
    }

    public void setReplyNew(boolean replyNew) {
        this.replyNew = replyNew;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Feeds the adapter's layout choice. A row never passed to setType reports the field's
        // initial value.
        return type;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order. The Parcel constructor must read them in exactly
        // this order and with the same types, because a Parcel keeps no field names and one
        // mismatch shifts every later value.
        dest.writeLong(this.id);
        dest.writeLong(this.post_id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.author_user_id);
        dest.writeString(this.content);
        dest.writeString(this.first_name);
        dest.writeString(this.avatar);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        dest.writeString(this.created_at);
        dest.writeInt(this.like_num);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeLong(this.reply_num);
        dest.writeTypedList(this.comments);
        // flags is passed on so the nested post writes itself with the same options.
        dest.writeParcelable(this.tribeDetail, flags);
        dest.writeByte(this.replyNew ? (byte) 1 : (byte) 0);
        // type goes last and is kept, so a rebuilt row keeps its kind instead of falling back to
        // 1.
        dest.writeInt(this.type);
    }

    /**
     * Only CREATOR calls this. It reads values back in the writer's order; for example, the fourth
     * readLong is author_user_id because the fourth writeLong was.
     */
    protected DetailCommentMsg(Parcel in) {
        this.id = in.readLong();
        this.post_id = in.readLong();
        this.user_id = in.readLong();
        this.author_user_id = in.readLong();
        this.content = in.readString();
        this.first_name = in.readString();
        this.avatar = in.readString();
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.created_at = in.readString();
        this.like_num = in.readInt();
        this.like = in.readByte() != 0;
        this.reply_num = in.readLong();
        // Rebuilds each reply with CommentMess.CREATOR, matching the writeTypedList in
        // writeToParcel.
        this.comments = in.createTypedArrayList(CommentMess.CREATOR);
        // The app's class loader for TribeDetail is passed so the nested post's class can be found
        // while unparceling.
        this.tribeDetail = in.readParcelable(TribeDetail.class.getClassLoader());
        this.replyNew = in.readByte() != 0;
        this.type = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild rows, including rows
     * inside typed lists and bundles.
     */
    public static final Parcelable.Creator<DetailCommentMsg> CREATOR = new Parcelable.Creator<DetailCommentMsg>() {
        @Override
        public DetailCommentMsg createFromParcel(Parcel source) {
            return new DetailCommentMsg(source);
        }

        @Override
        public DetailCommentMsg[] newArray(int size) {
            // Returns an array of nulls of the asked size, for Parcel code that fills typed
            // arrays.
            return new DetailCommentMsg[size];
        }
    };
}
