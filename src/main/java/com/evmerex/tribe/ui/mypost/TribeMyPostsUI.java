/*
 * Shows the current user's posts as a list screen at the /tribe/TribeMyPosts route, using
 * MyPostLoader for pages and TribeHomeAdapter for rows. The loader calls back showList, and calls
 * addHeaderView with the post total, while likeCallback marks a row as liked. Rows open the post
 * detail with request code 115. When that screen returns, onActivityResult copies the returned
 * like, follow and count values onto the row at the returned position and then refreshes the list.
 */
package com.evmerex.tribe.ui.mypost;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityMyPostsBinding;
import com.evmerex.tribe.ui.home.TribeHomeAdapter;
import com.evmerex.tribe.view.TribeMyPostTop;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

@Route(path = "/tribe/TribeMyPosts")
public class TribeMyPostsUI extends BaseListUIWithoutBinding implements View.OnClickListener, MyPostContract.View2 {

    private TribeHomeAdapter tribeHomeAdapter;
    private MyPostLoader tribeMyPostsP;
    private TribeActivityMyPostsBinding mBinding;
    private TribeMyPostTop postTop;

    @Override
    protected int getLayoutId() {
        return R.layout.tribe_activity_my_posts;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        tribeMyPostsP = new MyPostLoader();
        return tribeMyPostsP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; pages arrive through showList.
        tribeHomeAdapter = new TribeHomeAdapter(null, true, false);
        tribeHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row position is sent along so that onActivityResult can find the same row when
            // the detail screen returns.
            TribeDetail item = tribeHomeAdapter.getItem(position);
            if (item == null) {
                return;
            }
            ARouter.getInstance().build("/tribe/TribeDetail")
                    .withLong("post_id", item.getId())
                    .withString("title", item.getTopic_title())
                    .withInt("category_id", item.getCategory_id())
                    .withInt("position", position)
                    .navigation(getActivity(), 115);
        });
        tribeHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TribeDetail item = tribeHomeAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.ll_num_like) {
                // A like is requested only for a post not yet liked; tapping the like area of a
                // liked post does nothing, since there is no unlike path here.
                if (!item.isLike()) {
                    tribeMyPostsP.like(item.getId(), position, true, false, null);
                }
            } else if (viewId == R.id.iv_avatar) {
                // The avatar opens the seller detail screen with the post's author id and follow
                // state.
                ARouter.getInstance().build("/home/SellerDetail")
                        .withLong("user_id", item.getUser_id())
                        .withBoolean("is_follow", item.isFollow())
                        .navigation();
            }

        });
        return tribeHomeAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(TribeMyPostsUI.this, R.layout.tribe_activity_my_posts);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showList(List list, int loadType) {
        super.showList(list, loadType);
    }

    @Override
    public void addHeaderView(long total) {
        // Replaces any earlier header with a new TribeMyPostTop showing the total, so repeated
        // first-page loads keep a single header.
        if (tribeHomeAdapter != null) {
            tribeHomeAdapter.removeAllHeaderView();
            postTop = new TribeMyPostTop(this);
            postTop.setTotal(total, true);
            tribeHomeAdapter.addHeaderView(postTop);
        }
    }

    @Override
    protected void initView() {
        super.initView();


        setTop(R.id.v_top);

        // Each lookup is null-checked, so a layout without the toolbar title or back view still
        // opens.
        TextView header_title = findViewById(R.id.tv_toolbar_title);
        if (header_title != null) {
            header_title.setText(getResources().getString(R.string.tribe_my_posts));
        }
        View ll_back = findViewById(R.id.ll_back);
        if (ll_back != null) {
            setOnClickListener(ll_back, this);
        }
        configUI();

        setOlistEvent(TrackingConstants.myOtribePosts, "", "", "");
    }

    /**
     * Sets the empty-state title inside rl_empty to tribe_all_my_post formatted with a count of 0;
     * if either view is missing, this step is skipped.
     */
    private void configUI(){
        View empty = findViewById(R.id.rl_empty);
        if(empty != null){
            TextView tvEmptyTitle = (TextView)empty.findViewById(R.id.tvEmptyTitle);
            if(tvEmptyTitle != null){
                tvEmptyTitle.setText(getResources().getString(R.string.tribe_all_my_post,0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK and request code 115 update a row; the detail
        // screen is opened with that code from the item click.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 115:
                if (data == null) {
                    return;
                }
                // Each missing extra falls back to its default and overwrites the row's value; for
                // example, no like_num extra sets the like count to 0, and a missing position
                // points at row 0.
                int position = data.getIntExtra("position", 0);
                boolean is_like = data.getBooleanExtra("is_like", false);
                boolean is_follow = data.getBooleanExtra("is_follow", false);
                int like_num = data.getIntExtra("like_num", 0);
                int comment_num = data.getIntExtra("comment_num", 0);
                int visit_num = data.getIntExtra("visit_num", 0);
                TribeDetail item = tribeHomeAdapter.getItem(position);
                // The null check covers a position with no item, such as after the list was
                // reloaded with fewer rows.
                if (item == null) {
                    return;
                }
                item.setLike(is_like);
                item.setLike_num(like_num);
                item.setComment_num(comment_num);
                item.setVisit_num(visit_num);
                item.setFollow(is_follow);
                // Refreshes every row, since only the data object changed and the adapter was not
                // told which row.
                tribeHomeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void likeCallback(int position, boolean isKeepFollow) {
        TribeDetail item = tribeHomeAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Updates the row locally: the like count goes up by one, so 4 becomes 5, and the row is
        // marked liked.
        item.setLike_num(item.getLike_num() + 1);
        item.setLike(true);
        tribeHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void replyCallback(int position, DetailCommentMsg commentMsg) {

    }

    @Override
    public void followCallback(int position, boolean isFollow, boolean isManual) {

    }
}
