/*
 * Shows the region picker: the presenter fills RegionAdapter, and showList flattens every region
 * and its sub-regions into regionBeanList for local keyword search. Typing swaps the main list for
 * the search result list, and the IME search action filters regionBeanList by title into
 * searchAdapter. Choosing row 0 of the main list or any search result stores the city id, name and
 * full name in PrefsCache, sets DisplayConfig.bannerIndex, posts a TaggedValue tagged
 * "UPDATE_REGIN" on RxBus and closes the screen. Tapping any other main row toggles the adapter's
 * selected position.
 */
package com.evmerex.home.ui.region;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;
import com.evmerex.home.adapter.RegionAdapter;
import com.evmerex.home.adapter.RegionSearchAdapter;
import com.evmerex.home.databinding.HomeActivityRegionBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsCache;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/home/Region")
public class RegionUI extends BaseListUIWithoutBinding<RegionPresenter, RegionAdapter> implements ViewContract.View2 {

    private HomeActivityRegionBinding mBinding;
    private RegionSearchAdapter searchAdapter;
    private RegionPresenter searchP;
    private RegionAdapter regionAdapter;
    /**
     * Flat search source built in showList; entries are appended on each call and nothing in this
     * class clears them.
     */
    private List<RegionBean> regionBeanList = new ArrayList<>();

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
        initAdapter();
        initInput();
        initClick();
        // initAdapter runs before initInput because the text and search listeners call
        // searchAdapter, which initAdapter creates.
        initSvg();
        if (mImmersionBar != null) {
            mImmersionBar.keyboardEnable(true)
                    .statusBarDarkFont(true, 0.3f)
                    .init();
        }
    }

    private void initSvg() {
        mBinding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_region;
    }

    @Override
    public RegionPresenter getLoader(ViewContract.View2 view) {
        // The no-arg constructor leaves regionType at 0, so the presenter prepends the id 0 entry
        // that the click handler treats as position 0.
        searchP = new RegionPresenter();
        return searchP;
    }

    @Override
    public RegionAdapter getAdapter() {
        regionAdapter = new RegionAdapter(null, getActivity());
        regionAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Position 0 is the entry the presenter inserts, so picking it saves its id 0 and its
            // name, plus the home_nigeria string as the whole name.
            if (i == 0) {
                RegionData item = regionAdapter.getItem(i);
                PrefsCache.getInstance().saveValue("key_city_id", item.getId());
                PrefsCache.getInstance().saveValue("key_city_name", item.getName());
                PrefsCache.getInstance().saveValue("key_whole_key_city_name", getString(R.string.home_nigeria));
                DisplayConfig.bannerIndex = item.getId();
                RegionBean bean = new RegionBean();
                bean.setId(item.getId());
                // The event bean carries the row's name as its title, matching how search results
                // send their title.
                bean.setTitle(item.getName());
                RxBus.getDefault().post(new TaggedValue("UPDATE_REGIN", bean));
                finish();
            } else {//展开收起
                // Tapping the selected row again clears the selection: e.g. tapping row 3 sets 3,
                // and tapping row 3 again sets -1.
                if (regionAdapter.getSelectedPos() == i) {
                    regionAdapter.setSelectedPos(-1);
                } else {
                    regionAdapter.setSelectedPos(i);
                }
            }
        });
        return regionAdapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    private void initClick() {
        mBinding.searchCancel.setOnClickListener(view -> {
            KeyboardUtils2.hideSoftInput(mBinding.searchEdit);
            finish();
        });

    }

    private void initInput() {
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so text made only of spaces counts as empty and restores
                // the main list.
                String text = mBinding.searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    mBinding.searchStateIcon.setVisibility(View.GONE);
                    mBinding.containerLayout.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    searchAdapter.setNewData(null);
                } else {
                    mBinding.searchStateIcon.setVisibility(View.VISIBLE);
                    mBinding.containerLayout.setVisibility(View.GONE);
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // Clearing the text fires afterTextChanged, which hides this icon and restores the main
        // list.
        mBinding.searchStateIcon.setOnClickListener(view -> mBinding.searchEdit.setText(""));
        // 在已加载的地区中本地搜索
        mBinding.searchEdit.setOnEditorActionListener((view, i, keyEvent) -> {
            // Returning false in both branches leaves the IME's default handling in place.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String text = mBinding.searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.home_enter_keyword);
                    return false;
                } else {
                    List<RegionBean> regionList = new ArrayList<>();
                    for (int i1=0;i1<regionBeanList.size();i1++){
                        // This is a case-insensitive substring match on the title only; e.g. "ike"
                        // matches a sub-region titled "Ikeja".
                        if (regionBeanList.get(i1).getTitle().toLowerCase().contains(text.toLowerCase())){
                            regionList.add(regionBeanList.get(i1));
                        }
                    }
                    KeyboardUtils2.hideSoftInput(mBinding.searchEdit);
                    searchAdapter.setNewData(regionList);
                }
            }
            return false;
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        searchAdapter = new RegionSearchAdapter(null);
        mBinding.recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getData() holds the last filtered list, so the position maps straight to the tapped
            // RegionBean.
            RegionBean bean = searchAdapter.getData().get(position);
            PrefsCache.getInstance().saveValue("key_city_id", bean.getId());
            PrefsCache.getInstance().saveValue("key_city_name", bean.getTitle());
            // fullName is "Parent,Child" for sub-regions and the plain title for top-level
            // regions, as built in showList.
            PrefsCache.getInstance().saveValue("key_whole_key_city_name", bean.fullName);
            DisplayConfig.bannerIndex = bean.getId();
            LogUtils.e("--------sCityId--" + DisplayConfig.bannerIndex+" "+bean.fullName);
            RxBus.getDefault().post(new TaggedValue("UPDATE_REGIN", bean));
            finish();
        });

        // The screen starts in the empty-search state: main container shown, results and clear
        // icon hidden.
        mBinding.searchStateIcon.setVisibility(View.GONE);
        mBinding.containerLayout.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);


    }


    @Override
    public void showError() {
        super.showError();
        dismissDialog();
    }

    @Override
    protected void showPopupWindow() {
        // Skips the loading popup once the activity is finishing.
        if (!isFinishing()) {
            if (loadingPop != null) {
                loadingPop.showPopupWindow();
            }
        }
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
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void showList(List<Object> list, int pageType) {
        super.showList(list, pageType);
        // Reads the adapter's data after super.showList has run, so the synthetic index 0 entry is
        // flattened too.
        List<RegionData> datas = regionAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            RegionBean subBean = new RegionBean();
            subBean.setId(datas.get(i).getId());
            subBean.setName(datas.get(i).getName());
            subBean.setTitle(datas.get(i).getTitle());
            subBean.fullName = datas.get(i).getTitle();
            regionBeanList.add(subBean);
            if (datas.get(i).getSub() != null && datas.get(i).getSub().size() > 0) {
                for (int j = 0; j < datas.get(i).getSub().size(); j++) {
                    RegionBean bean = new RegionBean();
                    bean.setId(datas.get(i).getSub().get(j).getId());
                    bean.setName(datas.get(i).getSub().get(j).getName());
                    bean.setTitle(datas.get(i).getSub().get(j).getTitle());
                    // e.g. parent "Lagos" with child "Ikeja" gives the fullName "Lagos,Ikeja"; the
                    // child keeps its own title for matching.
                    bean.fullName = String.format("%s,%s", datas.get(i).getTitle(), datas.get(i).getSub().get(j).getTitle());
                    regionBeanList.add(bean);
                }
            }
        }

    }
}
