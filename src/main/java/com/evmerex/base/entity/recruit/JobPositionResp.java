/*
 * Serializable result page holding a long total and a list of PositionMess entries.
 */
package com.evmerex.base.entity.recruit;

import com.evmerex.base.entity.detail.AdDetailBean;

import java.io.Serializable;
import java.util.List;

public class JobPositionResp implements Serializable {

    public long total;
    public List<PositionMess> data;

    /**
     * Non-static inner class, so each PositionMess instance carries a reference to an enclosing
     * JobPositionResp.
     */
    public class PositionMess implements Serializable{
        public AdDetailBean jobs;
        public String status_description;
        public long application_num;


    }
}
