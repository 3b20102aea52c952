/*
 * Lists one group's ads vertically, loaded through CategoryGroupPresenter, which the base list
 * class obtains via getLoader. The filter map (cat_id, group_id, city and an optional keyword from
 * the intent) and the user id go into mParams before super.initView() runs. After that the screen
 * loads the sub-categories into a horizontal top row. The post button asks the presenter for
 * publish categories, which come back through showPublishCategory and open the post popup.
 */
package com.evmerex.home.ui.category_group;


import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCategoryGroupListBinding;
import com.evmerex.home.ui.common.second_list.AdsSecondListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ads of one group of a category (PageNavigator.skip2CategoryGroupListUI), with the group's
 * sub-categories on top.
 */
@Route(path = "/home/CategoryGroupList")
public class CategoryGroupListUI extends BaseListUIWithoutBinding<CategoryGroupPresenter, AdsSecondListAdapter>
        implements CategoryGroupContract.CategoryGroupListView {
    private HomeActivityCategoryGroupListBinding mBinding;
    /**
     * Set in getLoader; initView uses it for the post button and the sub-category load, so it is
     * null until getLoader has been called.
     */
    private CategoryGroupPresenter groupP;
    private CategoryGroupListTopAdapter topAdapter;
    private String catId;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_category_group_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_category_group_list;
    }

    @Override
    public CategoryGroupPresenter getLoader(ViewContract.View2 view) {
        // A missing group_id becomes 0, the same default initView puts into the filter map.
        groupP = new CategoryGroupPresenter(getIntent().getIntExtra("group_id", 0));
        return groupP;
    }

    @Override
    public AdsSecondListAdapter getAdapter() {
        AdsSecondListAdapter adapter = new AdsSecondListAdapter(null);
        adapter.setOnItemClickListener((a, view, position) -> {
            AdBean bean = (AdBean) a.getItem(position);
            // Items without a positive item id open nothing.
            if (bean != null && bean.getItem_id() > 0) {
                PageNavigator.skipToAdDetailPage(bean.getTitle(), bean.getItem_id(), bean.getCat_id(), bean.getRinfo(), bean.getTrace_id());
            }
        });
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initView() {
        catId = getIntent().getStringExtra("cat_id");
        Map<String, Object> map = new HashMap<>();
        map.put("cat_id", catId);
        map.put("group_id", getIntent().getIntExtra("group_id", 0));
        // The city comes from the global DisplayConfig.bannerIndex, not from the intent.
        map.put("city_id", DisplayConfig.bannerIndex);
        String keyword = getIntent().getStringExtra("keyword");
        // The keyword key is sent only when the intent carries one, so a plain group page has no
        // keyword filter.
        if (keyword != null) {
            map.put("keyword", keyword);
        }
        mParams.setResultMap(map);
        // A logged-out user is sent as user id 0.
        mParams.setUser_id(UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId());
        super.initView();
        setTop(mBinding.vTop);
        mBinding.titleLayout.setTitle(getIntent().getStringExtra("group_name"));
        mBinding.titleLayout.getBackIv().setOnClickListener(v -> finish());
        topAdapter = new CategoryGroupListTopAdapter(null);
        mBinding.topRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.topRecyclerView.setAdapter(topAdapter);
        mBinding.ivPostAd.setOnClickListener(v -> groupP.getPublishCategory(mParams));
        // Uses the cat_id from the intent, which is null when the caller did not pass it.
        groupP.loadSubCategory(catId);
    }

    @Override
    public void showSubCategory(List<TypeBean> list) {
        // Replaces the whole top row with the new list.
        topAdapter.setNewData(list);
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        PageNavigator.skip2PostPop(this, list, false);
    }
}
