/*
 * Serializable result page with a long total and an ArrayList of ApplyJobMess entries, each
 * pairing job and resume AdDetailBean objects with ids, status, time and score.
 */
package com.evmerex.base.entity.recruit;

import com.evmerex.base.entity.detail.AdDetailBean;

import java.io.Serializable;
import java.util.ArrayList;

public class JobPositionResumeResp implements Serializable{

    public long total;
    public ArrayList<ApplyJobMess> data;

    /**
     * Static nested class, so an ApplyJobMess can be created without an outer instance.
     */
    public static class ApplyJobMess implements Serializable {
        public int record_id;
        public long job_item_id;
        public AdDetailBean job;
        public AdDetailBean resume;
        public long user_id;
        public int apply_status;
        public long id;
        public long apply_time;
        public int score;

    }
}
