/*
 * Carries one item's full set of public fields, covering ids, text, price, counters, flags, a
 * video link and photo links, so it can be passed between Android components as a Parcelable.
 * writeToParcel writes all fifty fields in declaration order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor whenever the system rebuilds
 * an instance. The order is the only link between writer and reader, so any new field needs a
 * matching write and read at the same position.
 */
package com.evmerex.base.entity.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MsgContentAdBean implements Parcelable {

    /**
     * Declared before the fields, which does not matter: Android locates it through the public
     * static name CREATOR, not through its position.
     */
    public static final Creator<MsgContentAdBean> CREATOR = new Creator<MsgContentAdBean>() {
        @Override
        public MsgContentAdBean createFromParcel(Parcel source) {
            return new MsgContentAdBean(source);
        }

        @Override
        public MsgContentAdBean[] newArray(int size) {
            return new MsgContentAdBean[size];
        }
    };

    /**
     * item_id and price are the only long fields and travel with writeLong and readLong; every
     * other number is an int.
     */
    public long item_id;
    public String title;
    public String content;
    public int cat_id;
    public int subcat_id;
    public int state_id;
    public int city_id;
    public long price;
    /**
     * Time values such as update_time, create_time and promote_endtime are int, so they cannot
     * hold anything above 2147483647.
     */
    public int update_time;
    public int promote_level;
    public int status;
    public String audit_result;
    public int user_id;
    public String user_name;
    public int user_boost;
    public String user_phone;
    public int reference_type;
    public String reference_id;
    public String attrs;
    public int hits;
    public String salary;
    public String company_name;
    /**
     * Yes/no style values kept as int, such as negotiable, is_active, is_favorite, hide_phone and
     * need_exam, travel as full ints. The three boolean fields are packed into one byte each.
     */
    public int negotiable;
    public String subcat_alias;
    public String subcat_name;
    public String cat_alias;
    public String cat_name;
    public String state_name;
    public String city_name;
    public int is_active;
    public int is_favorite;
    public int flags;
    public String item_code;
    public int hide_phone;
    public boolean is_apply;
    public int related_id;
    public String user_email;
    public int down_pay;
    public int audit_id;
    public String video;
    public String geo_pos;
    public int need_exam;
    public int create_time;
    public boolean can_exam;
    public int promote_endtime;
    public int play_num;
    public boolean is_like;
    public int like_num;
    public String address;
    public List<String> photos;

    /**
     * Leaves every field null, 0 or false so callers can assign the public fields directly.
     */
    public MsgContentAdBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null; writeString and readString carry a null through unchanged, so no
     * null check is needed here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.cat_id);
        dest.writeInt(this.subcat_id);
        dest.writeInt(this.state_id);
        dest.writeInt(this.city_id);
        dest.writeLong(this.price);
        dest.writeInt(this.update_time);
        dest.writeInt(this.promote_level);
        dest.writeInt(this.status);
        dest.writeString(this.audit_result);
        dest.writeInt(this.user_id);
        dest.writeString(this.user_name);
        dest.writeInt(this.user_boost);
        dest.writeString(this.user_phone);
        dest.writeInt(this.reference_type);
        dest.writeString(this.reference_id);
        dest.writeString(this.attrs);
        dest.writeInt(this.hits);
        dest.writeString(this.salary);
        dest.writeString(this.company_name);
        dest.writeInt(this.negotiable);
        dest.writeString(this.subcat_alias);
        dest.writeString(this.subcat_name);
        dest.writeString(this.cat_alias);
        dest.writeString(this.cat_name);
        dest.writeString(this.state_name);
        dest.writeString(this.city_name);
        dest.writeInt(this.is_active);
        dest.writeInt(this.is_favorite);
        dest.writeInt(this.flags);
        dest.writeString(this.item_code);
        dest.writeInt(this.hide_phone);
        // Booleans are encoded as byte 1 for true and byte 0 for false, the same scheme used for
        // can_exam and is_like.
        dest.writeByte(this.is_apply ? (byte) 1 : (byte) 0);
        dest.writeInt(this.related_id);
        dest.writeString(this.user_email);
        dest.writeInt(this.down_pay);
        dest.writeInt(this.audit_id);
        dest.writeString(this.video);
        dest.writeString(this.geo_pos);
        dest.writeInt(this.need_exam);
        dest.writeInt(this.create_time);
        dest.writeByte(this.can_exam ? (byte) 1 : (byte) 0);
        dest.writeInt(this.promote_endtime);
        dest.writeInt(this.play_num);
        dest.writeByte(this.is_like ? (byte) 1 : (byte) 0);
        dest.writeInt(this.like_num);
        dest.writeString(this.address);
        // Written last; a null photos list is read back as null, otherwise as a new ArrayList of
        // the same strings.
        dest.writeStringList(this.photos);
    }

    /**
     * Each read must match the type of its write. Reading an int where price was written as a
     * long, for example, would misalign every field after it.
     */
    protected MsgContentAdBean(Parcel in) {
        this.item_id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.cat_id = in.readInt();
        this.subcat_id = in.readInt();
        this.state_id = in.readInt();
        this.city_id = in.readInt();
        this.price = in.readLong();
        this.update_time = in.readInt();
        this.promote_level = in.readInt();
        this.status = in.readInt();
        this.audit_result = in.readString();
        this.user_id = in.readInt();
        this.user_name = in.readString();
        this.user_boost = in.readInt();
        this.user_phone = in.readString();
        this.reference_type = in.readInt();
        this.reference_id = in.readString();
        this.attrs = in.readString();
        this.hits = in.readInt();
        this.salary = in.readString();
        this.company_name = in.readString();
        this.negotiable = in.readInt();
        this.subcat_alias = in.readString();
        this.subcat_name = in.readString();
        this.cat_alias = in.readString();
        this.cat_name = in.readString();
        this.state_name = in.readString();
        this.city_name = in.readString();
        this.is_active = in.readInt();
        this.is_favorite = in.readInt();
        this.flags = in.readInt();
        this.item_code = in.readString();
        this.hide_phone = in.readInt();
        // Any non-zero byte becomes true, which reverses the 1/0 encoding used in writeToParcel.
        this.is_apply = in.readByte() != 0;
        this.related_id = in.readInt();
        this.user_email = in.readString();
        this.down_pay = in.readInt();
        this.audit_id = in.readInt();
        this.video = in.readString();
        this.geo_pos = in.readString();
        this.need_exam = in.readInt();
        this.create_time = in.readInt();
        this.can_exam = in.readByte() != 0;
        this.promote_endtime = in.readInt();
        this.play_num = in.readInt();
        this.is_like = in.readByte() != 0;
        this.like_num = in.readInt();
        this.address = in.readString();
        this.photos = in.createStringArrayList();
    }
}
