/*
 * Binds the short comment rows nested inside a post card. Each row shows the commenter's avatar,
 * their name followed by " :" and the body in an expandable view, with the collapse state kept on
 * the bean so it survives recycling. A long press on the body opens a copy popup and a plain tap
 * forwards to the row. Tapping the reply area opens the post detail page with the parent post's
 * position.
 */
package com.evmerex.school.ui.schoolforum.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.ExpandableTextView;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GlideImageLoader;
import unnamed.ToastUtils;

public class SchoolForumCommentsAdapter extends BaseQuickAdapter<SchoolAdDetailBean.UDetailCommentMsg, BaseViewHolder> {
    /**
     * Adapter position of the enclosing post row at the time it was bound. It stays fixed for this
     * adapter instance.
     */
    private int parentPosition;//主帖子的position

    public SchoolForumCommentsAdapter(List<SchoolAdDetailBean.UDetailCommentMsg> data, int parentPosition) {
        super(R.layout.school_comment_item, data);
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAdDetailBean.UDetailCommentMsg item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, SchoolAdDetailBean.UDetailCommentMsg bean) {
        // Only view type 0 is bound, and rows of any other type are left untouched.
        switch (helper.getItemViewType()) {
            case 0:
                ExpandableTextView child = helper.getView(R.id.tv_content);
                if (TextUtils.isEmpty(bean.content)) {
                    child.setVisibility(View.GONE);
                } else {
                    child.setVisibility(View.VISIBLE);
                    // The expand state is restored from the bean, and the listener below records
                    // changes back into the bean.
                    child.setText(bean.content, !bean.isCollapsed);
                }
                // A long press selects the body and stops the parent from intercepting touches
                // while the copy popup is open. Both the copy action and the dismiss listener undo
                // this.
                helper.getView(R.id.id_source_textview).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        v.setSelected(true);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        String text = bean.content;
                        CopyPop pop = new CopyPop(v.getContext(), text, new CopyPop.OnCopyListener() {
                            @Override
                            public void onCopyClick(String text) {
                                v.setSelected(false);
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                ViewHelper.copyToClipboard(text);
                                ToastUtils.showShort("Copy Completed!");
                            }
                        });
                        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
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
                // A plain tap on the body is forwarded to the row.
                helper.getView(R.id.id_source_textview).setOnClickListener(v -> helper.itemView.performClick());
                child.setListener(isCollapsed -> {
                    bean.isCollapsed = isCollapsed;
                });
                ImageView imah = helper.getView(R.id.iv_detail_comment_avatar);
                if (UserInfo.getInstance() != null) {
                    GlideImageLoader.loadImageInUser(UserInfo.getInstance().
                            getAvatarUrl(bean.avatar), imah);
                }
                // The name is followed by " :" so the comment text reads as a reply line.
                helper.setText(R.id.tv_name, bean.first_name + " :");
                // Opens the detail page for the comment's post_id, passing the comment content as
                // the title argument and the parent row's position.
                helper.getView(R.id.reply_ll).setOnClickListener(v -> {
                    PageNavigator.jump2SchoolAdDetail((Activity) mContext, bean.post_id, bean.content, parentPosition, false);
                });
                break;
        }
    }
}
