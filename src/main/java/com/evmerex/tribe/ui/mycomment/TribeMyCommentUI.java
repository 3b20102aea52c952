/*
 * Shows the user's comments as a list screen at the /tribe/TribeMyComments route. It supplies a
 * MyCommentLoader and a TribeMyCommentsAdapter to BaseListUIWithoutBinding. The loader reports
 * each page through showList, and for a non-empty first page it reports the total through
 * addHeaderView, which puts a TribeMyPostTop above the rows. Tapping a row opens the comment
 * screen, tapping the avatar opens the seller detail screen, and tapping the post preview opens
 * the post detail.
 */
package com.evmerex.tribe.ui.mycomment;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.UserCommentMsg;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityMyCommentsBinding;
import com.evmerex.tribe.view.TribeMyPostTop;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

@Route(path = "/tribe/TribeMyComments")
public class TribeMyCommentUI extends BaseListUIWithoutBinding implements View.OnClickListener, MyCommentContract.View2 {


    private TribeMyCommentsAdapter tribeMyCommentsAdapter;
    private MyCommentLoader tribeMyCommentsP;
    private TribeActivityMyCommentsBinding mBinding;
    /**
     * Current header view; it is replaced on each addHeaderView call.
     */
    private TribeMyPostTop postTop;
    @Override
    protected int getLayoutId() {
        return R.layout.tribe_activity_my_comments;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        tribeMyCommentsP = new MyCommentLoader();
        return tribeMyCommentsP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; pages arrive through showList.
        tribeMyCommentsAdapter = new TribeMyCommentsAdapter(null);
        tribeMyCommentsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a row opens the comment screen for result with request code 115; rows
            // without a comment do nothing.
            UserCommentMsg userCommentMsg = tribeMyCommentsAdapter.getItem(position);
            if (userCommentMsg == null || userCommentMsg.getComment() == null) {
                return;
            }
            // When the post is missing, user_id and topic_id go out as 0, so the comment screen
            // still opens.
            ARouter.getInstance().build("/tribe/TribeComment")
                    .withLong("comment_id", userCommentMsg.getComment().getId())
                    .withLong("user_id", userCommentMsg.getPost() == null ? 0 : userCommentMsg.getPost().getUser_id())
                    .withInt("position", position)
                    .withInt("topic_id", userCommentMsg.getPost() == null ? 0 : userCommentMsg.getPost().getTopic_id())
                    .navigation(this, 115);

        });
        // Child clicks arrive only for views the adapter registers with addOnClickListener: the
        // avatar, and the post preview when a post exists.
        tribeMyCommentsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserCommentMsg userCommentMsg = tribeMyCommentsAdapter.getItem(position);
            if (userCommentMsg == null) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.iv_avatar) {
                if (userCommentMsg.getComment() != null) {
                    // is_follow falls back to false when the comment has no post.
                    ARouter.getInstance().build("/home/SellerDetail")
                            .withLong("user_id", userCommentMsg.getComment().getUser_id())
                            .withBoolean("is_follow", userCommentMsg.getPost() != null && userCommentMsg.getPost().isFollow())
                            .navigation();
                }
            } else if (viewId == R.id.ll_post) {
                if (userCommentMsg.getPost() == null) {
                    return;
                }
                // Opens the post detail for result with request code 115, passing the row
                // position.
                ARouter.getInstance().build("/tribe/TribeDetail")
                        .withLong("post_id", userCommentMsg.getPost().getId())
                        .withString("title", userCommentMsg.getPost().getTopic_title())
                        .withInt("category_id", userCommentMsg.getPost().getCategory_id())
                        .withInt("position", position)
                        .navigation(getActivity(), 115);
            }
        });
        return tribeMyCommentsAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setContentView() {
        // Inflates the layout through data binding, so mBinding holds the views until
        // unbindBinding unbinds them.
        mBinding = DataBindingUtil.setContentView(TribeMyCommentUI.this,R.layout.tribe_activity_my_comments);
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
        if(tribeMyCommentsAdapter != null){
            // A new header replaces the old one on every call; the loader calls this only for a
            // non-empty first page.
            tribeMyCommentsAdapter.removeAllHeaderView();
            postTop = new TribeMyPostTop(this);
            postTop.setTotal(total,false);
            tribeMyCommentsAdapter.addHeaderView(postTop);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        // Each lookup is null-checked, so a layout without the toolbar title or back view still
        // opens.
        TextView header_title = findViewById(R.id.tv_toolbar_title);
        if(header_title != null){
            header_title.setText(getResources().getString(R.string.tribe_my_comments));
        }
        View ll_back = findViewById(R.id.ll_back);
        if(ll_back != null){
            setOnClickListener(ll_back,this);
        }
        configUI();

        setOlistEvent(TrackingConstants.myOtribeComments,"","","");
    }

    /**
     * Sets the empty-state title inside rl_empty to tribe_all_my_comment formatted with a count of
     * 0; if either view is missing, this step is skipped.
     */
    private void configUI(){
        View empty = findViewById(R.id.rl_empty);
        if(empty != null){
            TextView tvEmptyTitle = (TextView)empty.findViewById(R.id.tvEmptyTitle);
            if(tvEmptyTitle != null){
                tvEmptyTitle.setText(getResources().getString(R.string.tribe_all_my_comment,0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view is wired to this listener, and it closes the screen.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
