/*
 * Fragment that lists the resumes sent to one job under a single status tab and lets the recruiter
 * change each application's status. Tab title, job id and user id come from the arguments and
 * become the request params in getLoader. A status change starts either from tapping an unviewed
 * row, which marks it viewed, or from a right swipe-menu button; both record currentPosition and
 * the new apply status in mParams before calling changeResumeStatus. The presenter then posts
 * RxBus events, and each instance's subscriber decides whether to patch that row in place, drop
 * it, or reload its first page.
 */
package com.evmerex.mine.ui.recruitment.positionResume;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseSwipRecycleViewFtWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.recruit.JobPositionResumeResp;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.PositionListAdapter;
import com.evmerex.mine.adapter.ResumeListAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

public class PositionResumeListFT extends BaseSwipRecycleViewFtWithoutBinding<PositionResumeListPresenter, PositionListAdapter> implements PositionResumeContract.PositionResumeView {

    private PositionResumeListPresenter positionResumeListPresenter;

    private ResumeListAdapter resumeListAdapter;

    /**
     * Row index of the last status change made from this fragment, used by the RxBus handler to
     * find the row to patch or remove.
     */
    private int currentPosition;

    /**
     * Tab title from the arguments; compared against string resources to choose the filter and how
     * events are handled.
     */
    private String status = "";

    private long jobId;

    private long userId;

