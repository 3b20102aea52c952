/*
 * Shows four filter buttons and five toggleable tag chips and routes taps to one
 * OnSelectClickListener. Filter buttons send type codes 1 to 4 to onFilterClick. A chip tap passes
 * through isOnSelected, which stores a selection code in selectedIndex or cancels a repeat tap,
 * and onTagSelected then highlights the chip by its tagViews position. The reset methods read the
 * stored code: -2 marks the luxury chip, 0 to 3 the others.
 */
package com.evmerex.home.ui.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

public class CarSelectView extends LinearLayout implements View.OnClickListener {

    private OnSelectClickListener selectListener;
    private TextView[] tagViews;
    /**
     * Holds a selection code, not a tagViews position: -1 means none, -2 the luxury chip.
     */
    private int selectedIndex = -1;

    public CarSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public CarSelectView(Context context) {
        this(context, null);
    }

    public CarSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_view_cars_list_select, this, true);
        setOnClickListener(R.id.car_sort, this);
        setOnClickListener(R.id.car_brand, this);
        setOnClickListener(R.id.car_price, this);
        setOnClickListener(R.id.car_filter, this);
        setOnClickListener(R.id.select_1, this);
        setOnClickListener(R.id.select_2, this);
        setOnClickListener(R.id.select_3, this);
        setOnClickListener(R.id.select_4, this);
        setOnClickListener(R.id.select_5, this);
        TextView tv1 = (TextView) findViewById(R.id.select_1);
        TextView tv2 = (TextView) findViewById(R.id.select_2);
        TextView tv3 = (TextView) findViewById(R.id.select_3);
        TextView tv4 = (TextView) findViewById(R.id.select_4);
        TextView tv5 = (TextView) findViewById(R.id.select_5);
        // The first chip is hidden but stays in tagViews, so positions 0 to 4 still line up with
        // the highlight loop.
        tv1.setVisibility(View.GONE);
        tagViews = new TextView[]{tv1, tv2, tv3, tv4, tv5};
    }

    /**
     * Ids not found in the layout are skipped; the wrapper ignores a null listener.
     */
    private void setOnClickListener(int id, OnClickListener listener) {
        View view = findViewById(id);
        if (view == null) return;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        int type = -1;
        String tagName = "";
        if (v.getId() == R.id.car_sort) {
            type = 1;
        } else if (v.getId() == R.id.car_brand) {
            type = 2;
        } else if (v.getId() == R.id.car_price) {
            type = 3;
        } else if (v.getId() == R.id.car_filter) {
            type = 4;
        }else if (v.getId() == R.id.select_1) {
            tagName = CommonUtils.getString(R.string.home_car_eager_sell);
            if (!isOnSelected(0, tagName)) return;
            onTagSelected(0);
            type = -1;
        } else if (v.getId() == R.id.select_2) {
            tagName = CommonUtils.getString(R.string.home_car_cheapest);
            // Stored codes differ from chip positions: select_2 stores 2 but highlights position
            // 1, and select_3 stores 1 but highlights position 2.
            if (!isOnSelected(2, tagName)) return;
            onTagSelected(1);
            type = -1;
        } else if (v.getId() == R.id.select_3) {
            tagName = CommonUtils.getString(R.string.home_car_newest_post);
            if (!isOnSelected(1, tagName)) return;
            onTagSelected(2);
            type = -1;
        } else if (v.getId() == R.id.select_4) {
            tagName = CommonUtils.getString(R.string.home_car_luxury_car);
            // Storing -2 makes resetSortTags skip this chip and resetBrandTags clear it; it sends
            // its own callback with a brand label as leftText and returns early.
            if (!isOnSelected(-2, tagName)) return;
            onTagSelected(3);
            if (selectListener != null) {
                selectListener.onTagClick(selectedIndex, getContext().getString(R.string.home_car_luxury_car_brand), false, tagName);
            }
            return;
        } else if (v.getId() == R.id.select_5) {
            tagName = CommonUtils.getString(R.string.home_car_high_loan);
            if (!isOnSelected(3, tagName)) return;
            onTagSelected(4);
            type = -1;
        }
        if (selectListener == null) return;
        if (type != -1) {
            selectListener.onFilterClick(v, type);
        } else if (selectedIndex != -1) {
            selectListener.onTagClick(selectedIndex, null, false, tagName);
        }
    }

    /**
     * Tapping the chip whose code is already stored clears the selection, unhighlights every chip,
     * reports a cancel with "Cancel " prefixed to the name and returns false so onClick stops;
     * otherwise it stores the new code and returns true.
     */
    private boolean isOnSelected(int index, String tagName) {
        if (selectedIndex == index) {
            selectedIndex = -1;
            onTagSelected(selectedIndex);
            if (selectListener != null) {
                selectListener.onTagClick(selectedIndex, null, true, "Cancel " + tagName);
            }
            return false;
        }
        selectedIndex = index;
        return true;
    }

    /**
     * Only -1 also clears selectedIndex; any other value just repaints, so a value outside 0 to 4
     * leaves every chip unhighlighted.
     */
    public void onTagSelected(int tagId) {
        if (tagId == -1) {
            selectedIndex = tagId;
        }
        for (int i = 0, len = tagViews.length; i < len; i++) {
            if (i == tagId) {
                tagViews[i].setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
                tagViews[i].setTextColor(getResources().getColor(R.color.color_1ccf9e));
            } else {
                tagViews[i].setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
                tagViews[i].setTextColor(getResources().getColor(R.color.gray_666666));
            }
        }
    }

    /**
     * Clears only the luxury chip's selection; sort tag codes are left as they are.
     */
    public void resetBrandTags() {
        if (selectedIndex==-1) return;
        if(selectedIndex==-2){
            onTagSelected(-1);
        }
    }

    public void resetSortTags() {
        //未选中任意一项，不用重置
        if(selectedIndex<0) return;
        // Because -2 is negative, the luxury chip survives this reset; only codes 0 to 3 are
        // cleared.
        onTagSelected(-1);
    }

    public interface OnSelectClickListener {

        void onFilterClick(View view, int type);

        /**
         * cancel is true when a tag was deselected and selectedIndex is then -1; leftText is
         * non-null only for the luxury chip.
         */
        void onTagClick(int selectedIndex, String leftText, boolean cancel, String tag);
    }
}
