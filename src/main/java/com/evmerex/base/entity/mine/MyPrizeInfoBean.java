/*
 * Parcelable prize summary holding two CashUserBean records, an is_active int, two URL strings and
 * a list of RelationsBean contacts. The outer writeToParcel and its Parcel constructor move the
 * fields in one fixed order. They nest the two CashUserBean values with writeParcelable and
 * readParcelable and the list with writeTypedList and createTypedArrayList. Each nested class
 * keeps the same write-then-read symmetry for its own fields.
 */
package com.evmerex.base.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPrizeInfoBean  implements Parcelable {


    public CashUserBean cash_user;
    public CashUserBean user_message;
    public int is_active;
    public String share_url;
    public String url;
    public List<RelationsBean> relations;

    public MyPrizeInfoBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name, so readParcelable needs CashUserBean's class
        // loader; a null field is written as a null marker and read back as null.
        dest.writeParcelable(this.cash_user, flags);
        dest.writeParcelable(this.user_message, flags);
        dest.writeInt(this.is_active);
        dest.writeString(this.share_url);
        dest.writeString(this.url);
        // writeTypedList writes no class names, so the reader must supply RelationsBean.CREATOR; a
        // null list reads back as null.
        dest.writeTypedList(this.relations);

    }


    protected MyPrizeInfoBean(Parcel in) {
        // The two CashUserBean fields are read in the order they were written; swapping these
        // lines would swap cash_user and user_message.
        this.cash_user = in.readParcelable(CashUserBean.class.getClassLoader());
        this.user_message = in.readParcelable(CashUserBean.class.getClassLoader());
        this.is_active = in.readInt();
        this.share_url = in.readString();
        this.url = in.readString();

        this.relations = in.createTypedArrayList(RelationsBean.CREATOR);
    }

    public static final Creator<MyPrizeInfoBean> CREATOR = new Creator<MyPrizeInfoBean>() {
        @Override
        public MyPrizeInfoBean createFromParcel(Parcel source) {
            return new MyPrizeInfoBean(source);
        }

        @Override
        public MyPrizeInfoBean[] newArray(int size) {
            return new MyPrizeInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class RelationsBean  implements Parcelable{


        public String first_name;
        public String register_phone;
        public String email;
        public String avatar;

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Four strings in a fixed order that the RelationsBean Parcel constructor replays; a
            // new field must go at the same position in both.
            dest.writeString(this.first_name);
            dest.writeString(this.register_phone);
            dest.writeString(this.email);
            dest.writeString(this.avatar);
        }

        public RelationsBean() {
        }

        protected RelationsBean(Parcel in) {

            this.first_name = in.readString();
            this.register_phone = in.readString();
            this.email = in.readString();
            this.avatar = in.readString();
        }

        /**
         * createTypedArrayList calls this for each element of relations, so no class loader is
         * needed for the list.
         */
        public static final Creator<RelationsBean> CREATOR = new Creator<RelationsBean>() {
            @Override
            public RelationsBean createFromParcel(Parcel source) {
                return new RelationsBean(source);
            }

            @Override
            public RelationsBean[] newArray(int size) {
                return new RelationsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class CashUserBean  implements Parcelable{

        public int id;
        public int user_id;
        public int invite_num;
        public int complete_num;
        public int active_num;
        public int amount;
        public String opay_account;
        public int login_app;
        public String client_id;
        public String created_at;
        public String updated_at;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven ints and four strings, interleaved exactly as the CashUserBean Parcel
            // constructor reads them; for example, opay_account sits between amount and login_app
            // in both.
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeInt(this.invite_num);
            dest.writeInt(this.complete_num);
            dest.writeInt(this.active_num);
            dest.writeInt(this.amount);
            dest.writeString(this.opay_account);
            dest.writeInt(this.login_app);
            dest.writeString(this.client_id);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
        }

        public CashUserBean() {
        }

        /**
         * A read of the wrong kind at any step shifts every later field, so this order is tied to
         * writeToParcel above.
         */
        protected CashUserBean(Parcel in) {
            this.id = in.readInt();
            this.user_id = in.readInt();
            this.invite_num = in.readInt();
            this.complete_num = in.readInt();
            this.active_num = in.readInt();
            this.amount = in.readInt();
            this.opay_account = in.readString();
            this.login_app = in.readInt();
            this.client_id = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
        }

        /**
         * readParcelable reaches this through CashUserBean's class loader; newArray allocates the
         * typed array that Parcel array reads need.
         */
        public static final Creator<CashUserBean> CREATOR = new Creator<CashUserBean>() {
            @Override
            public CashUserBean createFromParcel(Parcel source) {
                return new CashUserBean(source);
            }

            @Override
            public CashUserBean[] newArray(int size) {
                return new CashUserBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
