/*
 * Serializable holder for one integer, insert_id, readable directly or via its getter and setter.
 */
package com.evmerex.base.entity.recruit;

import java.io.Serializable;

public class ApplyJobResp implements Serializable {

    public int insert_id;

    public int getInsert_id() {
        return insert_id;
    }

    public void setInsert_id(int insert_id) {
        this.insert_id = insert_id;
    }
}
