/*
 * Binds one follow-list row per FollowUserMsg: the name, avatar, location and a follow toggle
 * button. The constructor fixes the list type once, and bindUser reads it on every row to decide
 * whether the toggle appears. Taps on the toggle are not handled here; they reach the host through
 * the child-click listener registered during binding.
 */
package com.evmerex.tribe.ui.follows;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.FollowUserMsg;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.tribe.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class TribeFollowsAdapter extends BaseQuickAdapter<FollowUserMsg, BaseViewHolder> {
    /**
     * Copied from the constructor; a value of 2 hides the toggle on every row, and any other value
     * shows it.
     */
    private int followType;


    @Override
    protected void convert(BaseViewHolder helper, FollowUserMsg item) {
        bindUser(helper, item);
    }


    public TribeFollowsAdapter(@Nullable List<FollowUserMsg> data, int type) {
        super(R.layout.tribe_recycler_item_follows, data);
        this.followType = type;
    }

    protected void bindUser(BaseViewHolder helper, FollowUserMsg item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_location = helper.getView(R.id.tv_location);
        tv_name.setText(item.getFirst_name());
        // The avatar URL combines the response-wide photo_url, which the presenter copies onto
        // each item, with the user's own avatar value.
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(item.getPhoto_url(), item.getAvatar()), iv_avatar);
        tv_location.setText(CommonUtils.getAddress(item.getCity_name(), item.getStates_name()));
        // type 2 lists show no follow button
        if (followType == 2) {
            helper.setVisible(R.id.tv_follow, false);
        } else {
            // Visibility is set in both branches because a recycled row keeps the state of
            // whichever user it showed before.
            helper.setVisible(R.id.tv_follow, true);
            TextView tv_follow = helper.getView(R.id.tv_follow);
            // Selected state and label both follow isFollow, so rebinding after the flag changes
            // redraws the button as followed or not followed.
            tv_follow.setSelected(item.isFollow());
            tv_follow.setText(item.isFollow() ? mContext.getResources().getString(R.string.tribe_followed) : mContext.getResources().getString(R.string.tribe_follow));
            helper.addOnClickListener(R.id.tv_follow);
        }
    }
}
