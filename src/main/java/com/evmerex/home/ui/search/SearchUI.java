/*
 * Search screen at route /home/Search. The user submits a keyword with the keyboard's search
 * action, or a keyword passed in the intent starts a search at once, and SearchPresenter's results
 * appear through SearchAdapter. The screen also tracks impressions: rows shown on first load, and
 * rows visible after each scroll settles, go into temp sets keyed by item id. onPause copies the
 * temp sets into the final sets and sends a "show" event with item ids, rinfos and trace ids.
 * onResume clears the temp sets and reseeds them from the last visible range, so each pause
 * reports the rows seen since the last resume. Submitting a search also sends a "search" event.
 */
package com.evmerex.home.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.KeyboardUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivitySearchBinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.ToastUtils;

@Route(path = "/home/Search")
public class SearchUI extends BaseListUIWithoutBinding<SearchPresenter, SearchAdapter> implements SearchContract.SearchView2 {

    /**
     * initView reads this keyword twice: to decide whether to open the keyboard, and to start an
     * immediate search.
     */
    @Autowired(name = "keyword")
    String defaultKeyWorld;
    private SearchPresenter searchP;
    private SearchAdapter searchAdapter;
    private HomeActivitySearchBinding mBinding;

    /**
     * The three sets without "temp" are written only in onPause, as a snapshot of the temp sets
     * taken just before the event is sent.
     */
    private Set<Long> itemIdsSet = new HashSet<>();
    private Set<Long> tempItemIdsSet = new HashSet<>();
    /**
     * Rinfo and trace entries are stored as "value_____position", so equal values at different
     * positions stay separate in the set. onPause strips the suffix before sending.
     */
    private Set<String> rinfosSet = new HashSet<>();
    private Set<String> tempRinfosSet = new HashSet<>();
    private Set<String> traceIdsSet = new HashSet<>();
    private Set<String> tempTraceIdsSet = new HashSet<>();

    // 展示的开始的位置，结束的位置
    private int start = 0;
    /**
     * start and end hold the last recorded visible range, both inclusive, which onResume uses to
     * reseed the temp sets.
     */
    private int end = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    public SearchPresenter getLoader(ViewContract.View2 view2) {
        // The presenter is also kept in searchP, because initView and the editor action call
        // loadList on it directly.
        this.searchP = new SearchPresenter(this);
        return searchP;
    }

    @Override
    protected boolean isLoadPageOne() {
        // Returning false here; searches are started only by initView's keyword branch and by the
        // editor's search action.
        return false;
    }

