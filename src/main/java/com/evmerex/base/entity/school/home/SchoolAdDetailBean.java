/*
 * Parcelable bundle around a community post: the post as a UCommunityDetail, a list of further
 * posts, a list of comments, one comment in info with a childs list, plus counts and photo URLs.
 * UDetailCommentMsg holds one comment and nests its replies as more of itself. UCommunityDetail
 * holds one post and doubles as an adapter row whose type field picks the layout. Each of the
 * three Parcelable classes has a Parcel constructor that reads fields in exactly the order its
 * writeToParcel wrote them, so a field added on one side must go in at the same position on the
 * other.
 */
package com.evmerex.base.entity.school.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolAdDetailBean implements Parcelable {
    public List<UDetailCommentMsg> comments = new ArrayList<>();
    public UCommunityDetail detail;
    public UDetailCommentMsg info;
    /**
     * Instance copy of the photo URL; this one is parceled, unlike the static photoUrl.
     */
    private String photo_url;
    public  String pc_photoUrl;
    public long total;
    public List<UDetailCommentMsg> childs = new ArrayList<>();
    public List<UCommunityDetail> posts;
    public int visit_num;
    /**
     * Static, so one value is shared by every SchoolAdDetailBean; it starts empty and changes only
     * when setPhoto_url runs, not when an instance is read from a Parcel.
     */
    public static String photoUrl = "";

    public String getPhoto_url() {
        return photo_url;
    }

    /**
     * Writes the argument into the static photoUrl first, logs it, then copies that static value
     * into this instance. The last call on any instance therefore decides what photoUrl holds for
     * all of them. Example: setPhoto_url("a") on one bean, then setPhoto_url("b") on another,
     * leaves photoUrl as "b" while the first bean's photo_url stays "a".
     */
    public void setPhoto_url(String photo_url) {
        this.photoUrl = photo_url;
        LogUtils.e("--------setPhoto_url-----" + photo_url);
        this.photo_url = photoUrl;
    }

    public SchoolAdDetailBean() {
    }

    /**
     * Lists comments, detail, photo_url, pc_photoUrl, total, info and childs; posts, visit_num and
     * the static photoUrl are not included. Nested objects print through their own toString, which
     * these nested classes do not override.
     */
    @Override
    public String toString() {
        return "SchoolAdDetailBean{" +
                "comments=" + comments +
                ", detail=" + detail +
                ", photo_url='" + photo_url + '\'' +
                ", pc_photoUrl='" + pc_photoUrl + '\'' +
                ", total=" + total +
                ", info=" + info +
                ", childs=" + childs +
                '}';
    }


    /**
     * One comment, with author details, like state and counts, and its replies nested in comments
     * as further UDetailCommentMsg objects, so a Parcel can carry a whole reply tree.
     */
    public static class UDetailCommentMsg implements Parcelable {
        public long id;
        public long post_id;
        public String content;
        public int like_num;
        /**
         * The two view flags start as isPostPageOrgin true and isCollapsed false, and both travel
         * through the Parcel as single bytes.
         */
        public boolean isPostPageOrgin = true;
        public boolean isCollapsed = false;
        public String created_at;
        public long created_at_timestamp;
        public long user_id;
        public String first_name;
        public String last_name;
        public String avatar;
        public int like;
        public String university_name;
        public String college_name;
        public String major_name;
        /**
         * Integer list, written with writeList and read back into a fresh ArrayList using the
         * Integer class loader.
         */
        public ArrayList<Integer> logo_types;
        public List<UDetailCommentMsg> comments;
        public String graduation_time;
        /**
         * 本条评论回复数
         */
        public int comment_num;
        /**
         * 所在评论中（楼中楼） 回复人name
         */
        public String reply_user_name;
        public boolean is_third_reply;
        public long reply_user_id;

        /**
         * Starts false and is parceled as the last byte of a comment.
         */
        public boolean isEmojiTypeExit = false;

        public UDetailCommentMsg() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed order that the Parcel constructor below mirrors one for one;
         * each boolean becomes one byte, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.post_id);
            dest.writeString(this.content);
            dest.writeInt(this.like_num);
            dest.writeByte(this.isPostPageOrgin ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCollapsed ? (byte) 1 : (byte) 0);
            dest.writeString(this.created_at);
            dest.writeLong(this.created_at_timestamp);
            dest.writeLong(this.user_id);
            dest.writeString(this.first_name);
            dest.writeString(this.last_name);
            dest.writeString(this.avatar);
            dest.writeInt(this.like);
            dest.writeString(this.university_name);
            dest.writeString(this.college_name);
            dest.writeString(this.major_name);
            dest.writeList(this.logo_types);
            // Replies are written as a typed list; a null list is written as a null marker and
            // comes back null.
            dest.writeTypedList(this.comments);
            dest.writeString(this.graduation_time);
            dest.writeInt(this.comment_num);
            dest.writeString(this.reply_user_name);
            dest.writeByte(this.is_third_reply ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEmojiTypeExit ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in the exact order of writeToParcel; any byte other than 0 reads as true.
         */
        protected UDetailCommentMsg(Parcel in) {
            this.id = in.readLong();
            this.post_id = in.readLong();
            this.content = in.readString();
            this.like_num = in.readInt();
            this.isPostPageOrgin = in.readByte() != 0;
            this.isCollapsed = in.readByte() != 0;
            this.created_at = in.readString();
            this.created_at_timestamp = in.readLong();
            this.user_id = in.readLong();
            this.first_name = in.readString();
            this.last_name = in.readString();
            this.avatar = in.readString();
            this.like = in.readInt();
            this.university_name = in.readString();
            this.college_name = in.readString();
            this.major_name = in.readString();
            // A new list is created before readList fills it, since readList only adds to an
            // existing list.
            this.logo_types = new ArrayList<Integer>();
            in.readList(this.logo_types, Integer.class.getClassLoader());
            // Uses this class's own CREATOR, so each nested reply is rebuilt by this same
            // constructor, to any depth.
            this.comments = in.createTypedArrayList(CREATOR);
            this.graduation_time = in.readString();
            this.comment_num = in.readInt();
            this.reply_user_name = in.readString();
            this.is_third_reply = in.readByte() != 0;
            this.isEmojiTypeExit = in.readByte() != 0;
        }

        /**
         * Lets Parcel rebuild comments, including the nested reply lists read above.
         */
        public static final Creator<UDetailCommentMsg> CREATOR = new Creator<UDetailCommentMsg>() {
            @Override
            public UDetailCommentMsg createFromParcel(Parcel source) {
                return new UDetailCommentMsg(source);
            }

            @Override
            public UDetailCommentMsg[] newArray(int size) {
                return new UDetailCommentMsg[size];
            }
        };
    }

    /**
     * One post that is both Parcelable and an adapter row. getItemType returns the type field,
     * which defaults to 0 (SCHOOL_FORUM_POST) and can be set to 1 or 2 for the topic rows named by
     * the constants below.
     */
    public static class UCommunityDetail implements Parcelable, MultiItemEntity {
        public int type = 0;
        public static final int SCHOOL_FORUM_POST = 0X000;
        public static final int SCHOOL_FORUM_TOPIC_RECONMMENDATION = 0X001;
        public static final int SCHOOL_FORUM_TOPIC_FOLLOWED = 0X002;
        /**
         * Starts false and travels in the Parcel as one byte, right after major_name.
         */
        public  boolean isEmojiTypeExit = false;


        @Override
        public int getItemType() {
            return type;
        }

        public long id;
        public long user_id;
        public String university_name;
        public String college_name;
        public String major_name;
        public String title;
        /**
         * photos, topicIdsList, topic_ids and logo_types start as empty collections, while
         * comments starts null.
         */
        public List<String> photos = new ArrayList<>();
        public int like_num;
        public int comment_num;
        public List<SchoolAdDetailBean.UDetailCommentMsg> comments;
        /**
         * Topic entries are held twice: as TopicIds key and value objects here and as a String map
         * in topic_ids. Both are parceled, and this class does not copy one into the other.
         */
        public List<TopicIds> topicIdsList = new ArrayList<>();
        public Map<String, String> topic_ids = new HashMap<>();
        public String created_at;
        public long created_at_timestamp;
        public int like;
        public ArrayList<Integer> logo_types = new ArrayList<>();
        public String avatar;
        public String content;
        public String first_name;
        public boolean follow;
        public boolean follow_user;
        public boolean follow_topic;
        public String graduation_time;
        public boolean need_pin = false;
        public int share_num;
        public boolean isCollapsed;
        public int is_top;
        public int hot_top;

        public UCommunityDetail() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in a fixed order that the Parcel constructor below mirrors; each boolean becomes
         * a single byte, 1 for true and 0 for false. type goes first so the row kind survives the
         * trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeLong(this.id);
            dest.writeLong(this.user_id);
            dest.writeString(this.university_name);
            dest.writeString(this.college_name);
            dest.writeString(this.major_name);
            dest.writeByte(this.isEmojiTypeExit ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.photos);
            dest.writeInt(this.like_num);
            dest.writeInt(this.comment_num);
            dest.writeTypedList(this.topicIdsList);
            // The map is written as its size followed by key then value for each entry, so two
            // entries write 2 and then four strings. topic_ids must be non-null here, because
            // size() is called on it.
            dest.writeInt(this.topic_ids.size());
            for (Map.Entry<String, String> entry : this.topic_ids.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
            dest.writeString(this.created_at);
            dest.writeLong(this.created_at_timestamp);
            dest.writeInt(this.like);
            dest.writeList(this.logo_types);
            dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
            dest.writeString(this.first_name);
            dest.writeString(this.avatar);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.graduation_time);
            dest.writeByte(this.follow_user ? (byte) 1 : (byte) 0);
            dest.writeByte(this.follow_topic ? (byte) 1 : (byte) 0);
            dest.writeInt(this.share_num);
            dest.writeByte(this.need_pin ? (byte) 1 : (byte) 0);
            dest.writeInt(this.is_top);
            dest.writeInt(this.hot_top);
            dest.writeByte(this.isCollapsed ? (byte) 1 : (byte) 0);
            // Comments go last and are written through UDetailCommentMsg's own writer, so a post
            // carries its whole comment tree.
            dest.writeTypedList(this.comments);
        }

        /**
         * One topic entry as a key and value pair, parceled as two strings in that order.
         */
        public static class TopicIds implements Parcelable {
            public String key;
            public String value;

            public TopicIds() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.key);
                dest.writeString(this.value);
            }

            protected TopicIds(Parcel in) {
                this.key = in.readString();
                this.value = in.readString();
            }

            public static final Creator<TopicIds> CREATOR = new Creator<TopicIds>() {
                @Override
                public TopicIds createFromParcel(Parcel source) {
                    return new TopicIds(source);
                }

                @Override
                public TopicIds[] newArray(int size) {
                    return new TopicIds[size];
                }
            };
        }

        /**
         * Reads in the same order as writeToParcel; reading out of order would shift every later
         * value.
         */
        protected UCommunityDetail(Parcel in) {
            this.type = in.readInt();
            this.id = in.readLong();
            this.user_id = in.readLong();
            this.university_name = in.readString();
            this.college_name = in.readString();
            this.major_name = in.readString();
            this.isEmojiTypeExit = in.readByte() != 0;
            this.photos = in.createStringArrayList();
            this.like_num = in.readInt();
            this.comment_num = in.readInt();
            this.topicIdsList = in.createTypedArrayList(TopicIds.CREATOR);
            // The count written before the pairs sizes the HashMap and bounds the loop. With a
            // count of 2 it reads key, value, key, value. A repeated key keeps the last value
            // read.
            int topicIdsListSize = in.readInt();
            this.topic_ids = new HashMap<>(topicIdsListSize);
            for (int i = 0; i < topicIdsListSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.topic_ids.put(key, value);
            }
            this.created_at = in.readString();
            this.created_at_timestamp = in.readLong();
            this.like = in.readInt();
            this.logo_types = new ArrayList<>();
            in.readList(this.logo_types, Integer.class.getClassLoader());
            this.follow = in.readByte() != 0;
            this.first_name = in.readString();
            this.avatar = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.graduation_time = in.readString();
            this.follow_user = in.readByte() != 0;
            this.follow_topic = in.readByte() != 0;
            this.share_num = in.readInt();
            this.need_pin = in.readByte() != 0;
            this.is_top = in.readInt();
            this.hot_top = in.readInt();
            this.isCollapsed = in.readByte() != 0;
            // The comment list is read last with UDetailCommentMsg.CREATOR, matching its place at
            // the end of writeToParcel.
            this.comments = in.createTypedArrayList(SchoolAdDetailBean.UDetailCommentMsg.CREATOR);
        }

        public static final Creator<UCommunityDetail> CREATOR = new Creator<UCommunityDetail>() {
            @Override
            public UCommunityDetail createFromParcel(Parcel source) {
                return new UCommunityDetail(source);
            }

            @Override
            public UCommunityDetail[] newArray(int size) {
                return new UCommunityDetail[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the outer fields in an order the Parcel constructor repeats. detail and info go
     * through writeParcelable, which also records their class. The three lists go through
     * writeTypedList and rely on the reader naming a CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.comments);
        dest.writeParcelable(this.detail, flags);
        dest.writeString(this.photo_url);
        dest.writeString(this.pc_photoUrl);
        dest.writeLong(this.total);
        dest.writeTypedList(this.posts);
        dest.writeParcelable(this.info, flags);
        dest.writeTypedList(this.childs);
        dest.writeInt(this.visit_num);
    }

    /**
     * Reads back in writeToParcel's order. detail and info need class loaders to resolve the class
     * name writeParcelable stored, and the lists use the matching CREATOR. The static photoUrl is
     * left as it was.
     */
    protected SchoolAdDetailBean(Parcel in) {
        this.comments = in.createTypedArrayList(UDetailCommentMsg.CREATOR);
        this.detail = in.readParcelable(UCommunityDetail.class.getClassLoader());
        this.photo_url = in.readString();
        this.pc_photoUrl = in.readString();
        this.total = in.readLong();
        this.posts = in.createTypedArrayList(UCommunityDetail.CREATOR);
        this.info = in.readParcelable(SchoolAdDetailBean.UDetailCommentMsg.class.getClassLoader());
        this.childs = in.createTypedArrayList(UDetailCommentMsg.CREATOR);
        this.visit_num = in.readInt();
    }

    /**
     * Entry point Parcel uses to rebuild the whole bean through the constructor above.
     */
    public static final Creator<SchoolAdDetailBean> CREATOR = new Creator<SchoolAdDetailBean>() {
        @Override
        public SchoolAdDetailBean createFromParcel(Parcel source) {
            return new SchoolAdDetailBean(source);
        }

        @Override
        public SchoolAdDetailBean[] newArray(int size) {
            return new SchoolAdDetailBean[size];
        }
    };
}
