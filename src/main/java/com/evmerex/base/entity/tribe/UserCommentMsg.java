/*
 * Serializable pairing of a DetailCommentMsg comment with a TribeDetail post; the setters store
 * the given objects by reference, and either one may stay null.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;

public class UserCommentMsg implements Serializable {

    private DetailCommentMsg comment;
    private TribeDetail post;

    public DetailCommentMsg getComment() {
        return comment;
    }

    public void setComment(DetailCommentMsg comment) {
        this.comment = comment;
    }

    public TribeDetail getPost() {
        return post;
    }

    public void setPost(TribeDetail post) {
        this.post = post;
    }
}
