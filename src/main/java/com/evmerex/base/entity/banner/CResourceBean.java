package com.evmerex.base.entity.banner;

import com.evmerex.base.entity.tribe.TopicDetail;

import java.io.Serializable;

/**
 * A community post shown as a home resource: its text, its photos and its topic.
 */
public class CResourceBean implements Serializable {

    public String resource_name;
    private String[] url;
    private String photo_url;
    private TopicDetail topic;

    public String[] getUrl() {
        return url;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public TopicDetail getTopic() {
        return topic;
    }
}
