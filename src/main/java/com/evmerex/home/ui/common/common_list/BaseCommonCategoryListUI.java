/*
 * Base screen for a category ad list with a collapsing app bar, a search box in the title and a
 * subcategory filter entry. initView creates the CommonCategoryListPresenter. initTopView wires
 * the title, search and error views and sets the colored top background. initData asks the
 * presenter for second-level categories, the user's categories and unread messages. A non-empty
 * baseKewWord puts the screen in search mode: category loading is skipped and submitted queries go
 * to searchAction, which subclasses override. initTopView uses adListP, so initView must run
 * before it.
 */
package com.evmerex.home.ui.common.common_list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

public class BaseCommonCategoryListUI extends BaseUI implements View.OnClickListener {

    protected AppBarLayout appbar;
    protected String baseCatIDStr, nameStr;
    protected List<TypeBean> baseTypeBeanList;
    protected List<SubCategoryBean> basesubCategoryBeanList;
    protected CommonCategoryTitleView titleView;
    protected String subCategoryBeanGson;
    protected View netErrorView;
    boolean useGenPhontoUrl = false;
    boolean isFashionCategory = false;
    protected String baseTitleStr;
    protected String pagePath;
    protected View topBg;
    private View viewLine;

    /**
     * When non-empty the screen is a keyword search: initData skips category loading and a
     * submitted query calls searchAction instead of opening the search page.
     */
    protected String baseKewWord;
    protected CommonCategoryListPresenter adListP;
    /**
     * Analytics scene and pagePath are sent with each search; initTopView replaces both according
     * to the concrete class.
     */
    protected String scene = TrackingConstants.pageSearch;
    /**
     * Resource ids handed to the presenter by setTopBG; stays null for category ids it does not
     * list.
     */
    protected String[] strArray = null;


    @Override
    protected void setContentView() {
    }

    @Override
    protected void initView() {
        adListP = new CommonCategoryListPresenter();
    }

    /**
     * Also run again when the error view is clicked. Loading is shown only when category data is
     * requested, and unread messages are fetched only for a signed-in user.
     */
    @Override
    protected void initData() {
        if (TextUtils.isEmpty(baseKewWord)) {
            showLoading();
            adListP.loadSecondCategory(baseCatIDStr);
            adListP.getUserCategory(baseCatIDStr);
        }
        if (UserInfo.getInstance().getUser() != null) {
            adListP.getUnreadMsg();
        }
    }


    protected void initTopView() {
        initToolBar(true, "");
        setTop(findViewById(R.id.top_status));
        titleView = findViewById(R.id.title_layout);
        netErrorView = findViewById(R.id.ll_error);
        if (netErrorView != null) {
            netErrorView.setOnClickListener(v -> initData());
        }
        // The title bar spans the status bar plus 40dp, e.g. a 72px status bar on a 3x screen
        // gives 72 + 120 = 192px.
        titleView.getTopTitleLayout().getLayoutParams().height = getStatusHeight() + DimenUtils.dp2px(40.0F);
        appbar = findViewById(R.id.commonCategoryAppbar);
        setOnClickListener(findViewById(R.id.addSelect), this);
        titleView.getSearchView().setQueryHint(String.format(getString(R.string.home_search_in_category), baseTitleStr));
        titleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Every submit is logged with the current pagePath, scene and category id before
                // it is handled.
                EventAnalytics.setSearchAction(pagePath, scene, query, baseCatIDStr);
                //搜索基类实现 search 逻辑
                if (!TextUtils.isEmpty(baseKewWord)) {
                    searchAction(query);
                } else {
                    // In category mode the query opens the common search page with the category
                    // id, query and title as extras.
                    ARouter.getInstance().build("/home/CommonSEARCH")
                            .withString("cat_id", baseCatIDStr)
                            .withString("keyword", query)
                            .withString("title", baseTitleStr)
                            .navigation();
                }
                // Returning false lets the SearchView carry out its default submit handling as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        setTopBG();

        // Starts with no unread dot until the presenter reports a count.
        showMsgDot(0);
        // Any class whose simple name contains CommonCategoryListUI, this base class included, is
        // tracked as a category page named after nameStr; other classes count as the search page.
        // These are assigned after the listener is set, which works because the listener reads the
        // fields only when a query is submitted.
        if (this.getClass().getSimpleName().contains("CommonCategoryListUI")) {
            pagePath = String.format("category_%s", nameStr);
            scene = TrackingConstants.pageCategory;
        } else {
            pagePath = TrackingConstants.searchPage;
            scene = TrackingConstants.pageSearch;
        }
    }

