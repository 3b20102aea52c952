/*
 * Carries one notification message: an action code matched against the constants below, a read
 * flag, the user who triggered it, and the ad, community or school post and comment objects that
 * go with it. The codes in each group are not contiguous. For example, community uses 26, 27 and
 * 35 to 37, and school uses 28 to 32. Checks must therefore name each constant rather than test a
 * numeric range.
 */
package com.evmerex.base.entity.notification_message;

import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserBean;

import java.io.Serializable;

public class NotificationMessageBean implements Serializable {

    // 广告相关消息
    public static final int AD_POST_SUCCESS = 8; // 发布成功
    public static final int AD_PASS = 10; // 审核通过
    public static final int AD_REJECT = 11; // 审核不通过
    public static final int AD_CLOSE = 12; // 广告被关闭
    public static final int AD_LEAVE_PHONE_NUMBER = 38; // 留下电话

    // SCHOOL 学校相关消息
    public static final int SCHOOL_RECEIVE_POST_COMMENT = 30; // 帖子被评论
    public static final int SCHOOL_RECEIVE_LIKE_POST = 29; // 帖子被点赞
    public static final int SCHOOL_RECEIVE_COMMENT_REPLY = 31; // 评论被回复
    public static final int SCHOOL_RECEIVE_LIKE_COMMENT = 28; // 评论被点赞
    public static final int SCHOOL_RECEIVE_LIKE_COMMENT_REPLY = 32; // 回复被点赞

    // COMMUNITY 社区相关消息
    public static final int COMMUNITY_RECEIVE_POST_COMMENT = 26; // 帖子被评论
    public static final int COMMUNITY_RECEIVE_COMMENT_REPLY = 27; // 评论被回复
    public static final int COMMUNITY_RECEIVE_LIKE_COMMENT = 36; // 评论被点赞
    public static final int COMMUNITY_RECEIVE_LIKE_COMMENT_REPLY = 37; // 回复被点赞
    public static final int COMMUNITY_RECEIVE_LIKE_POST = 35; // 帖子被点赞

    // VIP 相关消息
    public static final int VIP_BOUGHT_GUIDE = 40; // 引导购买 VIP
    public static final int VIP_SUBMIT_SUCCESS = 43; // 付款已提交审核
    public static final int VIP_BOUGHT_SUCCESS = 44; // VIP 已开通
    public static final int VIP_BOUGHT_UNPAID = 42; // VIP 已过期
    public static final int VIP_BOUGHT_RENEW = 41; // VIP 即将到期
    public static final int VIP_BOUGHT_REJECT = 45; // 付款审核被拒绝

    public long id;
    public long created_at;
    /**
     * Holds one of the codes above. Nothing in this class ties a code to the payload fields it
     * fills, so readers pick the payload by comparing this value against the constants.
     */
    public int action;
    public String title;
    public String link;
    public int is_read;//消息是否已读 0：未读 1：已读
    public int like_type;//喜欢类型  1为喜欢 2为取消喜欢

    public UserBean operate_user;  // 触发该消息的用户信息
    public AdBean item_mess; // 广告相关消息对应的广告
    public CommentMess reply_comment_mess; // 针对社区评论消息,收到评论回复所需要查看的被回复的评论
    public CommentMess comment_mess; // 针对社区评论消息,收到评论回复所需要查看的原评论
    public TribeDetail post_mess; // 针对社区评论消息,收到社区评论回复所需要查看的原帖子
    public SchoolAdDetailBean.UCommunityDetail u_post_mess; // 针对学校评论消息,收到学校评论回复所需要查看的原帖子信息
    public SchoolAdDetailBean.UDetailCommentMsg u_comment_mess; // 针对学校,  收到学校评论回复所需要查看的原评论
    public SchoolAdDetailBean.UDetailCommentMsg reply_u_comment_mess; // 针对学校,  收到学校评论回复，回复的评论信息
    /**
     * Starts false and is kept apart from is_read, so setting one never changes the other.
     */
    public boolean custom_show_have_seen; // 自定义字段，是否已经看过，如果看过就设置为true
}
