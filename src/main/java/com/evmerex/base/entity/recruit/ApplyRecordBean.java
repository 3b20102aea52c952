/*
 * Serializable record pairing a resume and a job, each an AdDetailBean, with their numeric ids, a
 * user id, an integer apply_status, an apply_time and a company name.
 */
package com.evmerex.base.entity.recruit;

import com.evmerex.base.entity.detail.AdDetailBean;

import java.io.Serializable;

public class ApplyRecordBean implements Serializable {
    private int id;
    /**
     * id is an int, but item_id, job_item_id, user_id and apply_time are longs; the setters store
     * values as given with no range checks, so zero or negative ids pass through.
     */
    private long item_id;

    private long job_item_id;

    private int apply_status;

    private long user_id;

    private long apply_time;

    /**
     * These are public and also have setResume and setJob, so direct assignment and the setters
     * change the same field; both start null.
     */
    public AdDetailBean resume;
    public AdDetailBean job;

    private String company_name;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public long getJob_item_id() {
        return job_item_id;
    }

    public void setJob_item_id(long job_item_id) {
        this.job_item_id = job_item_id;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getApply_time() {
        return apply_time;
    }

    public void setApply_time(long apply_time) {
        this.apply_time = apply_time;
    }

    public AdDetailBean getResume() {
        return resume;
    }

    public void setResume(AdDetailBean resume) {
        this.resume = resume;
    }

    public AdDetailBean getJob() {
        return job;
    }

    public void setJob(AdDetailBean job) {
        this.job = job;
    }
}
