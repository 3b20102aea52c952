package com.evmerex.home.ui.job.job_list;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.server_static.ServerStaticResource;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityJobListSearchBinding;
import com.evmerex.home.ui.job.job_list_ft.JobListFT;

import java.util.HashMap;
import java.util.List;

import unnamed.TrackingConstants;

/**
 * Job search results (PageNavigator.skip2JobSearchListUI, skipToAdListPage for cat 10): the search
 * box over a job list with the filters it was opened with.
 */
@Route(path = "/home/ListJobSearch")
public class JobListSearchUI extends BaseUI implements JobListContract.View2 {
    private HomeActivityJobListSearchBinding mBinding;
    private JobListPresenter mListP;
    private JobListFT listFT;
    private FixedFilters filters;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_job_list_search);
    }

    @Override
    protected void initView() {
        setTop(mBinding.titleView.getTopView());
        mBinding.titleView.getBackIv().setOnClickListener(v -> finish());
        mBinding.titleView.getSearchView().setQueryHint(getString(R.string.home_job_search_hint));
        // A missing extra or missing selected map is replaced with an empty one, so the keyword
        // put on submit always has a map to go into.
        filters = (FixedFilters) getIntent().getSerializableExtra("data");
        if (filters == null) {
            filters = new FixedFilters();
        }
        if (filters.getSelectedFilter() == null) {
            filters.setSelectedFilter(new HashMap<>());
        }
        // A keyword passed in is shown in the box without submitting it again.
        Object keyword = filters.getSelectedFilter().get("keyword");
        if (keyword != null) {
            mBinding.titleView.getSearchView().setQuery(keyword.toString(), false);
        }
        // Without a cat_id the list opens for cat 10.
        Object catId = filters.getSelectedFilter().get("cat_id");
        // opened without a title, the list waits for the filters, handed on once it is built
        listFT = JobListFT.newInstance(catId == null ? "10" : catId.toString(), null,
                TrackingConstants.searchPage, TrackingConstants.pageSearch, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, listFT).commit();
        // Posted rather than called directly, because commit() only schedules the transaction.
        mBinding.contentFrameLayout.post(() -> listFT.setFilters(filters, false));
        mBinding.titleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The same filters object is reused, so only the keyword changes and every other
                // selected filter stays. Returning false keeps the SearchView's own submit
                // handling.
                filters.getSelectedFilter().put("keyword", query);
                listFT.setFilters(filters, false);
                mBinding.titleView.getSearchView().clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // mListP is created in initData, not here.
        mBinding.postAdImageView.setOnClickListener(v -> mListP.getPublishCategory(mParams));
    }

    @Override
    protected void initData() {
        mListP = new JobListPresenter();
        mListP.attachView(this);
        // Unread messages are only asked for when a user is logged in.
        if (UserInfo.getInstance().getUser() != null) {
            mListP.getUnreadMsg(mParams);
        }
    }

    @Override
    public void showMsg(int count) {
        // Only a dot, no number: any count above zero lights it.
        mBinding.titleView.getMsgDot().setHasMessage(count > 0);
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> beans) {
        // Opens the post popup on every tap, also with null when loading failed.
        PageNavigator.skip2PostPop(this, beans, false);
    }

    @Override
    public void showResource(BannerData bannerData) {
    }

    @Override
    public void showCustomSub(List<TypeBean> beans) {
    }

    @Override
    public void showServerStaticValue(ServerStaticResource serverResource) {
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mListP.detachView();
    }
}
