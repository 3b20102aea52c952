/*
 * Lists one user's tribe posts and lets the viewer like posts, follow authors and open post or
 * author pages. The user id arrives under "user_id" in the arguments and goes to the
 * TribePostPresenter from getLoader. Row clicks open post detail with request code 115; its result
 * copies like, follow and count values back into the item at the returned position. A follow
 * tapped while logged out stores its target in the temp fields and opens login with code 101, and
 * a successful result replays it. The presenter reports through likeCallback and followCallback,
 * which update the item and refresh the list.
 */
package com.evmerex.home.ui.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class SellerPostChildFT extends BaseListFTWithoutBinding<TribePostPresenter, SellerPostChildAdapter> implements View.OnClickListener, TribePostCallbacks.View2 {

    /**
     * User whose posts are listed; stays 0 when there are no arguments.
     */
    private long mUserId;

    public static SellerPostChildFT newInstance(long userId) {
        SellerPostChildFT fragment = new SellerPostChildFT();
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getLong("user_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_seller_post;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public TribePostPresenter getLoader(ViewContract.View2 view) {
        // The click handlers and onActivityResult call this presenter, so getLoader must have run
        // before any of them.
        sellerPostChildP = new TribePostPresenter(mUserId);
        return sellerPostChildP;
    }

    private SellerPostChildAdapter sellerPostChildAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        sellerPostChildAdapter = new SellerPostChildAdapter(null);
        sellerPostChildAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            TribeDetail item = (TribeDetail) sellerPostChildAdapter.getItem(position);
            // Only item type 0 opens the detail page; other types are ignored.
            if (item == null || item.getItemType() != 0) return;
            ARouter.getInstance()
                    .build("/tribe/TribeDetail")
                    .withLong("post_id", item.getId())
                    .withString("title", item.getTopic_title())
                    .withInt("category_id", item.getCategory_id())
                    .withInt("position", position)
                    .navigation(activity, 115);
        });
        sellerPostChildAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            TribeDetail item = (TribeDetail) sellerPostChildAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int i = view1.getId();
            if (i == R.id.ll_num_like) {
                // Tapping the like area of a post already liked does nothing; only like requests
                // are sent.
                if (item.isLike()) {
                } else {
                    sellerPostChildP.like(item.getId(), position, true, false);
                }
            } else if (i == R.id.tv_follow) {
                // isLogin opens the login page itself when logged out; the follow target is saved
                // so the result with code 101 can replay it.
                if (!isLogin()) {
                    tempUserId = item.getUser_id();
                    tempPosition = position;
                    tempIsFollowed = item.isFollow();
                    return;
                }
                sellerPostChildP.follow(item.getUser_id(), position, item.isFollow(), false);
            } else if (i == R.id.iv_avatar) {
                // Opens the author's seller page with the current follow state.
                ARouter.getInstance()
                        .build("/home/SellerDetail")
                        .withLong("user_id", item.getUser_id())
                        .withBoolean("is_follow", item.isFollow())
                        .navigation();
            }
        });
        return sellerPostChildAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 115) {
                if (data == null) {
                    return;
                }
                // Missing extras fall back to defaults, so a result without "position" updates
                // item 0 and one without "like_num" sets its count to 0.
                int position = data.getIntExtra("position", 0);
                boolean isLike = data.getBooleanExtra("is_like", false);
                boolean isFollow = data.getBooleanExtra("is_follow", false);
                int like_num = data.getIntExtra("like_num", 0);
                int comment_num = data.getIntExtra("comment_num", 0);
                int visit_num = data.getIntExtra("visit_num", 0);
                TribeDetail item = (TribeDetail) sellerPostChildAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                item.setLike(isLike);
                item.setLike_num(like_num);
                item.setComment_num(comment_num);
                item.setVisit_num(visit_num);
                item.setFollow(isFollow);
                // Rebinding every row makes the updated counts and states visible.
                sellerPostChildAdapter.notifyDataSetChanged();
            } else
            if (requestCode == 101) {
                // tempPosition of -1 means no follow is waiting; resetting it after the replay
                // keeps a later login result from sending the same follow again.
                if (tempPosition >= 0) {
                    sellerPostChildP.follow(tempUserId, tempPosition, tempIsFollowed, false);
                    tempPosition = -1;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * tempUserId, tempIsFollowed and tempPosition hold a follow attempted while logged out, until
     * the login result arrives.
     */
    private long tempUserId;
    private boolean tempIsFollowed;
    /**
     * -1 marks that no follow is waiting.
     */
    private int tempPosition = -1;
    private TribePostPresenter sellerPostChildP;


    @Override
    public void likeCallback(int position, boolean isLike) {
        TribeDetail item = (TribeDetail) sellerPostChildAdapter.getItem(position);
        if (item == null) {
            return;
        }
        item.setLike_num(item.getLike_num()+1);
        item.setLike(true);
        sellerPostChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void followCallback(int position, boolean isFollow, boolean likeToFollow) {
        TribeDetail item = (TribeDetail) sellerPostChildAdapter.getItem(position);
        if (item == null) {
            return;
        }
        item.setFollow(isFollow);
        sellerPostChildAdapter.notifyDataSetChanged();
    }

    /**
     * Returns whether a user is present; when none is, it also starts the login page with request
     * code 101 as a side effect.
     */
    private boolean isLogin() {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(getActivity(), 101);
            return false;
        }else {
            return true;
        }
    }
}
