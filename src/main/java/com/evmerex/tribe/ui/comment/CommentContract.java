/*
 * Declares the callback through which the comment detail screen receives a loaded comment list.
 */
package com.evmerex.tribe.ui.comment;

import com.evmerex.base.entity.tribe.CommentListResp;

import unnamed.TribeContract;

/**
 * DESCRIPTION: 评论详情界面UI View 层面接口
 */
 public class CommentContract<T> extends TribeContract {

    public interface CommentView extends View2{
        void showDetail(CommentListResp commentListResp);
    }
}