    public static PositionResumeListFT newInstance(long id, long user_id, String title) {
        PositionResumeListFT resumeListFT = new PositionResumeListFT();
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        bundle.putLong("user_id",user_id);
        bundle.putString("title", title);
        resumeListFT.setArguments(bundle);
        return resumeListFT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_position_category;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("title");
            jobId = bundle.getLong("id");
            userId = bundle.getLong("user_id");
        }
        // 简历状态变化时刷新列表
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            // Every instance's callback runs on each posted TaggedValue, so one status change
            // reaches each open tab, which decides below what to do with it.
            @Override
            public void onEvent(TaggedValue value) {
                // Read before the tag is checked; a tab whose list is empty or shorter has no row there.
                JobPositionResumeResp.ApplyJobMess info = currentPosition < mAdapter.getData().size() ? (JobPositionResumeResp.ApplyJobMess) mAdapter.getData().get(currentPosition) : null;
                if ("UPDATE_JOB_STATUS_LIST".equals(value.tag)) {
                    // When the event value matches the mine_position_all string, the tab whose own
                    // title is that string patches the row at currentPosition in place, and every
                    // other tab refetches page 1.
                    if (value.value.equals(getString(R.string.mine_position_all))) {
                        if (status.equals(getString(R.string.mine_position_all))) {

                            if (info != null) {
                                // The new status is read from this fragment's mParams, which the
                                // click handlers set before sending the change.
                                info.apply_status = mParams.getApply_status();
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {//分类列表数据刷新
                            // Assigning mPage = 1 inside the call resets the page counter and
                            // requests the first page in one step.
                            positionResumeListPresenter.loadList(mParams, mPage = 1);

                        }
                    } else if (value.value.equals(getString(R.string.mine_position_in))) {
                        if (status.equals(getString(R.string.mine_position_in))) {
                            // On the matching tab the changed row leaves this tab's list; if that
                            // empties it, page 1 is fetched again so the list is refilled from the
                            // server instead of staying empty.
                            mAdapter.remove(currentPosition);
                            mAdapter.notifyDataSetChanged();
                            if (mAdapter.getData().isEmpty()) {
                                positionResumeListPresenter.loadList(mParams, mPage = 1);
                            }
                        } else {//分类列表数据刷新
                            positionResumeListPresenter.loadList(mParams, mPage = 1);
                        }
                    }

                } else if ("UPDATE_JOB_STATUS".equals(value.tag)) {
                    // UPDATE_JOB_STATUS only affects the all tab, which updates the row's status
                    // in place; other tabs ignore it.
                    if (status.equals(getString(R.string.mine_position_all))) {
                        if (info != null) {
                            info.apply_status = mParams.getApply_status();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        });
    }


    @Override
    public PositionResumeListPresenter getLoader(ViewContract.View2 view2)

    {
        positionResumeListPresenter = new PositionResumeListPresenter();
        // The no-suitable tab maps to the fixed filter "notSuitable"; every other title is
        // lowercased with spaces removed, e.g. "All Status" becomes "allstatus".
        if (status.equals(getString(R.string.mine_position_no_suitable))) {
            mParams.setStatus("notSuitable");
        } else {
            mParams.setStatus(status.toLowerCase().replace(" ", ""));
        }
        mParams.setJobId(jobId);
        mParams.setUser_id(userId);
        return positionResumeListPresenter;
    }

    @Override
    public void showList(List<Object> infoList, int page) {
        super.showList(infoList, page);
        if (infoList.size() == 0) {
            ImageView imgEmptyHint = rlEmpty.findViewById(R.id.imgEmptyHint);
            imgEmptyHint.setImageResource(R.drawable.vc_resume_no_record);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public ResumeListAdapter getAdapter() {
        resumeListAdapter = new ResumeListAdapter(null) {
            @Override
            protected int getDefItemViewType(int index) {
                // View type is the row's apply_status, so the swipe-menu creator can pick buttons
                // by status.
                JobPositionResumeResp.ApplyJobMess info = (JobPositionResumeResp.ApplyJobMess) resumeListAdapter.getData().get(index);
                return info.apply_status;
            }
        };

        resumeListAdapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            JobPositionResumeResp.ApplyJobMess info = (JobPositionResumeResp.ApplyJobMess) baseQuickAdapter.getItem(position);
            if (info == null) {
                return;
            }
            // 设置已查看状态
            if (((JobPositionResumeResp.ApplyJobMess) resumeListAdapter.getData().get(position)).apply_status == 0) {
                currentPosition = position;
                mParams.setApply_status(1);
                mParams.setApplyId(((JobPositionResumeResp.ApplyJobMess) resumeListAdapter.getData().get(position)).id);
                positionResumeListPresenter.changeResumeStatus(mParams, status);
            }

            // The detail screen gets the status as it was before this tap, since the change
            // request above completes asynchronously.
            ARouter.getInstance()
                    .build("/home/AdDetail")
                    .withString("title", info.resume.getTitle())
                    .withString("id", String.valueOf(info.resume.getItem_id()))
                    .withString("cat_id", String.valueOf(info.resume.getCat_id()))
                    .withString("rinfo", null)
                    .withString("trace_id", null)
                    .withBoolean("cache_ads", false)
                    .withLong("apply_id", info.id)
                    .withInt("apply_status", info.apply_status)
                    .navigation();
        });

        // The swipe menu and its click handler are installed whenever the adapter is built.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        return resumeListAdapter;
    }



    /**
     * 创建菜单
     */
    private SwipeMenuCreator swipeMenuCreator = (SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.mine_swip_height);
        JobPositionResumeResp.ApplyJobMess info = (JobPositionResumeResp.ApplyJobMess) resumeListAdapter.getItem(viewType);
        int height = 0;
        if (info != null) {
            // Button height depends on record_id: 0 takes mine_swip_width, anything else
            // mine_swip_record_width; with no item at that index the height stays 0.
            height = info.record_id == 0 ? getResources().getDimensionPixelSize(R.dimen.mine_swip_width) : getResources().getDimensionPixelSize(R.dimen.mine_swip_record_width);
        }
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.color_position_color1)
                .setText(getString(R.string.mine_position_no_suitable))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);

        SwipeMenuItem closeItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.color_position_color2)
                .setText(getString(R.string.mine_position_hired))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);
        SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.color_home_1ccf9e)
                .setText(getString(R.string.mine_position_in))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);
        // Status 0 or 1 gets three buttons, not suitable, hired and considering, at menu positions
        // 0, 1 and 2; status 2 drops considering; any other status gets no menu.
        switch (mAdapter.getItemViewType(viewType)) {

            case 0:
            case 1:
                // 不合适
                rightMenu.addMenuItem(deleteItem);
                // 已录用
                rightMenu.addMenuItem(closeItem);
                // 考虑中
                rightMenu.addMenuItem(addItem);
                break;

            case 2:
                // 不合适
                rightMenu.addMenuItem(deleteItem);
                // 已录用
                rightMenu.addMenuItem(closeItem);
                break;

            default:
        }
    };

    /**
     * MenuItem的Item点击。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (bridge, currentPosition) -> {
        bridge.closeMenu();
        // The lambda parameter shadows the field, hence this. to store the swiped row for the
        // RxBus handler.
        this.currentPosition = currentPosition;
        int direction = bridge.getDirection(); // 左侧还是右侧菜单。
        int menuPosition = bridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

        // -1 is the right-hand menu, the only side the creator fills.
        if (direction == -1) {

            mParams.setApplyId(((JobPositionResumeResp.ApplyJobMess) resumeListAdapter.getData().get(currentPosition)).id);
            // Menu position maps to the code sent: 0 to 3, 1 to 4, 2 to 2; for a status-2 row
            // position 2 never occurs because that menu has two buttons.
            switch (menuPosition) {
                //不合适
                case 0:
                    mParams.setApply_status(3);
                    break;

                //已录用
                case 1:
                    mParams.setApply_status(4);
                    break;

                //考虑中
                case 2:
                    mParams.setApply_status(2);
                    break;

                default:
            }
            positionResumeListPresenter.changeResumeStatus(mParams, status);
        }
    };



    @Override
    public void showResumeStatus(boolean isSuccess) {

    }


}
