/*
 * Serializable holder of four long counters: following, followers, posts and comments, each with a
 * getter and setter. A count that is never set reads as 0.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;

public class FollowNumResp implements Serializable {

    private long following_num;
    private long followers_num;
    private long posts_num;
    private long comments_num;

    public long getFollowing_num() {
        return following_num;
    }

    public void setFollowing_num(long following_num) {
        this.following_num = following_num;
    }

    public long getFollowers_num() {
        return followers_num;
    }

    public void setFollowers_num(long followers_num) {
        this.followers_num = followers_num;
    }

    public long getPosts_num() {
        return posts_num;
    }

    public void setPosts_num(long posts_num) {
        this.posts_num = posts_num;
    }

    public long getComments_num() {
        return comments_num;
    }

    public void setComments_num(long comments_num) {
        this.comments_num = comments_num;
    }
}
