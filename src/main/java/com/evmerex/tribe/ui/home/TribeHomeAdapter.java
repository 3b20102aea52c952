/*
 * Binds tribe feed rows from TribeDetail items, with a layout chosen by item type. Type 0 is a
 * full post, while types 2 and 3 use the no-data and tip layouts and get no binding. For posts it
 * fills the author, date, text, counters, topic, follow button and a photo grid. It also registers
 * child clicks for the avatar, like, topic and follow views, so the host decides what they do. Two
 * constructor flags hide the topic or enable the follow button on every row, and a single grid
 * photo listener is shared by all rows.
 */
package com.evmerex.tribe.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.tribe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class TribeHomeAdapter extends BaseMultiItemQuickAdapter<TribeDetail, BaseViewHolder> {
    /**
     * When true, the topic label is hidden on every post, but its click listener is still
     * registered.
     */
    private boolean hideTopic;
    /**
     * Enables the follow button on posts by other users; a post by the signed-in user never shows
     * it.
     */
    private boolean showFollow;
    private FeedGridView.GridPhotoListenser gridPhotoListener;

    @Override
    protected void convert(BaseViewHolder helper, TribeDetail item) {
        bindDetail(helper, item);
    }

    /**
     * A listener set after rows are bound reaches those rows only when they bind again, since each
     * bind hands the current listener to the row's grid.
     */
    public void setGridPhotoListenser(FeedGridView.GridPhotoListenser listener) {
        this.gridPhotoListener = listener;
    }

    public TribeHomeAdapter(@Nullable List<TribeDetail> data, boolean hideTopic, boolean showFollow) {
        super(data);
        this.hideTopic = hideTopic;
        this.showFollow = showFollow;
        addItemType(0, R.layout.tribe_recycler_item_post);
        addItemType(2, R.layout.tribe_recycler_item_post_nodata);
        addItemType(3, R.layout.tribe_recycler_item_post_tip);
    }

    protected void bindDetail(BaseViewHolder helper, TribeDetail detailPostMsg) {
        // Only post rows are filled; types 2 and 3 show their layouts exactly as inflated.
        if (helper.getItemViewType() == 0) {
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            helper.addOnClickListener(R.id.iv_avatar);
            tv_name.setText(detailPostMsg.getFirst_name());
            GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(detailPostMsg.getPhoto_url(), detailPostMsg.getAvatar()), iv_avatar);

            helper.setText(R.id.tv_date, detailPostMsg.getCreated_at());

            EmojiTextViewWithoutLink tv_content = helper.getView(R.id.tv_content);
            tv_content.setText(detailPostMsg.getContent());
            // Taps on the text are forwarded to the row view, so they act as a tap on the row.
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.itemView.performClick();
                }
            });
            helper.setText(R.id.tv_num_watch, mContext.getResources().getString(R.string.tribe_browsing, CommonUtils.formatNum(detailPostMsg.getVisit_num())));
            helper.setText(R.id.tv_num_comment, CommonUtils.formatNum(detailPostMsg.getComment_num()));
            // A like count of 0 or below shows the word "like" instead of a number.
            helper.setText(R.id.tv_num_like, detailPostMsg.getLike_num() > 0 ? CommonUtils.formatNum(detailPostMsg.getLike_num()) : "like");
            helper.addOnClickListener(R.id.ll_num_like);
            if (this.hideTopic) {
                helper.setVisible(R.id.tv_topic, false);
            } else {
                helper.setVisible(R.id.tv_topic, true);
                helper.setText(R.id.tv_topic, detailPostMsg.getTopic_title());
            }
            helper.addOnClickListener(R.id.tv_topic);

            //自己的帖子不展示follow
            TextView tv_follow = helper.getView(R.id.tv_follow);

            // Ownership is decided by comparing the signed-in user's id with the post's user_id;
            // with nobody signed in, every post counts as someone else's.
            if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == detailPostMsg.getUser_id()) {
                helper.setVisible(R.id.tv_follow, false);
            } else {
                // Each branch sets visibility explicitly because a recycled row keeps the previous
                // post's state.
                if (showFollow) {
                    helper.setVisible(R.id.tv_follow, true);
                    tv_follow.setSelected(detailPostMsg.isFollow());
                    tv_follow.setText(detailPostMsg.isFollow() ? mContext.getResources().getString(R.string.tribe_followed) : mContext.getResources().getString(R.string.tribe_follow));
                    helper.addOnClickListener(R.id.tv_follow);

                } else {
                    helper.setVisible(R.id.tv_follow, false);
                }
            }

            helper.getView(R.id.iv_num_like).setSelected(detailPostMsg.isLike());


            FeedGridView fg = helper.getView(R.id.fg_photos);
            // A fresh RequestParams on every bind means the grid holds this post's id, trace id
            // and rinfo rather than those of a recycled row.
            RequestParams params = new RequestParams();
            params.setPost_id(detailPostMsg.getId());
            params.setTrace_id(detailPostMsg.getTrace_id());
            params.setRinfo(detailPostMsg.getRinfo());
            fg.setParams(params);
            fg.setGridPhotoListenser(gridPhotoListener);
            if (detailPostMsg.getPhotos() != null && detailPostMsg.getPhotos().size() > 0) {
                fg.setVisibility(View.VISIBLE);
                List<String> showList = new ArrayList<>();
                List<String> viewList = new ArrayList<>();
                for (String item : detailPostMsg.getPhotos()) {
                    // Paths containing TRIBE_PLACEHOLDER are kept as they are. Other paths get
                    // pc_photoUrl prefixed for the show list and photo_url for the view list; for
                    // example, "a.jpg" with pc_photoUrl "p/" becomes "p/a.jpg".
                    showList.add(item.contains("TRIBE_PLACEHOLDER") ? item : detailPostMsg.getPc_photoUrl() + item);
                    viewList.add(item.contains("TRIBE_PLACEHOLDER") ? item : detailPostMsg.getPhoto_url() + item);
                }
                fg.setPhotoAdapter(showList, viewList);
            } else {
                // A null or empty photo list hides the grid entirely.
                fg.setVisibility(View.GONE);
            }


        }
    }
}
