/*
 * Serializable response holder with a total count, a photo URL and a list of records grouped by a
 * time value; each group holds its InterviewRecordMess children.
 */
package com.evmerex.base.entity.job;

import java.io.Serializable;
import java.util.ArrayList;

public class JobInterviewList implements Serializable {

    public long total;
    public ArrayList<InterviewRecordMessByTime> data;
    public String photo_url;

    public static class InterviewRecordMess implements Serializable {
        public static final int TYPE1 = 1;
        public static final int TYPE2 = 2;
        public static final int TYPE3 = 3;

        public long created_at;
        public long user_id;
        public long time;
        public String user_name;
        public String avatar;
        public int type1;
        public int type2;
        public int type3;


    }

    /**
     * One group holds one time value, and child holds that group's records.
     */
    public static class InterviewRecordMessByTime implements Serializable {
        public long time;
        public ArrayList<InterviewRecordMess> child;
    }

}
