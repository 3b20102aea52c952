/*
 * Binds invited users into rows of name, avatar, score and join time, casting each item to
 * UserBean.
 */
package com.evmerex.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.mine.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class MyInvitationAdapter extends BaseQuickAdapter {
    public MyInvitationAdapter(@Nullable List data) {
        super(R.layout.mine_my_invitation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindInvitation(helper, (UserBean) item);
    }


    protected void bindInvitation(BaseViewHolder helper, UserBean item) {
        helper.setText(R.id.tv_name,item.getFullName());
        GlideImageLoader.loadImageInUser(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        // The score is converted to a String so that an int score cannot pick the resource-id
        // overload of setText.
        helper.setText(R.id.tv_score,String.valueOf(item.getIntegra()));
        // created_at text is shown unformatted.
        helper.setText(R.id.tv_time, item.getCreated_at());
    }
}
