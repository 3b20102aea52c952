/*
 * Shows the car posting first step as one list: body-type values followed by vehicle categories,
 * both supplied by CarsFirstStepPresenter. initData starts the load. showBodyType replaces the
 * adapter's data and showVehiclesList appends to it, so the order of the presenter's callbacks
 * fixes the row order. Tapping a row writes its ids into the PublishCategoryBean received through
 * ARouter and opens the second step, and a "FinishPublish" RxBus event closes the screen.
 */
package com.evmerex.home.ui.post_new.cars_first_step;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.ClosePublishPageEvent;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostCarsFirstStepBinding;

import java.util.List;

@Route(path = "/home/PostCarsFirstStep")
public class PostCarsFirstStepUI extends BaseListUIWithoutBinding<CarsFirstStepPresenter, CarsCategoryAdapter> implements CarsFirstStepContract.View2 {

    private CarsFirstStepPresenter mPostP;
    private HomeActivityPostCarsFirstStepBinding mBinding;
    private CarsCategoryAdapter adapter;

    @Autowired(name = "publish_data")
    PublishCategoryBean mPublishCategoryBean;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_post_cars_first_step;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    public CarsFirstStepPresenter getLoader(ViewContract.View2 view) {
        // The presenter is kept in a field because initData calls getBodyType on it.
        mPostP = new CarsFirstStepPresenter();
        return mPostP;
    }

    @Override
    public CarsCategoryAdapter getAdapter() {
        // Starts with no data; rows arrive later through showBodyType and showVehiclesList.
        adapter = new CarsCategoryAdapter(null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FieldValueBean valueBean = (FieldValueBean) adapter.getItem(position);
            if (valueBean == null) {
                return;
            }
            // mPublishCategoryBean must already have been injected from the "publish_data" extra.
            // It is changed in place and then passed on to the next step.
            mPublishCategoryBean.customIsFromCarCategorySelector = true;
            mPublishCategoryBean.customCatId = valueBean.getIdStr();
            // Vehicle rows (isTitle) supply their own id as the sub-category and their min_photos.
            // Body-type rows use idStr "17" as the sub-category, the field name from valueId, and
            // the value's id as the field id.
            if (valueBean.isTitle) {
                mPublishCategoryBean.customSubcatId = valueBean.getId() + "";
                mPublishCategoryBean.min_photos = valueBean.resId;
            } else {
                mPublishCategoryBean.customSubcatId = valueBean.getIdStr();
                mPublishCategoryBean.customFieldName = valueBean.valueId;
                mPublishCategoryBean.customFieldId = valueBean.getId() + "";
            }
            PageNavigator.skip2PostSecondStepPage(mPublishCategoryBean);
        });
        return adapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_cars_first_step);
    }

    @Override
    protected boolean isLoadPageOne() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        initToolBar(true, "Select body type");
        // Closes this screen whenever a ClosePublishPageEvent is posted under the "FinishPublish"
        // tag.
        RxBus.getDefault().subscribe(this, "FinishPublish", new RxBus.Callback<ClosePublishPageEvent>() {
            @Override
            public void onEvent(ClosePublishPageEvent closePublishPageEvent) {
                finish();
            }
        });
        // The step event is logged only when the category bean arrived and has a non-empty title.
        if (mPublishCategoryBean != null && !TextUtils.isEmpty(mPublishCategoryBean.title)) {
            setOlistEvent("post_step1", "", "post_type=" + mPublishCategoryBean.title);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mPostP.getBodyType();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showBodyType(List<FieldValueBean> data) {
        finishRefresh();
        hideLoading();
        gone(llError, llLoading, rlEmpty);
        // The empty view shows only when there are no rows and the list has no header.
        if (data.size() == 0 && adapter.getHeaderLayoutCount() == 0) {
            visible(rlEmpty);
        } else {
            gone(rlEmpty);
        }

        adapter.setNewData(data);
        // When there are fewer rows than DisplayConfig.maxRetryCount, the list is marked fully
        // loaded. The load-more footer is hidden if isGoneLoadMoreView returns true.
        if (data.size() < DisplayConfig.maxRetryCount) {
            if (isGoneLoadMoreView()) {
                adapter.loadMoreEnd(true);//传true会隐藏底部的加载更多view
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showVehiclesList(List<FieldValueBean> data) {
        // Appends to the body-type rows already set rather than replacing them.
        adapter.addData(data);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
