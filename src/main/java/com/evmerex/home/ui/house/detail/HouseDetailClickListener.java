/*
 * Click listener that captures one row's adapter, layout params, exterior/interior view and
 * adapter, ad bean and view holder. On each click it hands them, plus the clicked view, to
 * HouseDetailAdapter.handleConvertClick, which does the real work.
 */
package com.evmerex.home.ui.house.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;

public final class HouseDetailClickListener implements View.OnClickListener {
    public HouseDetailClickListener(HouseDetailAdapter houseDetailAdapter, ConstraintLayout.LayoutParams layoutParams, View houseDetailExteriorInterior, ExteriorAndInteriorAdapter exteriorAndInteriorAdapter, AdBean info, BaseViewHolder holder) {
        this.detailAdapter = houseDetailAdapter;
        this.params = layoutParams;
        this.view = houseDetailExteriorInterior;
        this.exteriorAdapter = exteriorAndInteriorAdapter;
        this.adBean = info;
        this.holder = holder;
    }

    /**
     * The clicked view is passed last and separately from the captured view field, because the two
     * need not be the same view.
     */
    @Override
    public final void onClick(View view) {
        HouseDetailAdapter.handleConvertClick(this.detailAdapter, this.params, this.view, this.exteriorAdapter, this.adBean, this.holder, view);
    }

    /**
     * Every field is final and set only in the constructor, so the listener always acts on the row
     * data it was built with.
     */
    private final HouseDetailAdapter detailAdapter;
    private final ConstraintLayout.LayoutParams params;
    private final View view;
    private final ExteriorAndInteriorAdapter exteriorAdapter;
    private final AdBean adBean;
    private final BaseViewHolder holder;
}
