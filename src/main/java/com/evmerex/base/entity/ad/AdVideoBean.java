/*
 * Carries a video listing and its items between Android components through Parcelable. The outer
 * bean writes total, then video_url, then the item list. Its Parcel constructor reads them back in
 * that same order and rebuilds the list through the nested MessBean CREATOR. Each MessBean
 * flattens its twelve fields the same way, so the write order in each writeToParcel must match the
 * read order in the matching Parcel constructor.
 */
package com.evmerex.base.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdVideoBean  implements Parcelable {

    public int total;
    public String video_url;
    public List<MessBean> mess;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeString(this.video_url);
        // writeTypedList writes a null list as a -1 length marker, and createTypedArrayList turns
        // that marker back into null. A missing list therefore comes back as null, not as an empty
        // list.
        dest.writeTypedList(mess);
    }

    public AdVideoBean() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them. A new field must go in at the same
     * position on both sides, or every later read picks up the wrong bytes.
     */
    protected AdVideoBean(Parcel in) {
        this.total = in.readInt();
        this.video_url = in.readString();
        this.mess = in.createTypedArrayList(MessBean.CREATOR);
    }

    /**
     * The Parcelable contract requires this static field; the platform calls it to rebuild single
     * instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<AdVideoBean> CREATOR = new Parcelable.Creator<AdVideoBean>() {
        @Override
        public AdVideoBean createFromParcel(Parcel source) {
            return new AdVideoBean(source);
        }

        @Override
        public AdVideoBean[] newArray(int size) {
            return new AdVideoBean[size];
        }
    };

    public static class MessBean implements Parcelable {

        public long item_id;

        public int cat_id;
        public int subcat_id;
        public String title;
        public String content;
        public String videos;
        public int status;
        public String audit_result;
        public int play_num;
        public int like_num;
        public int comment_num;
        public long create_time;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each long goes through writeLong and each int through writeInt, matching the reads
         * below. Changing one field's width on only one side would shift every field after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.item_id);
            dest.writeInt(this.cat_id);
            dest.writeInt(this.subcat_id);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.videos);
            dest.writeInt(this.status);
            dest.writeString(this.audit_result);
            dest.writeInt(this.play_num);
            dest.writeInt(this.like_num);
            dest.writeInt(this.comment_num);
            dest.writeLong(this.create_time);
        }

        public MessBean() {
        }

        protected MessBean(Parcel in) {
            this.item_id = in.readLong();
            this.cat_id = in.readInt();
            this.subcat_id = in.readInt();
            this.title = in.readString();
            this.content = in.readString();
            this.videos = in.readString();
            this.status = in.readInt();
            this.audit_result = in.readString();
            this.play_num = in.readInt();
            this.like_num = in.readInt();
            this.comment_num = in.readInt();
            this.create_time = in.readLong();
        }

        public static final Creator<MessBean> CREATOR = new Creator<MessBean>() {
            @Override
            public MessBean createFromParcel(Parcel source) {
                return new MessBean(source);
            }

            @Override
            public MessBean[] newArray(int size) {
                return new MessBean[size];
            }
        };
    }
}
