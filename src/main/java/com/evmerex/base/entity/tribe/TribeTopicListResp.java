/*
 * Serializable wrapper for a list of TopicDetail topics; the list is null until setTopics or
 * deserialization fills it.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;
import java.util.List;

public class TribeTopicListResp implements Serializable {

    private List<TopicDetail> topics;

    public List<TopicDetail> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicDetail> topics) {
        this.topics = topics;
    }
}
