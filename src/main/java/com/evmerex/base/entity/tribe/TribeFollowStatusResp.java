/*
 * Serializable holder of one follow flag; isIs_follow returns false until set, since Java booleans
 * default to false.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;

public class TribeFollowStatusResp implements Serializable {

    private boolean is_follow;

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
