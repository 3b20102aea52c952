/*
 * Binds a mixed list of post-detail rows in a multi-type RecyclerView adapter, choosing a layout
 * per item type. Types 0 to 5 each map to a layout. bindItem fills only type 1 (a comment with its
 * first reply), type 0 (the full post, read from the item's nested TribeDetail) and type 2 (the
 * reply count); types 3, 4 and 5 show their layouts with no bound data. Child clicks are
 * registered with the base adapter, and photo taps go to a listener handed on to each photo grid.
 */
package com.evmerex.tribe.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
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

public class TribeAdDetailCommentAdapter extends BaseMultiItemQuickAdapter<DetailCommentMsg, BaseViewHolder> {


    /**
     * Set before the list is bound, because each post row passes it to its photo grid while
     * binding.
     */
    private FeedGridView.GridPhotoListenser gridPhotoListener;

    public void setGridPhotoListenser(FeedGridView.GridPhotoListenser listenser) {
        this.gridPhotoListener = listenser;
    }

    public TribeAdDetailCommentAdapter(@Nullable List data) {
        super(data);
        addItemType(1, R.layout.tribe_recycler_item_detail_comment);
        addItemType(0, R.layout.tribe_recycler_item_post);
        addItemType(2, R.layout.tribe_recycler_item_detail_tip);
        addItemType(3, R.layout.tribe_recycler_item_detail_more);
        addItemType(4, R.layout.tribe_recycler_item_detail_nodata);
        addItemType(5, R.layout.tribe_recycler_item_post_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentMsg item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, DetailCommentMsg mCommentBean) {

        // Every branch is chosen by view type, so a row's data must match the layout that type was
        // registered with above.
        if (holder.getItemViewType() == 1) {
            TextView userTxt = holder.getView(R.id.tv_name);
            userTxt.setText(mCommentBean.getFirst_name());
            // Comments flagged as new replies use their avatar as given; others combine the photo
            // base URL with the avatar through CommonUtils.getAvatarUrl.
            GlideImageLoader.loadImageInUser(mCommentBean.isReplyNew() ? mCommentBean.getAvatar() : CommonUtils.getAvatarUrl(mCommentBean.getPhoto_url(), mCommentBean.getAvatar()), (ImageView) holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_date, mCommentBean.getCreated_at());
            EmojiTextViewWithoutLink content = holder.getView(R.id.tv_content);
            content.setText(mCommentBean.getContent());
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards a tap on the text to the row, so tapping the content acts like
                    // tapping the item instead of being consumed by the text view.
                    holder.itemView.performClick();
                }
            });
            holder.getView(R.id.iv_num_like).setSelected(mCommentBean.isLike());
            // Any positive count is formatted; zero or a negative count shows the literal "like",
            // so 0 gives "like".
            holder.setText(R.id.tv_num_like, mCommentBean.getLike_num() > 0 ? ("" + CommonUtils.formatNum(mCommentBean.getLike_num())) : "like");
            // These ids are routed through the adapter's child click listener, and the screen
            // tells them apart by view id.
            holder.addOnClickListener(R.id.ll_num_like);
            holder.addOnClickListener(R.id.iv_avatar);

