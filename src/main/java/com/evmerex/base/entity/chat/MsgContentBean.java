/*
 * Carries one chat thread between screens through Android's Parcel mechanism. The outer bean
 * writes the avatar, send time and message list, and each nested MessageBean writes its own
 * fields, including an optional ad card parceled as a MsgContentAdBean. Reading goes through each
 * class's CREATOR, which calls the protected Parcel constructor. That constructor must read fields
 * in exactly the order writeToParcel wrote them, because a Parcel stores no field names. The
 * public no-argument constructors leave every field at its default.
 */
package com.evmerex.base.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A chat with one user: the user's avatar, the last message time and the messages.
 */
public class MsgContentBean implements Parcelable {

    private String relation_user_avatar;
    private String message_send_time;
    private List<MessageBean> message;

    public MsgContentBean() {
    }

    public String getRelation_user_avatar() {
        return relation_user_avatar;
    }

    public void setRelation_user_avatar(String relation_user_avatar) {
        this.relation_user_avatar = relation_user_avatar;
    }

    public String getMessage_send_time() {
        return message_send_time;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relation_user_avatar);
        dest.writeString(this.message_send_time);
        // writeTypedList writes the list size, then each element through
        // MessageBean.writeToParcel; a null list is written as a marker and reads back as null.
        dest.writeTypedList(this.message);
    }

    protected MsgContentBean(Parcel in) {
        this.relation_user_avatar = in.readString();
        this.message_send_time = in.readString();
        // createTypedArrayList rebuilds each element with MessageBean.CREATOR, matching
        // writeTypedList above; the result is a new list, not the sender's instance.
        this.message = in.createTypedArrayList(MessageBean.CREATOR);
    }

    /**
     * Android looks this field up by name when unparceling a MsgContentBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MsgContentBean> CREATOR = new Parcelable.Creator<MsgContentBean>() {
        @Override
        public MsgContentBean createFromParcel(Parcel source) {
            return new MsgContentBean(source);
        }

        @Override
        public MsgContentBean[] newArray(int size) {
            return new MsgContentBean[size];
        }
    };

    /**
     * One chat message; a message about an ad (is_item 1) carries the ad, shown as a card.
     */
    public static class MessageBean implements Parcelable {

        private long id;
        private long sender_id;
        private int is_read;
        private String avatar;
        private String message;
        private long item_id;
        /**
         * is_item, created_timestamp and adBean are public and are read and written directly;
         * adBean stays null until set, and the parcel calls carry a null through as null.
         */
        public int is_item;
        public long created_timestamp;
        public MsgContentAdBean adBean;
        /**
         * adTitle, adPrice and adPhone are plain strings kept beside adBean, and they travel in
         * the parcel after it.
         */
        private String adTitle;
        private String adPrice;
        private String adPhone;

        public MessageBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSender_id() {
            return sender_id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public long getItem_id() {
            return item_id;
        }

        public void setItem_id(long item_id) {
            this.item_id = item_id;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAdPrice() {
            return adPrice;
        }

        public void setAdPrice(String adPrice) {
            this.adPrice = adPrice;
        }

        public String getAdPhone() {
            return adPhone;
        }

        public void setAdPhone(String adPhone) {
            this.adPhone = adPhone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format: the Parcel constructor below reads the same twelve
            // values in the same order, so a new field has to go at the same spot in both.
            dest.writeLong(this.id);
            dest.writeLong(this.sender_id);
            dest.writeInt(this.is_read);
            dest.writeString(this.avatar);
            dest.writeString(this.message);
            dest.writeLong(this.item_id);
            dest.writeInt(this.is_item);
            dest.writeLong(this.created_timestamp);
            // writeParcelable writes adBean's class name before its contents (or a null marker),
            // which readParcelable needs to find the right creator.
            dest.writeParcelable(this.adBean, flags);
            dest.writeString(this.adTitle);
            dest.writeString(this.adPrice);
            dest.writeString(this.adPhone);
        }

        protected MessageBean(Parcel in) {
            this.id = in.readLong();
            this.sender_id = in.readLong();
            this.is_read = in.readInt();
            this.avatar = in.readString();
            this.message = in.readString();
            this.item_id = in.readLong();
            this.is_item = in.readInt();
            this.created_timestamp = in.readLong();
            // MsgContentAdBean's class loader is passed so that the class name written by
            // writeParcelable can be resolved when reading.
            this.adBean = in.readParcelable(MsgContentAdBean.class.getClassLoader());
            this.adTitle = in.readString();
            this.adPrice = in.readString();
            this.adPhone = in.readString();
        }

        public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
            @Override
            public MessageBean createFromParcel(Parcel source) {
                return new MessageBean(source);
            }

            @Override
            public MessageBean[] newArray(int size) {
                return new MessageBean[size];
            }
        };
    }
}
