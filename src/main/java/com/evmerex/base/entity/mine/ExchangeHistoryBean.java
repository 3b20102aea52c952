/*
 * Parcelable wrapper for a list of ListsBean exchange records, each with integer id, user, amount,
 * active count and status fields and string comment, client id and timestamps. The outer class
 * writes the list with writeList and rebuilds it with readList using ListsBean's class loader.
 * Each entry moves its own fields through its writeToParcel and Parcel constructor pair.
 */
package com.evmerex.base.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExchangeHistoryBean  implements Parcelable {


    public List<ListsBean> lists;

    public ExchangeHistoryBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its class name, which is why reading needs
        // ListsBean's class loader to find its CREATOR.
        dest.writeList(this.lists);
    }


    protected ExchangeHistoryBean(Parcel in) {
        // A fresh list is made first because readList appends into an existing list; a list
        // written as null comes back as an empty list, not null.
        this.lists = new ArrayList<ListsBean>();
        in.readList(this.lists, ListsBean.class.getClassLoader());
    }

    public static final Creator<ExchangeHistoryBean> CREATOR = new Creator<ExchangeHistoryBean>() {
        @Override
        public ExchangeHistoryBean createFromParcel(Parcel source) {
            return new ExchangeHistoryBean(source);
        }

        @Override
        public ExchangeHistoryBean[] newArray(int size) {
            return new ExchangeHistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ListsBean  implements Parcelable{

        public int id;
        public int user_id;
        public int amount;
        public int active_num;
        public int status;
        public String comment;
        public String client_id;
        public String created_at;
        public String updated_at;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five ints and then four strings, in exactly the order the ListsBean Parcel
            // constructor reads them. Inserting a field in only one of the two shifts every later
            // value.
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeInt(this.amount);
            dest.writeInt(this.active_num);
            dest.writeInt(this.status);
            dest.writeString(this.comment);
            dest.writeString(this.client_id);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
        }

        public ListsBean() {
        }

        /**
         * Replays the writeToParcel order; reading a string where an int was written would
         * misalign all the remaining fields.
         */
        protected ListsBean(Parcel in) {
            this.id = in.readInt();
            this.user_id = in.readInt();
            this.amount = in.readInt();
            this.active_num = in.readInt();
            this.status = in.readInt();
            this.comment = in.readString();
            this.client_id = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
        }

        /**
         * readList finds this through the class loader to rebuild each record; newArray supplies
         * the typed array that Parcel array reads need.
         */
        public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
            @Override
            public ListsBean createFromParcel(Parcel source) {
                return new ListsBean(source);
            }

            @Override
            public ListsBean[] newArray(int size) {
                return new ListsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