            // The author tag relies on author_user_id, which the presenter fills from the post
            // detail; if the commenter id equals it, the tag shows.
            holder.getView(R.id.tv_tag).setVisibility(mCommentBean.getAuthor_user_id() == mCommentBean.getUser_id() ? View.VISIBLE : View.GONE);
            // Only the first nested reply is previewed; with no replies the reply prompt appears
            // instead.
            if (mCommentBean.getComments() != null && mCommentBean.getComments().size() > 0) {
                holder.getView(R.id.ll_post).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_reply).setVisibility(View.GONE);
                CommentMess commentBean = mCommentBean.getComments().get(0);
                ((TextView) holder.getView(R.id.tv_post_name)).setText(commentBean.getFirst_name() + ":");
                ((TextView) holder.getView(R.id.tv_post_content)).setText(commentBean.getContent());
            } else {
                holder.getView(R.id.ll_post).setVisibility(View.GONE);
                holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            }


        } else if (holder.getItemViewType() == 0) {
            // Type 0 rows carry the post in a nested TribeDetail, which must be non-null for this
            // branch.
            TribeDetail mTribeDetailBean = mCommentBean.getTribeDetail();
            TextView userTxt = holder.getView(R.id.tv_name);
            userTxt.setText(mTribeDetailBean.getFirst_name());

            GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(mTribeDetailBean.getPhoto_url(), mTribeDetailBean.getAvatar()), (ImageView) holder.getView(R.id.iv_avatar));
            holder.addOnClickListener(R.id.iv_avatar);
            holder.setText(R.id.tv_date, mTribeDetailBean.getCreated_at());

            EmojiTextViewWithoutLink tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(mTribeDetailBean.getContent());

            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.performClick();
                }
            });

            // Visit count is formatted and inserted into the tribe_browsing string resource as its
            // argument.
            holder.setText(R.id.tv_num_watch, mContext.getResources().getString(R.string.tribe_browsing, CommonUtils.formatNum(mTribeDetailBean.getVisit_num())));

            holder.setText(R.id.tv_num_comment, CommonUtils.formatNum(mTribeDetailBean.getComment_num()));
            holder.setText(R.id.tv_num_like, mTribeDetailBean.getLike_num() > 0 ? CommonUtils.formatNum(mTribeDetailBean.getLike_num()) : "like");
            holder.addOnClickListener(R.id.ll_num_like);
            holder.addOnClickListener(R.id.ll_share);

            holder.setVisible(R.id.tv_topic, true);
            holder.setText(R.id.tv_topic, mTribeDetailBean.getTopic_title());
            holder.addOnClickListener(R.id.tv_topic);

            TextView follow = holder.getView(R.id.tv_follow);
            // Compares the signed-in user with the row item's user_id, not the nested detail's;
            // the follow button hides only when a user is signed in and the ids match.
            if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == mCommentBean.getUser_id()) {
                holder.setVisible(R.id.tv_follow, false);
            } else {
                holder.setVisible(R.id.tv_follow, true);
                follow.setSelected(mTribeDetailBean.isFollow());
                follow.setText(mTribeDetailBean.isFollow() ? mContext.getResources().getString(R.string.tribe_followed) : mContext.getResources().getString(R.string.tribe_follow));
                holder.addOnClickListener(R.id.tv_follow);
            }

            holder.getView(R.id.iv_num_like).setSelected(mTribeDetailBean.isLike());

            FeedGridView grid_img = holder.getView(R.id.fg_photos);
            if (mTribeDetailBean.getPhotos() != null && mTribeDetailBean.getPhotos().size() > 0) {
                grid_img.setVisibility(View.VISIBLE);

                // The grid receives post id, trace id and rinfo so it can attach them to photo
                // interactions.
                RequestParams params = new RequestParams();
                params.setPost_id(mTribeDetailBean.getId());
                params.setTrace_id(mTribeDetailBean.getTrace_id());
                params.setRinfo(mTribeDetailBean.getRinfo());

                grid_img.setParams(params);
                grid_img.setGridPhotoListenser(this.gridPhotoListener);

                // Placeholder entries are passed through without a URL prefix
                List<String> thumbnailPhotos = new ArrayList<>();
                List<String> normalPhotos = new ArrayList<>();
                // Each photo name yields two addresses: with a pc_photoUrl of "P/" and a photo_url
                // of "F/", "a.jpg" becomes "P/a.jpg" as the thumbnail and "F/a.jpg" as the full
                // image.
                for (String s : mTribeDetailBean.getPhotos()) {
                    thumbnailPhotos.add(s.contains("TRIBE_PLACEHOLDER") ? s : mTribeDetailBean.getPc_photoUrl() + s);
                    normalPhotos.add(s.contains("TRIBE_PLACEHOLDER") ? s : mTribeDetailBean.getPhoto_url() + s);
                }

                grid_img.setPhotoAdapter(thumbnailPhotos, normalPhotos);
            } else {
                grid_img.setVisibility(View.GONE);
            }

        } else if (holder.getItemViewType() == 2) {
            // Fills the tribe_comments string resource with the reply count from the item.
            holder.setText(R.id.tv_num_reply, mContext.getResources().getString(R.string.tribe_comments, mCommentBean.getReply_num()));
        }

    }


}
