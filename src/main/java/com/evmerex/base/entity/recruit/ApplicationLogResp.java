package com.evmerex.base.entity.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * The history of one job application.
 */
public class ApplicationLogResp implements Serializable {

    private List<LogDetail> detail;

    public List<LogDetail> getDetail() {
        return detail;
    }

    /**
     * One step of an application: its status and time (s).
     */
    public static class LogDetail implements Serializable {

        private int apply_status;
        private long create_time;

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
