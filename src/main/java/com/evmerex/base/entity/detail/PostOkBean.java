/*
 * A serializable result of a successful post, carrying the new item's id and an api token string,
 * with plain getters and setters.
 */
package com.evmerex.base.entity.detail;

import java.io.Serializable;

public class PostOkBean implements Serializable {
    private long item_id;
    private String api_token;

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
