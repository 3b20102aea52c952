/*
 * Wraps the list of job application records; getRecord returns the field as it is, null when
 * unset.
 */
package com.evmerex.base.entity.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * My job applications.
 */
public class ApplyRecordResp implements Serializable {

    private List<ApplyRecordBean> record;

    public List<ApplyRecordBean> getRecord() {
        return record;
    }
}
