/*
 * Runs the school search screen. Typing shows a "view all results" link to the general search. The
 * keyboard's search action stores the keyword and has SearchPresenter load page 1. Results come
 * back through showList and addSellers. showList appends a closing row when a page looks like the
 * last one, and addSellers forwards sellers to the GoodsSearchAdapter built in getAdapter. The
 * adapter and presenter are created by the base class through getAdapter and getLoader, and both
 * are kept in fields here for later calls.
 */
package com.evmerex.school.ui.home.search;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.Seller;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.AdExposureTracker;
import com.evmerex.base.utils.KeyboardUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolHomeActivitySearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EventAnalytics;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/school/Search")
public class SchoolSearchUI extends BaseListUIWithoutBinding<SearchPresenter, GoodsSearchAdapter> implements SearchContract.SearchView2 {
    private SchoolHomeActivitySearchBinding mBinding;
    private SearchPresenter searchP;
    private GoodsSearchAdapter searchAdapter;
    /**
     * Ad ids that AdExposureTracker gathers from the list.
     */
    private Set<Long> itemIdsSet = new HashSet<>();
    /**
     * Holds only the ids from the latest tracker callback; each callback replaces its contents.
     */
    private Set<Long> tempItemIdsSet = new HashSet<>();

    @Override
    protected void unbindBinding() {
        if (mBinding != null)
            mBinding.unbind();
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);

        initInput();
        initClick();
        initSvg();

        KeyboardUtils.openKeyBoard(mBinding.etSearch);

