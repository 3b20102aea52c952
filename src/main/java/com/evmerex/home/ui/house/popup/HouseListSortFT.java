/*
 * Shows four sort rows and keeps the chosen sort code in sort, which getSelectSort returns. Row
 * positions and codes differ: positions 0, 1, 2 and 3 stand for codes 0, 1, 3 and 2. initView
 * applies the reverse mapping to highlight the row for a code given to initData. Tapping the
 * highlighted row again removes the highlight and resets the code to 0.
 */
package com.evmerex.home.ui.house.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomePopHouseSortBinding;

/**
 * @descTion 排序
 */
@Route(path = "/home/home/ListHouse/FTSort")
public class HouseListSortFT extends BaseFT implements View.OnClickListener {
    /**
     * Sort code reported to the caller; 0 when nothing is chosen.
     */
    private int sort = 0;
    private HomePopHouseSortBinding mBinding;

    private TextView[] textTags;
    private int selectedPosition = -1;

    public void initData(int sort) {
        this.sort = sort;
    }

    @Override
    protected void initData() {
    }

    /**
     * Each click sets the code first. onTagSelected then resets it to 0 if the same row was
     * already highlighted.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.select_1) {
            sort = 0;
            onTagSelected(0);
        } else if (viewId == R.id.select_3) {
            sort = 1;
            onTagSelected(1);
        } else if (viewId == R.id.select_5) {
            sort = 3;
            onTagSelected(2);
        } else if (viewId == R.id.select_7) {
            sort = 2;
            onTagSelected(3);
        }
    }

    /**
     * If row 0 is already highlighted, onTagSelected(0) toggles it off, leaving code 0 with no row
     * highlighted.
     */
    public void resetAll() {
        if (mBinding == null) {
            return;
        }

        sort = 0;
        onTagSelected(sort);
    }

    public int getSelectSort() {
        return sort;
    }

    /**
     * position is a row index, not a code. The highlight follows the adjusted position, so a
     * toggle-off paints every row plain.
     */
    private void onTagSelected(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1;
            sort = 0;
            position = -1;
        } else {
            selectedPosition = position;
        }

        int length = textTags.length;
        for (int i = 0; i < length; i++) {
            if (i == position) {
                textTags[i].setBackgroundResource(R.color.color_f8f9fb);
                textTags[i].setTextColor(getResources().getColor(R.color.color_1ccf9e));
            } else {
                textTags[i].setBackgroundResource(R.color.white);
                textTags[i].setTextColor(getResources().getColor(R.color.gray_4a4a4a));
            }
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected View setContentView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_pop_house_sort, null);
        mBinding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        textTags = new TextView[]{
                mBinding.select1,
                mBinding.select3,
                mBinding.select5,
                mBinding.select7
        };

        for (TextView textTag : textTags) {
            textTag.setOnClickListener(this);
        }

        // Codes other than 1, 2 and 3 fall back to row 0. selectedPosition is still -1 here, so
        // this call always highlights a row.
        int position = 0;
        switch (sort) {
            case 1:
                position = 1;
                break;
            case 3:
                position = 2;
                break;
            case 2:
                position = 3;
                break;
        }

        onTagSelected(position);
    }
}
