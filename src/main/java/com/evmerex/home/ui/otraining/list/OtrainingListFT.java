/*
 * Shows one tab of the otraining list as a paged list built on BaseListFT. newInstance stores a
 * subcategory id in the arguments, and initData copies it into mParams and asks the presenter for
 * the current page. The base class obtains the presenter and the adapter through getLoader and
 * getAdapter, and each method also keeps its own reference here for initData and the click
 * listener. Tapping a card routes to the detail screen with that item's id.
 */
package com.evmerex.home.ui.otraining.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.BaseListFT;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class OtrainingListFT extends BaseListFT<OtrainingListPresenter, OtrainingListAdapter> implements OtrainingListContract.OtrainingListView {

    private int tab = 0;
    private OtrainingListPresenter otrainingListP;

    private OtrainingListAdapter otrainingListAdapter;

    @Override
    protected void unbindBinding() {

    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // getArguments() is set only when the fragment was built through newInstance, and "params"
        // holds the subcategory id.
        tab = getArguments().getInt("params");
        // The list presenter reads this id back as subcat_id.
        mParams.setId(String.valueOf(tab));
        // Depends on getLoader having run before initData, so that otrainingListP is already set.
        otrainingListP.loadList(mParams, mPage);
        mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.getRoot().setPadding(0, DensityUtils.dp2px(15),0,0);
    }

    @Override
    public OtrainingListPresenter getLoader(ViewContract.View2 view) {
        otrainingListP = new OtrainingListPresenter();
        return otrainingListP;
    }

    @Override
    public OtrainingListAdapter getAdapter() {
        otrainingListAdapter = new OtrainingListAdapter(null);
        otrainingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeated taps are ignored, so the detail screen is not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The item id is sent as a string, matching the String item_id that the detail
                // presenter's methods take.
                ARouter.getInstance()
                        .build("/home/OtrainingDetail")
                        .withString("item_id", "" + ((AdBean) otrainingListAdapter.getData().get(position)).getItem_id())
                        .navigation();
            }
        });
        return otrainingListAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * tab is a subcategory id such as 293, not a tab index.
     */
    public static OtrainingListFT newInstance(int tab) {
        OtrainingListFT fragment = new OtrainingListFT();
        Bundle bundle = new Bundle();
        bundle.putInt("params", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

}