    /**
     * Sets the header color and resource ids for the six category ids listed, then requests those
     * resources; without a top_bg view nothing is requested.
     */
    private void setTopBG() {
        topBg = findViewById(R.id.top_bg);
        viewLine = findViewById(R.id.category_viewline);
        if (topBg == null) {
            return;
        }
        if ("11".equals(baseCatIDStr)) {
            strArray = new String[]{"81", "86"};
            topBg.setBackgroundColor(0xFF6F806A);

        } else if ("5".equals(baseCatIDStr)) {
            strArray = new String[]{"82", "87"};
            topBg.setBackgroundColor(0xFF3970EF);

        } else if ("16".equals(baseCatIDStr)) {
            strArray = new String[]{"85", "90"};
            topBg.setBackgroundColor(0xFF9C8860);

        } else if ("6".equals(baseCatIDStr)) {
            strArray = new String[]{"83", "88"};
            topBg.setBackgroundColor(0xFF5E6EE8);

        } else if ("9".equals(baseCatIDStr)) {
            strArray = new String[]{"84", "89"};
            topBg.setBackgroundColor(0xFFF6B954);

        } else if ("15".equals(baseCatIDStr)) {
            strArray = new String[]{"91", "92", "93"};
            topBg.setBackgroundColor(0xFF1CCF9E);
            // Only this category also recolors the divider line, which must then exist in the
            // layout.
            viewLine.setBackgroundColor(getResources().getColor(R.color.color_f8f9fb));
        }
        adListP.getResource(strArray);
    }

    protected void searchAction(String query) {

    }


    /**
     * Before opening the subcategory picker, resets each type's isSelected flag so it is true
     * exactly when its id matches one in baseTypeBeanList. The inner break stops at the first
     * match, since a later mismatch would otherwise set the flag back to false. The marked list is
     * passed on as JSON, and nothing happens until both lists are loaded.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addSelect) {
            if (baseTypeBeanList == null || basesubCategoryBeanList == null) {
                return;
            }
            //按已选类型重新标记选中状态
            for (int i = 0; i < basesubCategoryBeanList.size(); i++) {
                for (int j = 0; j < basesubCategoryBeanList.get(i).typeList.size(); j++) {
                    basesubCategoryBeanList.get(i).typeList.get(j).isSelected = false;
                    for (int k = 0; k < baseTypeBeanList.size(); k++) {
                        basesubCategoryBeanList.get(i).typeList.get(j).isSelected = basesubCategoryBeanList.get(i).typeList.get(j).getId()
                                .equals(baseTypeBeanList.get(k).getId());
                        if (basesubCategoryBeanList.get(i).typeList.get(j).isSelected) {
                            break;
                        }
                    }
                }

            }
            subCategoryBeanGson = JsonUtils.toJson(basesubCategoryBeanList);
            PageNavigator.skip2CommonSubCategorySelectUI(getActivity(), baseTitleStr, baseCatIDStr, subCategoryBeanGson);
        }

    }

    /**
     * 显示消息标志
     *
     * @param unreadMsgCount 数量
     */
    protected void showMsgDot(int unreadMsgCount) {
        if (titleView != null) {
            titleView.setData(unreadMsgCount, baseCatIDStr);
        }
    }

    /**
     * Keeps the title visible after the base error handling, so search and navigation stay
     * reachable.
     */
    @Override
    public void showError() {
        super.showError();
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 102 hides the keyboard from the search view.
        if (resultCode == RESULT_OK && requestCode == 102) {
            KeyboardUtils2.hideSoftInput(titleView.getSearchView());
        }

    }

    /**
     * Collapses the app bar by feeding its behavior a nested pre-scroll of the distance to
     * collapse, with type 1 as a non-touch scroll. With a scrollLL view the distance leaves that
     * view's minimum height showing, e.g. a 600px app bar and a 120px minimum height scroll by
     * 480px; without it the whole app bar height is used.
     */
    protected void scrollToTop() {
        if (appbar == null) {
            return;
        }
        CoordinatorLayout coordinatorLayout = findViewById(R.id.commonCategoryCoordinator);

        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams())
                        .getBehavior();
        View scrollview = findViewById(R.id.scrollLL);
        int distance = 0;
        if (scrollview == null) {
            distance = appbar.getHeight();
            scrollview = appbar;
        } else {
            distance = appbar.getHeight() - scrollview.getMinimumHeight();
        }
        LogUtils.e("-------scrollToTop: " + distance);
        if (behavior != null) {
            behavior.onNestedPreScroll(coordinatorLayout, appbar, scrollview, 0, distance, new int[]{0,
                    0}, 1);
        }
    }

    @Override
    protected void unbindBinding() {
    }



}
