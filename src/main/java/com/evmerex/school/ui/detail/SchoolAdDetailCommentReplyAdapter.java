/*
 * Binds each second-level reply of a comment into a row showing avatar, name, reaction plate,
 * expandable text and an optional "View More" link. Tapping the row or the link opens the comments
 * route for the parent comment, using the comment id and position from the constructor and the
 * detail bean set through setDetail. Long-pressing the text offers to copy it, and a plain tap on
 * the text is passed on to the row.
 */
package com.evmerex.school.ui.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.ExpandableTextView;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;
import unnamed.GlideImageLoader;

/**
 * 二级评论adapter
 */
public class SchoolAdDetailCommentReplyAdapter extends BaseQuickAdapter<SchoolAdDetailBean.UDetailCommentMsg, BaseViewHolder> {

    /**
     * Shared by every row. When true, each row bound afterwards shows the "View More" link. It is
     * set through isViewMore, so rows bound earlier keep their old state until they are bound
     * again.
     */
    private boolean viewMore = false;
    private long commentId = 0;
    private int position = 0;
    /**
     * Parent ad detail passed as a parcelable to the comments screen. It is null until setDetail
     * is called.
     */
    private SchoolAdDetailBean detail;

    public SchoolAdDetailCommentReplyAdapter(@Nullable List<SchoolAdDetailBean.UDetailCommentMsg> data, long commentId, int position) {
        super(R.layout.school_detail_comment_item_reply_item, data);
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAdDetailBean.UDetailCommentMsg item) {
        bindReply(helper, item);
    }

    protected void bindReply(final BaseViewHolder helper, final SchoolAdDetailBean.UDetailCommentMsg item) {
        final ConstraintLayout replylayout = helper.getView(R.id.comment_reply_constraintlayout);
        final CircleImageView avatar = helper.getView(R.id.detail_commentitem_replyuser_avatar);
        final TextView user = helper.getView(R.id.reply_username);
        final PrisePlateView prise = helper.getView(R.id.reply_prise);
        final TextView totalreplies = helper.getView(R.id.tv_totalreplies);

            replylayout.setVisibility(View.VISIBLE);
            // A relative avatar path is prefixed with the user base URL. The item field itself is
            // overwritten, so the full URL stays in the adapter's data.
            if (!CommonUtils.isNormalImgUrl(item.avatar)) {
                item.avatar = new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(item.avatar).toString();
            }
            GlideImageLoader.loadImageInUser(item.avatar, avatar);
            user.setText(item.first_name + " :");
            prise.setData(item.logo_types, item.like_num);
            if (viewMore) {
                totalreplies.setVisibility(View.VISIBLE);
                totalreplies.setText(String.format("View More >"));
            } else {
                totalreplies.setVisibility(View.GONE);
            }

        // The row and the link open the same comments route with request code 111, so the host
        // activity's result handler sees both taps the same way. mContext must be an Activity, or
        // the cast throws.
        replylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/school/Comments")
                        .withParcelable("addetail_content", detail)
                        .withLong("comment_id", commentId)
                        .withInt("position", position)
                        .navigation((Activity) mContext, 111);
            }
        });
        totalreplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/school/Comments")
                        .withParcelable("addetail_content", detail)
                        .withLong("comment_id", commentId)
                        .withInt("position", position)
                        .navigation((Activity) mContext, 111);
            }
        });

        final ExpandableTextView content = helper.getView(R.id.tv_content);
        if (TextUtils.isEmpty(item.content)) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(item.content, !item.isCollapsed);
        }
        // The collapse state is written back into the item, so when a recycled row is bound again
        // setText receives the state the user left it in.
        content.setListener(isCollapsed -> item.isCollapsed = isCollapsed);
        helper.getView(R.id.id_source_textview).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Marking the view selected and stopping the parent from intercepting touches
                // keeps the press highlight while the copy popup is open. The copy callback and
                // the dismiss listener both undo these two steps.
                v.setSelected(true);
                v.getParent().requestDisallowInterceptTouchEvent(true);
                CopyPop pop = new CopyPop(v.getContext(), item.content, new CopyPop.OnCopyListener() {
                    @Override
                    public void onCopyClick(String value) {
                        v.setSelected(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        ViewHelper.copyToClipboard(value);
                        ToastUtils.showShort("Copy Completed!");
                    }
                });
                pop.setOnDismissListener(new BasePopupWindow.OnDismissListener(){
                    @Override
                    public void onDismiss() {
                        v.setSelected(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                });
                pop.showPopupWindow(v);
                return true;
            }
        });

        helper.getView(R.id.id_source_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the text is passed on to the row's item view, so the text does not
                // swallow the row click.
                helper.itemView.performClick();
            }
        });

    }

    /**
     * Changes only rows bound after the call.
     */
    public void isViewMore(boolean isViewMore) {
        this.viewMore = isViewMore;
    }

    public void setDetail(SchoolAdDetailBean detail) {
        this.detail = detail;
    }


}
