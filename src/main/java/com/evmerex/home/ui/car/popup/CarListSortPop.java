/*
 * Drop-down list of seven sort options, one of which can be highlighted and applied. initData
 * stores the starting index and listener, wires the tags and the apply button, and paints the
 * starting highlight. Each tag tap updates sortIndex and repaints. The apply button dismisses and
 * sends sortIndex to the listener as the last argument with null params, while the shaded area
 * dismisses without applying.
 */
package com.evmerex.home.ui.car.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class CarListSortPop extends BasePopupWindow implements View.OnClickListener {
    private TextView[] tagViews;
    private View shadowView;
    /**
     * Sort option reported on apply; -1 means none.
     */
    private int sortIndex = -1;
    /**
     * Tag currently highlighted, -1 when none; compared with each new selection to detect a repeat
     * tap.
     */
    private int selectedIndex = -1;
    private OnRequestClickListener listener;

    public CarListSortPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setBackground(new BitmapDrawable());
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        tagViews = new TextView[]{
                findViewById(R.id.select_1),
                findViewById(R.id.select_2),
                findViewById(R.id.select_3),
                findViewById(R.id.select_4),
                findViewById(R.id.select_5),
                findViewById(R.id.select_6),
                findViewById(R.id.select_7)
        };
        shadowView = findViewById(R.id.shadow_view);
        // Show the shadow only after the show animation has finished
        shadowView.postDelayed(() -> shadowView.setVisibility(View.VISIBLE), 455);
        shadowView.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_car_sort);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 450);
    }

    public void initData(int index, OnRequestClickListener listener) {
        sortIndex = index;
        this.listener = listener;
        for (TextView tagView : tagViews) {
            tagView.setOnClickListener(this);
        }
        findViewById(R.id.contact_tv).setOnClickListener(this);
        // On a fresh instance, passing -1 matches the initial selectedIndex, so the toggle branch
        // leaves sortIndex at -1 and nothing highlighted; passing 2 highlights the third tag.
        onTagSelected(index);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.shadow_view) {
            // The shadow is hidden at once rather than staying visible through the dismiss
            // animation.
            shadowView.setVisibility(View.GONE);
            dismiss();
        } else if (i == R.id.contact_tv) {
            dismiss();
            if (listener != null) {
                // No params are built here; the chosen option travels only as the last argument
                // and can be -1.
                listener.onViewClick(view, 0, null, sortIndex);
            }
        } else if (i == R.id.select_1) {
            // sortIndex is set before onTagSelected so that a repeat tap on the highlighted tag
            // can reset it to -1 inside the toggle.
            sortIndex = 0;
            onTagSelected(0);
        } else if (i == R.id.select_2) {
            sortIndex = 1;
            onTagSelected(1);
        } else if (i == R.id.select_3) {
            sortIndex = 2;
            onTagSelected(2);
        } else if (i == R.id.select_4) {
            sortIndex = 3;
            onTagSelected(3);
        } else if (i == R.id.select_5) {
            sortIndex = 4;
            onTagSelected(4);
        } else if (i == R.id.select_6) {
            sortIndex = 5;
            onTagSelected(5);
        } else if (i == R.id.select_7) {
            sortIndex = 6;
            onTagSelected(6);
        }
    }

    private void onTagSelected(int index) {
        // Tapping the highlighted option again clears both the highlight and the sort choice; for
        // example, tapping select_3 twice leaves sortIndex at -1.
        if (selectedIndex == index) {
            sortIndex = -1;
            index = -1;
        }
        selectedIndex = index;
        // Repaints all seven tags so that only the chosen one carries the highlight; index -1
        // leaves every tag unselected.
        for (int i = 0, count = tagViews.length; i < count; i++) {
            if (i == index) {
                tagViews[i].setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
                tagViews[i].setTextColor(getContext().getResources().getColor(R.color.color_1ccf9e));
            } else {
                tagViews[i].setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
                tagViews[i].setTextColor(getContext().getResources().getColor(R.color.gray_666666));
            }
        }
    }
}
