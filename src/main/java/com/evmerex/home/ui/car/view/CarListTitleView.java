/*
 * Builds a search title bar by inflating a fixed layout into this RelativeLayout, caching its back
 * icon, title, status spacer, message icon and dot, and search box, then restyling the search
 * box's inner widgets. Callers adjust the bar through the getters and attach search behavior with
 * setListener and setClearListener. Child lookups run once at construction, so each getter returns
 * the view found then.
 */
package com.evmerex.home.ui.car.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.R;

public class CarListTitleView extends RelativeLayout {

    private TextView titleTv;
    private RelativeLayout searchLayout;
    private View topView;
    private ImageView backIv;
    private ImageView msgIv;
    private SearchView searchView;
    private View.OnClickListener clickListener;
    private SearchView.OnQueryTextListener queryTextListener;
    private RelativeLayout topTitleLayout;
    private RelativeLayout msgLayout;
    private RoundMessageView msgDot;

    public CarListTitleView(Context context) {
        this(context, null);
    }

    public CarListTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here, so inflation and styling run once
     * whichever constructor is used.
     */
    public CarListTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this with attachToRoot true makes the layout's views children of this view,
        // which is why the findViewById calls that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.home_view_cars_list_title, this, true);
        backIv = findViewById(R.id.iv_back);
        topView=findViewById(R.id.top_status);
        titleTv = findViewById(R.id.tv_back);
        msgIv = findViewById(R.id.img_msg);
        topTitleLayout = findViewById(R.id.top_title_layout);
        searchLayout = findViewById(R.id.search_layout);
        searchView = findViewById(R.id.search_view);
        msgLayout=findViewById(R.id.msg_layout);
        msgDot=findViewById(R.id.msg_dot);
        initUI();
    }

    private void initUI() {
        // 设置输入框提示词大小颜色
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setHintTextColor(getResources().getColor(R.color.color_6d7486));
        textView.setTextColor(getResources().getColor(R.color.gray_666666));
        // The size unit is dp, so the query text does not follow the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        // Clearing the plate background to transparent lets the surrounding layout's background
        // show behind the query field.
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        searchView.setFocusableInTouchMode(true);
        ImageView mDeleteBtn = searchView.findViewById(R.id.search_mag_icon);
        // The cast assumes the icon sits inside a LinearLayout; any other parent type would throw
        // ClassCastException here. The icon then wraps its content with a 5 dp left margin
        // converted to pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDeleteBtn.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.leftMargin=DensityUtils.dp2px(5f);
        mDeleteBtn.setLayoutParams(params);
    }

    /**
     * The field copy is only kept; the SearchView holds its own reference, which is what delivers
     * submit and text-change events.
     */
    public void setListener(SearchView.OnQueryTextListener queryTextListener) {
        this.queryTextListener = queryTextListener;
        searchView.setOnQueryTextListener(queryTextListener);
    }

    public void setClearListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        // Setting a listener replaces any click handler already on the close button, so the given
        // listener decides what a tap does; if the button is not found, nothing is attached.
        View view = searchView.findViewById(R.id.search_close_btn);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public RelativeLayout getSearchLayout() {
        return searchLayout;
    }

    public View getTopView() {
        return topView;
    }

    public ImageView getBackIv() {
        return backIv;
    }

    public ImageView getMsgIv() {
        return msgIv;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public RelativeLayout getTopTitleLayout() {
        return topTitleLayout;
    }

    public RelativeLayout getMsgLayout() {
        return msgLayout;
    }

    public RoundMessageView getMsgDot() {
        return msgDot;
    }
}
