/*
 * Declares the callbacks the video detail presenter makes on its view: show the ad detail, show a
 * page of comments with the total count, confirm a deletion at a list position, and add a newly
 * posted comment with its server id.
 */
package com.evmerex.home.ui.otraining.detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.CommentsAndReplyBean;
import com.evmerex.base.entity.detail.AdDetailData;

import java.util.List;

public class OtrainingVideoDetailContract {
    interface OtrainingVideoDetailView extends ViewContract.View2 {
        void showAdDetail(AdDetailData data);

        void showCommentList(List<CommentsAndReplyBean> commentsAndReplyBean, int total);

        void deleteVideoSuccess(int pos);

        void addComment(String content, long id);
    }
}
