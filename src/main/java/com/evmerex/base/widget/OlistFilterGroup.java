/*
 * Shows the values of one FilterBean as a grid of fixed-width selectable tiles, three per row on a
 * typical screen, and keeps track of which values are selected. setData inflates one tile per
 * value. It caps the tiles at nine when config(true) was set and adds a color swatch when
 * isColor(true) was set and a color is known. Each tap updates mSelectedMaps, and resetChecked
 * then copies that map onto every Filter flag and tile state before the FilterCheckListener is
 * told. onMeasure and onLayout run the same row-wrapping arithmetic over the shared startX, startY
 * and rowNm fields, and each resets them first.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class OlistFilterGroup extends LinearLayout {
    private Context mContext;
    /**
     * Scratch state shared by onMeasure and onLayout: the current tile's left edge, top edge and
     * zero-based row, reset at the start of each pass.
     */
    private int startX=0;
    private int startY =0;
    private int rowNm=0;
    /**
     * Applied twice between neighbours and twice per row, so adjacent tiles sit two margins apart.
     */
    private int childMarginHorizontal=DensityUtils.dp2px(5f);
    private int childMarginVertical=DensityUtils.dp2px(5f);
    /**
     * Used instead of the parent's measure spec, both to size tiles and as this view's measured
     * width.
     */
    private int screenWidth;
    /**
     * isMulti is copied from the bean in setData, and isColor and isLimit9 are only read there, so
     * config() and isColor() must be called before setData to take effect.
     */
    private boolean isMulti;
    private boolean isColor;
    private boolean isLimit9;
    private FilterBean data;

    private FilterCheckListener mFilterCheckListener;

    /**
     * Selected filters keyed by value; filters sharing a value share one entry, so resetChecked
     * marks them all selected together.
     */
    private Map<String, Filter> mSelectedMaps = new HashMap<>();

    public OlistFilterGroup(Context context) {
        super(context);
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        initView(context);
    }


    public OlistFilterGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        initView(context);

    }

    public OlistFilterGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        initView(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mLayoutHeight = 0;
        if(getChildCount()>0){
            startX=0;
            rowNm = 0;
            for (int i=0;i<getChildCount();i++){
                View childView = getChildAt(i);
                measureChild(childView,widthMeasureSpec,heightMeasureSpec);
                // A third of the screen less 50dp; e.g. a 1080px screen with dp2px(50) giving 150
                // yields (1080-150)/3 = 310.
                int childMeasuredWidth = (screenWidth-DensityUtils.dp2px(50))/3;
                childView.getLayoutParams().width = childMeasuredWidth;
                // startX + 2w + 4m equals (startX + w + 2m) + w + 2m, so this checks that the tile
                // placed one step right still fits with its trailing gap. With w=310, m=15 and no
                // padding: i=1 gives 680, so startX becomes 340; i=2 gives 1020, so startX becomes
                // 680; i=3 gives 1360, so it wraps to row 1 at 0.
                int childTotalVisibleWidth = childMarginHorizontal * 4 + childMeasuredWidth * 2 + startX + getPaddingLeft() + getPaddingRight();
                // The first tile stays at startX 0; it only moves to row 1 if even two tiles
                // overflow the screen.
                if(i != 0 && childTotalVisibleWidth <= screenWidth) {
                    startX += childMeasuredWidth + childMarginHorizontal * 2;
                } else {
                    startX = 0;
                    if(childTotalVisibleWidth > screenWidth) {
                        rowNm++;
                    }
                }
                // Rows times (tile height plus two vertical margins) plus padding, taken from the
                // last tile; with no children the height stays 0.
                mLayoutHeight =  (rowNm + 1) * (childView.getMeasuredHeight() + childMarginVertical * 2) + getPaddingBottom();
                mLayoutHeight = mLayoutHeight + getPaddingTop();
            }
        }
        setMeasuredDimension(screenWidth, mLayoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Replays the measure pass's wrapping so each tile lands on the row counted for height;
        // the two loops must stay in step.
        startX=0;
        startY=0;
        rowNm =0;
        for (int i=0;i<getChildCount();i++){
            View childView = getChildAt(i);
            int width = (screenWidth-DensityUtils.dp2px(50))/3;
            childView.getLayoutParams().width=width;
            int childTotalVisibleWidth=childMarginHorizontal*4+width*2+startX+getPaddingLeft()+getPaddingRight();
            if(i != 0 && childTotalVisibleWidth <= screenWidth){
                startX+=childMarginHorizontal*2+width;
            }else {
                startX = 0;
                if(childTotalVisibleWidth > screenWidth) {
                    rowNm++;
                }
            }
            startY = rowNm * (childView.getMeasuredHeight() + childMarginVertical * 2);
            // The right edge uses the computed width rather than the measured width.
            childView.layout(startX,startY,startX+width,startY + childView.getMeasuredHeight());
        }
    }

    private void initView(Context context) {
        mContext = context;

    }

    public void config(boolean limit9){
        isLimit9 = limit9;
    }

    public void isColor(boolean color){
        isColor = color;
    }

    /**
     * Views, selection and listener are dropped first, so a null bean leaves an empty group with
     * no listener.
     */
    public void setData(FilterBean data,FilterCheckListener filterCheckListener){
        removeAllViews();
        mSelectedMaps.clear();
        mFilterCheckListener=null;
        if (data==null){
            return;
        }
        this.data = data;
        this.isMulti = data.isMulti();
        mFilterCheckListener = filterCheckListener;
        // Seeds the map from already-selected filters, including any beyond the nine-tile cap.
        for (Filter filter:
                data.getValues()) {
            if (filter.isSelected()){
                mSelectedMaps.put(filter.getValue(),filter);
            }
        }
        for (int i = 0; i < (data.getValues().size()>9&&isLimit9?9:data.getValues().size()); i++){
            Filter filter=data.getValues().get(i);
            // The color layout is used only in color mode, and only for a value with a non-empty
            // code in DisplayConfig.colorCodeMap or exactly "Multi".
            boolean color = isColor&&(
                    !TextUtils.isEmpty(DisplayConfig.colorCodeMap.get(filter.getValue()))||
                    "Multi".equals(filter.getValue()));
            View child = getChild(color);
            TextView tv_title = child.findViewById(R.id.tv_title);
            tv_title.setText(filter.getValue());
            if (color){
                ImageView iv_icon = child.findViewById(R.id.iv_icon);
                String colorCode = DisplayConfig.colorCodeMap.get(filter.getValue());
                iv_icon.setVisibility(VISIBLE);
                if ("Multi".equals(filter.getValue())){
                    iv_icon.setImageResource(R.mipmap.oval_icon_multi);
                }else {
                    // Color.parseColor throws IllegalArgumentException for a code it cannot parse,
                    // which aborts setData.
                    iv_icon.setImageDrawable(new ColorDrawable(Color.parseColor(colorCode)));
                }
            }
            tv_title.setSelected(mSelectedMaps.containsKey(filter.getValue()));
            child.setSelected(mSelectedMaps.containsKey(filter.getValue()));
            child.setOnClickListener(v -> {
                // Tapping an unselected tile selects it, first clearing the others in
                // single-choice mode; tapping a selected tile deselects it, so single-choice can
                // end with nothing selected.
                if (!child.isSelected()){
                    if (!isMulti){
                        mSelectedMaps.clear();
                    }
                    filter.setSelected(true);
                    mSelectedMaps.put(filter.getValue(),filter);
                }else if (!mSelectedMaps.isEmpty()&&mSelectedMaps.containsKey(filter.getValue())){
                    filter.setSelected(false);
                    mSelectedMaps.remove(filter.getValue());
                }
                // Runs before the callback so the listener sees Filter flags already matching the
                // map.
                resetChecked();
                if (mFilterCheckListener!=null){
                    mFilterCheckListener.onCheckedChange(data,filter);
                }
            });
            addView(child);
        }
        postInvalidate();
    }

    private View getChild(boolean color) {
        int res = color?R.layout.layout_filter_item_color:R.layout.layout_filter_item;
        return LayoutInflater.from(getContext()).inflate(res, this, false);
    }

    /**
     * Tile i is paired with value i; this holds because setData adds tiles in list order from
     * index 0.
     */
    private void resetChecked() {
        for (Filter value : data.getValues()) {
            value.setSelected(mSelectedMaps.containsKey(value.getValue()));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Filter filter=data.getValues().get(i);
            boolean select = mSelectedMaps.containsKey(filter.getValue());
            TextView tv_title = child.findViewById(R.id.tv_title);
            filter.setSelected(select);
            tv_title.setSelected(select);
            child.setSelected(select);
        }
    }

    /**
     * Clears without notifying the listener; the size guard also keeps data from being read before
     * a non-null setData.
     */
    public void clearAllChecked() {
        if (mSelectedMaps.size()>0){
            mSelectedMaps.clear();
            for (Filter value : data.getValues()) {
                value.setSelected(false);
            }
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Filter filter=data.getValues().get(i);
                boolean select = false;
                TextView tv_title = child.findViewById(R.id.tv_title);
                filter.setSelected(select);
                tv_title.setSelected(select);
                child.setSelected(select);
            }
        }
    }

    public interface FilterCheckListener{
        void onCheckedChange(FilterBean newFilterList, Filter filter);
    }
}
