/*
 * Shows either the users the signed-in user follows or that user's followers, chosen by the
 * injected type. The base list screen obtains the presenter and adapter through getLoader and
 * getAdapter. Both copy type, so it must already hold the intent value before those run. Row taps
 * open the seller page, and taps on the follow button go to the presenter's follow call.
 * followCallback then writes the new state back into the row.
 */
package com.evmerex.tribe.ui.follows;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.FollowUserMsg;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityFollowsBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

@Route(path = "/tribe/TribeFollows")
public class TribeFollowsUI extends BaseListUIWithoutBinding implements View.OnClickListener, TribeFollowsView {
    private TribeActivityFollowsBinding mBinding;
    private TribeFollowsAdapter tribeFollowsAdapter;
    /**
     * Kept so the follow-button listener calls follow on the same presenter that loads the list.
     */
    private TribeFollowsPresenter tribeFollowsP;

    // 1: users I follow, otherwise my followers
    @Autowired(name = "type")
    int type;

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // type is copied by value here, so later changes to the field never reach the presenter.
        tribeFollowsP = new TribeFollowsPresenter(type);
        return tribeFollowsP;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        tribeFollowsAdapter=new TribeFollowsAdapter(null,type);
        tribeFollowsAdapter.setOnItemClickListener((adapter, view, position) -> {
            FollowUserMsg followUserMsg = tribeFollowsAdapter.getItem(position);
            if (followUserMsg == null) {
                return;
            }
            // is_follow is true only on the type 1 list, whatever the item's own follow flag says.
            ARouter.getInstance()
                    .build("/home/SellerDetail")
                    .withLong("user_id", followUserMsg.getUser_id())
                    .withBoolean("is_follow", (type == 1))
                    .navigation();
        });

        tribeFollowsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FollowUserMsg followUserMsg = tribeFollowsAdapter.getItem(position);
            if (followUserMsg == null) {
                return;
            }
            if (view.getId() == R.id.tv_follow) {
                // Passes the row position together with the user id and the row's current follow
                // state.
                tribeFollowsP.follow(followUserMsg.getUser_id(), position, followUserMsg.isFollow(), false, null);
            }
        });

        return tribeFollowsAdapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tribe_activity_follows);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        TextView titleTv = findViewById(R.id.tv_toolbar_title);
        // The title and the tracking event both depend on type: 1 means following, and any other
        // value means followers.
        if (titleTv != null)
            titleTv.setText(type == 1 ? getResources().getString(R.string.tribe_my_following) : getResources().getString(R.string.tribe_my_followers));

        View backView = findViewById(R.id.ll_back);
        if (backView != null)
            setOnClickListener(backView, this);
        setOlistEvent(type == 1 ? TrackingConstants.myFollowing : TrackingConstants.myFollowers, "", "", "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void replyCallback(int pos, DetailCommentMsg item) {

    }

    @Override
    public void likeCallback(int type, boolean isLike) {

    }

    @Override
    public void followCallback(int pos, boolean isFollow, boolean isLike) {
        // The position must index the adapter's current data; a position past the end yields null,
        // and the update is dropped.
        FollowUserMsg followUserMsg = tribeFollowsAdapter.getItem(pos);
        if (followUserMsg == null) {
            return;
        }
        followUserMsg.setFollow(isFollow);
        // Redraws every row, which rebinds this row's button text and selected state from the flag
        // just set.
        tribeFollowsAdapter.notifyDataSetChanged();
    }
}
