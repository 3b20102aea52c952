package com.evmerex.base.entity.home;

import com.evmerex.base.entity.user.UserBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the friends who joined with my invitation code, with their total.
 */
public class MyInvitationBean implements Serializable {

    private List<UserBean> data;
    private int total;

    public List<UserBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
