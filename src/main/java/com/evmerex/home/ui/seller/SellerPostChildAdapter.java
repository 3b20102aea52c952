/*
 * Binds tribe posts into rows: author name and avatar, date, content, visit, comment and like
 * counts, like state and a photo grid. The avatar and like area are registered as child clicks for
 * the host's child-click listener. Taps on the content text are passed to the row view so they act
 * as a row click.
 */
package com.evmerex.home.ui.seller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class SellerPostChildAdapter extends BaseQuickAdapter {


    public SellerPostChildAdapter(@Nullable List data) {
        super(R.layout.home_recycle_item_post, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPost(helper, (TribeDetail) item);
    }

    protected void bindPost(BaseViewHolder holder, TribeDetail bean) {
        holder.<TextView>getView(R.id.tv_name).setText(bean.getFirst_name());
        // The avatar URL comes from the UserInfo singleton's getAvatarUrl applied to the post's
        // avatar value.
        GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(bean.getAvatar()), holder.<ImageView>getView(R.id.iv_avatar));
        // Avatar taps reach the adapter's child-click listener, not the row click.
        holder.addOnClickListener(R.id.iv_avatar);
        holder.setText(R.id.tv_date, bean.getCreated_at());
        EmojiTextViewWithoutLink textView = holder.getView(R.id.tv_content);
        textView.setText(bean.getContent());
        // Passes taps on the content on to the row, so tapping the text opens the post like
        // tapping elsewhere on the item.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.performClick();
            }
        });
        // The formatted visit count is inserted into the home_browsing format string.
        holder.setText(R.id.tv_num_watch, mContext.getResources().getString(R.string.home_browsing, CommonUtils.formatNum(bean.getVisit_num())));
        holder.setText(R.id.tv_num_comment, CommonUtils.formatNum(bean.getComment_num()));
        // A like count of 0 or less shows the literal word "like" instead of a number.
        holder.setText(R.id.tv_num_like, bean.getLike_num() > 0 ? CommonUtils.formatNum(bean.getLike_num()) : "like");
        holder.addOnClickListener(R.id.ll_num_like);
        // The selected state of the like icon follows isLike, so its look is driven by the view's
        // state.
        holder.getView(R.id.iv_num_like).setSelected(bean.isLike());
        FeedGridView gridView = holder.getView(R.id.fg_photos);
        // A null or empty photo list hides the grid; visibility is set in both branches because
        // recycled rows keep the last value.
        if (bean.getPhotos() == null || bean.getPhotos().size() <= 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            List<String> fullUrls = new ArrayList<>();
            List<String> thUrls = new ArrayList<>();
            for (String photo : bean.getPhotos()) {
                // Entries containing "TRIBE_PLACEHOLDER" are used as they are; others are
                // prefixed, e.g. "a.jpg" becomes getPc_photoUrl()+"a.jpg" for full size and
                // getPhoto_url()+"a.jpg" for the thumbnail.
                fullUrls.add(photo.contains("TRIBE_PLACEHOLDER") ? photo : bean.getPc_photoUrl() + photo);
                thUrls.add(photo.contains("TRIBE_PLACEHOLDER") ? photo : bean.getPhoto_url() + photo);
            }
            // The two lists line up by index, one full URL and one thumbnail per photo.
            gridView.setPhotoAdapter(fullUrls, thUrls);
        }
    }

}
