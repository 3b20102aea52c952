package com.evmerex.base.entity.recruit;

import com.evmerex.base.entity.detail.AdDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * My resumes.
 */
public class ResumeResp implements Serializable {

    private List<AdDetailBean> resumes;

    public List<AdDetailBean> getResumes() {
        return resumes;
    }
}
