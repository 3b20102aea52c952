/*
 * Shows the action row of an ad's detail page, with a manage button and a second button that works
 * either as manage or as sell-fast. setAdStatus stores the ad's status and the listener, then sets
 * each button's visibility and text and the mode. A click then either opens a DetailManagePop
 * built from the stored status or sends a sell-fast event to the listener. Choices made in the
 * popup go to the same listener, so both paths report through one callback. Until setAdStatus
 * runs, status is 0 and no listener is set.
 */
package com.evmerex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.home.R;
import com.evmerex.home.popupwindow.DetailManagePop;

/**
 * 管理状态切换，查详情自定义布局
 */
public class DetailManageLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Both views come from the inflated layout in init and get this class as their click handler.
     */
    private TextView manageTextView, fastTextView;

    /**
     * 当前广告状态
     */
    private int status;
    /**
     * True only when the second button reads as sell-fast, which makes onClick send a sell-fast
     * event instead of opening the popup.
     */
    private boolean sellFastMode;//书否是快速卖出模式

    public DetailManageLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DetailManageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DetailManageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //set layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views to the layout, so findViewById
        // below can find them.
        inflater.inflate(R.layout.home_layout_detail_manage, this);
        //init view
        manageTextView = (TextView) findViewById(R.id.tv_manage);
        fastTextView = (TextView) findViewById(R.id.tv_fast);

        manageTextView.setOnClickListener(this);
        fastTextView.setOnClickListener(this);
    }

    /**
     * Set by setAdStatus; onClick and the popup callback check it for null, so clicks before
     * setAdStatus send no event.
     */
    private OnRequestClickListener viewClickListener;//回调接口

    public void setAdStatus(AdDetailBean detailBean, OnRequestClickListener listener) {
        // Any remaining premium count above zero counts as premium; zero or less counts as normal.
        boolean premium = detailBean.getPremium_remaining() > 0;
        status = detailBean.getStatus();
        viewClickListener = listener;

        initViewState(premium, detailBean.getPromote_level());
    }

    /**
     * 初始化界面
     *
     * @param premium premium>0is pro ,else normal
     */
    private void initViewState(boolean premium, int promote_level) {
        // Reset before each pass so a mode left by an earlier ad does not carry over; for a status
        // not listed below, only this reset happens and the buttons keep their earlier visibility
        // and text.
        sellFastMode = false;
        switch (status) {
            case 1:
            case 2:
                manageTextView.setVisibility(View.GONE);
                fastTextView.setText(R.string.home_ad_manage);
                break;
            // Example: a normal ad with promote_level 1 is not 2, so it gets both buttons and
            // sell-fast mode, while promote_level 2 shows only manage.
            case 4:
                if (premium) {
                    //pro
                    manageTextView.setVisibility(View.GONE);
                    fastTextView.setText(R.string.home_ad_manage);
                } else {
                    //normal
                    if (promote_level == 2) {
                        manageTextView.setVisibility(View.GONE);
                        fastTextView.setText(R.string.home_ad_manage);
                    } else {
                        manageTextView.setVisibility(View.VISIBLE);
                        fastTextView.setText(R.string.home_ad_sell_fast);
                        sellFastMode = true;
                    }
                }
                break;
            // Here the test is inverted: only promote_level 0 gets sell-fast, and any other level,
            // such as 1, shows only manage.
            case 8:
                if (premium) {
                    //pro
                    manageTextView.setVisibility(View.GONE);
                    fastTextView.setText(R.string.home_ad_manage);
                } else {
                    //normal
                    if (promote_level == 0) {
                        manageTextView.setVisibility(View.VISIBLE);
                        fastTextView.setText(R.string.home_ad_sell_fast);
                        sellFastMode = true;
                    } else {
                        manageTextView.setVisibility(View.GONE);
                        fastTextView.setText(R.string.home_ad_manage);
                    }
                }
                break;
            case 16:
            case 32:
            case 128:
            case 256:
                manageTextView.setVisibility(View.GONE);
                fastTextView.setText(R.string.home_ad_manage);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The manage button always opens the popup; the second button opens it only when it is not
        // in sell-fast mode.
        if (id == R.id.tv_manage) {
            showManagePopup();
        } else if (id == R.id.tv_fast) {
            //sell fast
            if (!sellFastMode) {
                //管理
                showManagePopup();
            } else {
                //快速卖出
                if (viewClickListener != null) {
                    // Sell-fast is reported with type 0, no data object and action 0.
                    viewClickListener.onViewClick(v, 0, null, 0);
                }
            }
        }
    }

    private void showManagePopup() {
        DetailManagePop managePop = new DetailManagePop(getContext());
        // The popup receives the current status and sends each of its events on to the listener,
        // unchanged, when one is set.
        managePop.initData(status, (view, type, obj, action) -> {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(view, type, obj, action);
            }
        });
        managePop.showPopupWindow();
    }

}
