/*
 * Serializable holder for two ResourceValues groups, one for full-time and one for part-time jobs,
 * reached through getters and setters; both stay null until set.
 */
package com.evmerex.base.entity.server_static;

import java.io.Serializable;

public class Resource implements Serializable {
    private ResourceValues job_fulltime;
    private ResourceValues job_parttime;

    public ResourceValues getJob_fulltime() {
        return job_fulltime;
    }

    public void setJob_fulltime(ResourceValues job_fulltime) {
        this.job_fulltime = job_fulltime;
    }

    public ResourceValues getJob_parttime() {
        return job_parttime;
    }

    public void setJob_parttime(ResourceValues job_parttime) {
        this.job_parttime = job_parttime;
    }
}
