/*
 * Screen at route "/home/CategoryHotKeyword" that lists the hot keywords for the subcategories of
 * cat_id within group group_id. initView styles the toolbar, creates and attaches the presenter,
 * and wires up the list and the retry controls. initData shows the loading view and starts
 * getSecondCategory, and the presenter answers through showHotKeywords. A floating post button,
 * shown only when PostButtonFilter allows it for cat_id, hides while the list scrolls; tapping it
 * asks the presenter for publish categories, which open the post popup. onResume and onPause
 * record tracking data for the page.
 */
package com.evmerex.home.ui.category_hot_keyword;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.hotkeyword.HotKeywordData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCategoryHotKeywordBinding;

import java.util.List;

import unnamed.ToastUtils;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

@Route(path = "/home/CategoryHotKeyword")
public class CategoryHotKeywordUI extends BaseUI implements CategoryHotKeywordContract.View2 {

    private CategoryHotKeywordPresenter mP;
    private CategoryHotKeywordAdapter mAdapter;
    private HomeActivityCategoryHotKeywordBinding mBinding;

    /**
     * These three fields are filled from the launching intent's extras by the route injector.
     */
    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "group_id")
    int group_id;
    @Autowired(name = "name")
    String group_name;

    /**
     * Set by handlePostBtn; the scroll listener only toggles the button when this is true.
     */
    protected boolean isShowPostButton = true; //帖子按钮是否显示

    /**
     * The tracking page name, built from group_name in initView and reported on every onResume.
     */
    private String pagePath = "";

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_category_hot_keyword);
    }

    @Override
    protected void initView() {
        initToolBar(true, group_name);
        setTop(R.id.v_top);
        topView.setBackgroundColor(getResources().getColor(R.color.color_1ccf9e));
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_1ccf9e));
        Drawable drawable = getResources().getDrawable(R.drawable.base_toolbar_back_white_rect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleBackTv.setCompoundDrawables(drawable, null, null, null);
        titleTV.setTextColor(getResources().getColor(R.color.white));

        // initData calls mP, so it relies on initView having created and attached the presenter.
        mP = new CategoryHotKeywordPresenter(group_id);
        mP.attachView(this);
        // The adapter starts with no data; showHotKeywords replaces its contents.
        mAdapter = new CategoryHotKeywordAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // On Android, setting a click listener, even a null one, marks the view clickable, so the
        // loading overlay absorbs taps meant for the views beneath it.
        mBinding.loadingLayout.loadingView.setOnClickListener(null);
        // Retry from either the button or the whole error view simply runs the load again.
        mBinding.networkErrorLayout.retryButton.setOnClickListener((v)->{initData();});
        mBinding.networkErrorLayout.errorView.setOnClickListener((v) -> initData());

        // For example, "Home & Garden" becomes "Home - Garden", then "Home-Garden", then
        // "home-garden", giving "category_home-garden".
        pagePath = String.format("category_%s",group_name.replaceAll("&","-").replaceAll(" ","").toLowerCase());

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button is hidden while the list is being dragged or is settling, and shown
                // again once scrolling stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isShowPostButton) {
                            visible(mBinding.ivPostAd);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (isShowPostButton) {
                            gone(mBinding.ivPostAd);
                        }
                        break;
                }
            }
        });

        // Runs after the scroll listener is added, and sets the button's initial visibility from
        // the filter.
        handlePostBtn();
    }

    @Override
    protected void initData() {
        gone(mBinding.networkErrorLayout.errorView);
        visible(mBinding.loadingLayout.loadingView);
        mP.getSecondCategory(cat_id);
    }

    @Override
    protected void unbindBinding() {
        if(mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showHotKeywords(List<HotKeywordData> list) {
        // A null list means the load failed, so the error view replaces the loading view; any
        // list, even an empty one, clears both views.
        if (list != null) {
            gone(mBinding.networkErrorLayout.errorView,mBinding.loadingLayout.loadingView);
            mAdapter.setNewData(list);
        } else {
            visible(mBinding.networkErrorLayout.errorView);
            gone(mBinding.loadingLayout.loadingView);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is reported with group_id as a string and an empty final argument.
        setOlistEvent(pagePath,TrackingConstants.pageCategory,group_id+"","");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With a page name P and group 7 this stores "P_7_0_0".
        previousPage = String.format("%s_%d_%d_%d", TrackingConstants.pageCategory, group_id, 0, 0);
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        // The list is passed on as received, so the popup may get null when the request failed.
        PageNavigator.skip2PostPop(this, list,false);
    }

    private void postNewOne() {
        // When offline the user only gets a toast; no event is logged and no request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("category",String.valueOf(group_id), null, null);

        mP.getPublishCategory(mParams);
    }

    private void handlePostBtn() {
        // Visibility depends only on cat_id, and the click listener is attached only when the
        // button is shown.
        isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn(cat_id);
        if (isShowPostButton) {
            // 帖子发布按钮相关
            visible(mBinding.ivPostAd);
            mBinding.ivPostAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postNewOne();
                }
            });
        } else {
            gone(mBinding.ivPostAd);
        }
    }
}
