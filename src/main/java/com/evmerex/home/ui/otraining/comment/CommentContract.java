/*
 * Declares the view callbacks that the comment detail presenter uses to deliver a loaded comment
 * and a new reply's id.
 */
package com.evmerex.home.ui.otraining.comment;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.CommentBean;

public class CommentContract {
    interface CommentView extends ViewContract.View2 {
        void showDetailCommentMsg(CommentBean detailMsg);

        void addReply(long reply_id);
    }
}
