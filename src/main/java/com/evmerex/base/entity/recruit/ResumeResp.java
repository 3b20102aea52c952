package com.evmerex.base.entity.recruit;

import com.evmerex.base.entity.ad.AdBean;

import java.io.Serializable;
import java.util.List;

/**
 * My resumes (the list rows read them as AdBean).
 */
public class ResumeResp implements Serializable {

    private List<AdBean> resumes;

    public List<AdBean> getResumes() {
        return resumes;
    }
}
