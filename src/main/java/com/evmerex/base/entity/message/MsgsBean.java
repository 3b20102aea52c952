/*
 * Parcelable conversation summary holding item and seller ids, a title, a message list, an unread
 * count and a time string. compareTo sorts by time in descending order, and writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.evmerex.base.entity.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmerex.base.entity.chat.MsgContentBean;

import java.util.ArrayList;
import java.util.List;

public class MsgsBean implements Parcelable ,Comparable<MsgsBean>{
    public  String item_id;
    public  long sellId;
    public  String title;
    public  List<MsgContentBean> msgContentBean = new ArrayList<>();
    public int unReadMsg = 0;             //未读消息数量
    public String time;

    public MsgsBean() {
    }

    @Override
    public int compareTo(MsgsBean msgsBean) {
        // Compares the other time with this one, so a sort puts larger strings first. The
        // comparison is lexical: "2" sorts before "10". A null time throws NullPointerException.
        return msgsBean.time.compareTo(this.time);
    }

    protected MsgsBean(Parcel in) {
        item_id = in.readString();
        sellId = in.readLong();
        title = in.readString();
        // createTypedArrayList returns null when a null list was written, so msgContentBean can be
        // null after unparceling despite its initializer.
        msgContentBean = in.createTypedArrayList(MsgContentBean.CREATOR);
        unReadMsg = in.readInt();
        time = in.readString();
    }

    public static final Creator<MsgsBean> CREATOR = new Creator<MsgsBean>() {
        @Override
        public MsgsBean createFromParcel(Parcel in) {
            return new MsgsBean(in);
        }

        @Override
        public MsgsBean[] newArray(int size) {
            return new MsgsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(item_id);
        dest.writeLong(sellId);
        dest.writeString(title);
        dest.writeTypedList(msgContentBean);
        dest.writeInt(unReadMsg);
        dest.writeString(time);
    }
}