    @Override
    public SearchAdapter getAdapter() {
        // The adapter starts empty and is kept in searchAdapter, because the listeners and
        // lifecycle methods read it directly.
        searchAdapter = new SearchAdapter(null);
        return searchAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean isFirstEnterPageHideKeyboard() {
        return false;
    }

    @Override
    protected void setContentView() {
        // DataBindingUtil inflates the same layout that getLayoutId returns and keeps the binding
        // in mBinding, which every view reference here goes through.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_search);
    }


    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        // The city filter comes from DisplayConfig.bannerIndex, and the user id is 0 when no user
        // is logged in.
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
        initInput();
        initClick();
        initSvg();

        // The keyboard opens only when no keyword was passed in. With a keyword, the search below
        // runs and the keyboard is hidden instead.
        if (TextUtils.isEmpty(defaultKeyWorld)) {
            KeyboardUtils.openKeyBoard(mBinding.searchEditText);
        }

        if (mImmersionBar != null) {
            mImmersionBar
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.3f)
                    .init();
        }
        // The results area and the loading view stay hidden until a search starts.
        gone(mBinding.searchResultLayout);
        gone(llLoading);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rows are recorded only when scrolling stops, giving one pass per settled scroll
                // rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstItem = layoutManager.findFirstVisibleItemPosition();
                        int lastItem = layoutManager.findLastVisibleItemPosition();
                        for (int position = firstItem; position <= lastItem; position++) {
                            // Skips NO_POSITION (-1, when nothing is laid out) and any position
                            // past the current data size.
                            if (position < 0 || position >= searchAdapter.getData().size()) {
                                continue;
                            }
                            if (searchAdapter.getItem(position) != null
                                    && searchAdapter.getItem(position) instanceof AdBean) {
                                // The range is updated only when at least one position in it holds
                                // an item.
                                start = firstItem;
                                end = lastItem;
                                // Dedupes by item id. The first position an item is seen at fixes
                                // the position suffix on its rinfo and trace entries.
                                if (!tempItemIdsSet.contains(searchAdapter.getItem(position).getItem_id())) {
                                    tempItemIdsSet.add(searchAdapter.getItem(position).getItem_id());
                                    tempRinfosSet.add(searchAdapter.getItem(position).getRinfo() + "_____" + position);
                                    tempTraceIdsSet.add(searchAdapter.getItem(position).getTrace_id() + "_____" + position);
                                }
                            }
                        }
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(defaultKeyWorld)) {
            visible(mBinding.searchResultLayout);
            mParams.setKeyword(defaultKeyWorld);
            // mPage is reset and passed in one expression, so paging restarts at page 1 for the
            // injected keyword.
            searchP.loadList(mParams, mPage = 1);
            mBinding.searchEditText.setText(defaultKeyWorld);
            // The caret is moved to the end of the prefilled text.
            mBinding.searchEditText.setSelection(defaultKeyWorld.length());
            KeyboardUtils2.hideSoftInput(mBinding.searchEditText);
        }

    }

    /**
     * 搜索icon着色
     */
    private void initSvg() {
        mBinding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, 0, 0);
    }

    private void initClick() {
        mBinding.backView.setOnClickListener(v -> {
            KeyboardUtils2.hideSoftInput(mBinding.searchEditText);
            finish();
        });
    }

    private void initInput() {
        mBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, whether typed empty or cleared with the button, hides the
                // results, the clear button and the top button, and empties the adapter.
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearView);
                    gone(mBinding.searchResultLayout);
                    gone(ivTop);
                    searchAdapter.setNewData(null);
                } else {
                    visible(mBinding.clearView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed first, so a whitespace-only entry counts as empty and shows
                // the "enter keyword" toast.
                String ketWord = mBinding.searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(ketWord)) {
                    ToastUtils.showShort(R.string.home_enter_keyword);
                    return false;
                }
                visible(mBinding.searchResultLayout);
                mParams.setKeyword(ketWord);
                showDialog();
                // As with the injected keyword, the search restarts at page 1.
                searchP.loadList(mParams, mPage = 1);
                KeyboardUtils2.hideSoftInput(mBinding.searchEditText);
                // 搜索数据埋点。
                Map<String, Object> properties_3 = new HashMap<>();
                properties_3.put("page_path", TrackingConstants.searchPage);
                properties_3.put("scene", TrackingConstants.pageSearch);
                // 搜索关键词。
                properties_3.put("page_param", ketWord);
                // 选择类目id。
                properties_3.put("subcat_id", 0);
                // 选择城市id。
                properties_3.put("city_id", DisplayConfig.bannerIndex);
                EventAnalytics.setOlistEventAnalytic(properties_3, "search");
            }
            // Returning false, as on the empty-keyword path, leaves the event unconsumed.
            return false;
        });
        mBinding.clearView.setOnClickListener(v -> {
            mBinding.searchEditText.setText("");
            // The stored keyword is cleared as well as the text, so a later load does not reuse
            // the old keyword.
            mParams.setKeyword("");
        });
    }

    @Override
    public void showList(List<Object> data, int page) {
        super.showList(data, page);
        KeyboardUtils2.hideSoftInput(mBinding.searchEditText);
        // On a new list the first rows are taken as on screen, capped at five. With 3 items,
        // positions 0 to 2 are recorded and end becomes 2. With 20 items, positions 0 to 4 are
        // recorded. With no items the loop does not run and end keeps its previous value.
        int visibleSize = 5;
        if (searchAdapter.getItemCount() < 5) {
            visibleSize = searchAdapter.getItemCount();
        }
        start = 0;
        for (int i = 0; i < visibleSize; i++) {
            end = visibleSize - 1;
            if (searchAdapter.getItem(i) != null
                    && !tempItemIdsSet.contains(searchAdapter.getItem(i).getItem_id())) {
                tempItemIdsSet.add(searchAdapter.getItem(i).getItem_id());
                tempRinfosSet.add(searchAdapter.getItem(i).getRinfo() + "_____" + i);
                tempTraceIdsSet.add(searchAdapter.getItem(i).getTrace_id() + "_____" + i);
            }
        }
    }

    @Override
    public void showError() {
        super.showError();
        // The error path closes the loading dialog that the search action opened.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchP != null) {
            searchP.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page-view event is sent on every resume, with empty strings for the last two
        // arguments.
        setOlistEvent(TrackingConstants.searchPage, TrackingConstants.pageSearch, "", "");
        // The temp sets restart on each resume and are reseeded only from start..end, the range
        // still on screen, so rows reported before the last pause are not sent again unless they
        // are still visible.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        for (int k = start; k <= end; k++) {
            if (k < 0 || k >= searchAdapter.getData().size()) {
                continue;
            }
            // Unlike the scroll and showList paths, this reseed also needs a positive item id.
            if (searchAdapter.getItem(k) != null
                    && searchAdapter.getItem(k) instanceof AdBean
                    && searchAdapter.getItem(k).getItem_id() > 0
                    && !tempItemIdsSet.contains(searchAdapter.getItem(k).getItem_id())) {
                tempItemIdsSet.add(searchAdapter.getItem(k).getItem_id());
                tempRinfosSet.add(searchAdapter.getItem(k).getRinfo() + "_____" + k);
                tempTraceIdsSet.add(searchAdapter.getItem(k).getTrace_id() + "_____" + k);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, Object> properties_1 = new HashMap<>();
        properties_1.put("page_path", TrackingConstants.searchPage);
        properties_1.put("scene", TrackingConstants.pageSearch);
        JsonArray array = new JsonArray();
        // Nothing is sent, and previousPage is left unchanged, when the adapter has no items.
        if (searchAdapter != null && searchAdapter.getItemCount() > 0) {
            itemIdsSet.clear();
            itemIdsSet.addAll(tempItemIdsSet);
            for (Long itemId : itemIdsSet) {
                array.add(itemId);
            }
            rinfosSet.clear();
            rinfosSet.addAll(tempRinfosSet);
            traceIdsSet.clear();
            traceIdsSet.addAll(tempTraceIdsSet);
            JsonArray rinfoArray = new JsonArray();
            JsonArray traceIdArray = new JsonArray();
            for (String rinfos : rinfosSet) {
                if (!TextUtils.isEmpty(rinfos)) {
                    // Keeps only the text before the first "_____": "r1_____3" gives "r1".
                    String rinfo = rinfos.split("_____")[0];
                    rinfoArray.add(rinfo);
                }

            }
            for (String traceIds : traceIdsSet) {
                // A trace entry with an empty prefix, such as "_____2", is dropped.
                if (!TextUtils.isEmpty(traceIds) && !TextUtils.isEmpty(traceIds.split("_____")[0])) {
                    String traceId = traceIds.split("_____")[0];
                    traceIdArray.add(traceId);
                }
            }
            LogUtils.e("---------search--onDestroy--" + itemIdsSet.size() + " array:" + array);
            // The rinfo and trace arrays are attached only when non-empty. The event itself is
            // sent only when at least one item id was recorded.
            if (rinfoArray.size() > 0) {
                properties_1.put(TrackingConstants.rinfos, rinfoArray);
            }
            if (traceIdArray.size() > 0) {
                properties_1.put(TrackingConstants.traceIds, traceIdArray);
            }
            if (array.size() > 0) {
                properties_1.put("item_ids", array);
                EventAnalytics.setOlistEventAnalytic(properties_1, "show");
            }
            // previousPage is set to the search scene followed by "_0_0_0", and only when there
            // were items.
            previousPage = String.format("%s_0_0_0", TrackingConstants.pageSearch);

        }
    }

    @Override
    @NonNull
    public LayoutInflater getLayoutInflater() {
        return super.getLayoutInflater();
    }

    @Override
    protected void showPopupWindow() {
        // The popup is shown only while the activity is not finishing and the popup exists,
        // because showing a window on a finishing activity can fail.
        if (!isFinishing()) {
            if (loadingPop != null) {
                loadingPop.showPopupWindow();
            }
        }
    }
}
