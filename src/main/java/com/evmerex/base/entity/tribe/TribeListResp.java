/*
 * Serializable posts-list response for a topic. It holds the topic's details, a page of
 * TribeDetail posts, a total count, two photo URL strings, long counters for discussions and
 * visits, and a trace id string. Every field is reached only through getters and setters.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;
import java.util.List;

public class TribeListResp implements Serializable {

    private TopicDetail topic_detail;
    private List<TribeDetail> posts;
    /**
     * total is kept apart from posts.size(), and nothing here keeps the two in agreement.
     */
    private long total;
    private String photo_url;
    private String pc_photoUrl;
    private long all_discussion;
    private long all_visit;
    private String trace_id;

    public List<TribeDetail> getPosts() {
        return posts;
    }

    public void setPosts(List<TribeDetail> posts) {
        this.posts = posts;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public long getAll_discussion() {
        return all_discussion;
    }

    public void setAll_discussion(long all_discussion) {
        this.all_discussion = all_discussion;
    }

    public TopicDetail getTopic_detail() {
        return topic_detail;
    }

    public void setTopic_detail(TopicDetail topic_detail) {
        this.topic_detail = topic_detail;
    }

    public long getAll_visit() {
        return all_visit;
    }

    public void setAll_visit(long all_visit) {
        this.all_visit = all_visit;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    /**
     * Reports only posts, total and the two URLs; topic_detail, all_discussion, all_visit and
     * trace_id are left out of the output.
     */
    @Override
    public String toString() {
        return "TribeListResp{" +
                "posts=" + posts +
                ", total=" + total +
                ", photo_url='" + photo_url + '\'' +
                ", pc_photoUrl='" + pc_photoUrl + '\'' +
                '}';
    }
}