        if (mImmersionBar != null)
            mImmersionBar
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.3f)
                    .init();

        // The result list and loading view stay hidden until a search is submitted.
        gone(mBinding.baseListRoot);
        gone(llLoading);

        // 收集列表中的广告 id
        AdExposureTracker.getItemIds(recyclerView, searchAdapter, itemIdsSet, ids -> {
            tempItemIdsSet.clear();
            tempItemIdsSet.addAll(ids);
        });
    }

    private void initSvg(){
        mBinding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_home_activity_search;
    }

    @Override
    public SearchPresenter getLoader(ViewContract.View2 view) {
        // Kept in a field because search requests and detachView go through this presenter
        // directly.
        searchP = new SearchPresenter(getActivity());
        return searchP;
    }

    @Override
    public GoodsSearchAdapter getAdapter() {
        // The adapter starts with no data; rows are added by the base list through showList.
        searchAdapter = new GoodsSearchAdapter(null);

        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdBean adBean = (AdBean) adapter.getItem(position);
            // Guards positions that no longer map to an item.
            if (adBean == null)
                return;

            PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id());
        });

        return searchAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_home_activity_search);
    }

    private void initClick() {
        mBinding.tvSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils2.hideSoftInput(mBinding.etSearch);
                finish();
            }
        });
    }

    private void initInput() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text hides the clear icon, the list, the back-to-top button and the
                // link, and empties the adapter so old results don't reappear.
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.ivSearchStates);
                    gone(mBinding.baseListRoot);
                    gone(ivTop);

                    gone(mBinding.tvViewAllResults);

                    searchAdapter.setNewData(null);
                } else {
                    visible(mBinding.ivSearchStates);
                    visible(mBinding.tvViewAllResults);

                    // The link text embeds the current text and colours its trailing
                    // keyword-length part, which relies on the keyword ending the formatted
                    // string.
                    SpannableString ss = SpannableString.valueOf(getString(R.string.school_view_all_results, s));
                    ss.setSpan(new ForegroundColorSpan(0xFF0E83C9), ss.length() - s.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvViewAllResults.setText(ss);
                    mBinding.tvViewAllResults.setVisibility(View.VISIBLE);
                    // The listener captures the text at this change, so each change replaces it
                    // with one for the newest keyword.
                    mBinding.tvViewAllResults.setOnClickListener(v -> ARouter.getInstance().build("/home/Search")
                            .withString("keyword", s.toString()).navigation());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query. Returning false in every path
                // leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Leading and trailing spaces are trimmed, so a query of only spaces gets the
                    // toast instead of a request.
                    String content = mBinding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort(R.string.school_home_enter_keyword);
                        return false;
                    }
                    visible(mBinding.baseListRoot);
                    mParams.setKeyword(content);
                    showDialog();
                    // Resets mPage to 1 for a new keyword before loading, so the results replace
                    // the previous search.
                    searchP.loadList(mParams, mPage = 1);

                    KeyboardUtils2.hideSoftInput(mBinding.etSearch);

                    // 埋点
                    HashMap map = new HashMap<String, Object>();
                    map.put("page_path", TrackingConstants.schoolSearchPage);
                    map.put("scene", TrackingConstants.schoolPageSearch);
                    map.put("page_param", content);
                    map.put("subcat_id", 0);
                    // The analytics event records the trimmed keyword as page_param, with a fixed
                    // subcat_id of 0.
                    map.put("city_id", DisplayConfig.bannerIndex);
                    EventAnalytics.setOlistEventAnalytic(map, "search");
                }
                return false;
            }
        });

        mBinding.ivSearchStates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs onTextChanged's empty branch, which hides the list. The
                // stored keyword is also cleared.
                mBinding.etSearch.setText("");
                mParams.setKeyword("");
            }
        });
    }

    @Override
    public void showError() {
        super.showError();
        // Closes the loading dialog opened in onEditorAction when a request fails.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchP != null)
            searchP.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showList(List<Object> data, int page) {
        // A closing row of type 16 that carries the keyword for the adapter's "view all results"
        // button.
        AdBean adBean = new AdBean();
        adBean.setItemType(16);
        adBean.setContent(mParams.getKeyword());
        // On page 1 the closing row is added only for 1 to 19 results. For example, 7 results
        // become 8 rows, 20 results get no row, and 0 results get the header link instead.
        if (page == 1 && data != null && !data.isEmpty() && data.size() < 20) {
            data.add(adBean);
        }
        // On later pages a short or null page also gets the closing row, so a null page shows just
        // that row.
        if (page != 1){
            if (data != null && data.size() < 20) {
                data.add(adBean);
            }
            if (data == null){
                data = new ArrayList<>();

                data.add(adBean);
            }
        }

        super.showList(data, page);

        KeyboardUtils2.hideSoftInput(mBinding.etSearch);

        if (page == 1) {
            // Page 1 with no results shows the header link with the stored keyword; any results
            // hide it, since the list carries its own closing row.
            if (data == null || data.isEmpty()) {
                SpannableString ss = SpannableString.valueOf(getString(R.string.school_view_all_results, mParams.getKeyword()));
                ss.setSpan(new ForegroundColorSpan(0xFF0E83C9), ss.length() - mParams.getKeyword().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvViewAllResults.setText(ss);
                mBinding.tvViewAllResults.setVisibility(View.VISIBLE);
                mBinding.tvViewAllResults.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/home/Search")
                                .withCharSequence("keyword", mParams.getKeyword()).navigation();
                    }
                });
            } else {
                mBinding.tvViewAllResults.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void showPopupWindow() {
        // Skips showing the popup while the activity is finishing or before the popup exists.
        if (isFinishing() || loadingPop == null) {
            return;
        }

        loadingPop.showPopupWindow();
    }

    @Override
    public void addSellers(List<Seller> sellers, int page) {
        // A null seller list is dropped, so the adapter keeps its current sellers.
        if (sellers == null){
            return;
        }

        // The presenter calls this before showList for the same page, so the rows bound for that
        // page can find their sellers.
        searchAdapter.addSellers(sellers, page);
    }


    @Override
    protected boolean isLoadPageOne() {
        // Returns false; in this class, search requests start only from the keyboard search
        // action.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view each time the screen resumes, with empty extra parameters.
        setOlistEvent(TrackingConstants.schoolSearchPage, TrackingConstants.schoolPageSearch, "", "");
    }

    @Override
    protected boolean isFirstEnterPageHideKeyboard() {
        return false;
    }

    @Override
    @NonNull
    public LayoutInflater getLayoutInflater() {
        return super.getLayoutInflater();
    }
}
