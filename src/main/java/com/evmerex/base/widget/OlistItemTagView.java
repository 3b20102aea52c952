/*
 * Arranges TypeBean tags as rounded text chips in at most six rows (rowNm 0 to 5). Each row holds
 * two half-width chips or one full-width ellipsized chip. Any tag whose text is wider than the
 * half-width threshold is forced onto a new row. setData builds one chip per bean, tagging it with
 * its bean and index and forwarding clicks. onMeasure and onLayout share startX, startY and rowNm
 * and must make identical wrapping decisions so chips fall inside the measured height.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.DensityUtils;

import java.util.List;

public class OlistItemTagView extends LinearLayout {
    private Context mContext;
    private int startX=0;
    private int startY =0;
    private int rowNm=0;
    private int childMarginHorizontal=DensityUtils.dp2px(5f);
    private int childMarginVertical=DensityUtils.dp2px(5f);
    /**
     * Initialised from the screen width for setData's sizing; onMeasure and onLayout overwrite
     * minWidth with a value derived from this view's width.
     */
    private int minWidth,maxWidth;
    /**
     * Child i is built from, and measured against, typeBeanList.get(i).
     */
    List<TypeBean> typeBeanList;

    public OlistItemTagView(Context context) {
        super(context);
        initView(context);
    }

    public OlistItemTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OlistItemTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
                TextView childView = (TextView) getChildAt(i);
                measureChild(childView,widthMeasureSpec,heightMeasureSpec);
                TextPaint paint = childView.getPaint();
                paint.setTextSize(childView.getTextSize());
                int textWidth = (int)paint.measureText(typeBeanList.get(i).key_word);
                // With width 1000 and dp2px giving 30 and 60, the threshold is 485-60 = 425. Short
                // text gets a 485px chip; longer text gets the full 1000px on one ellipsized line.
                minWidth = ((getMeasuredWidth() - DensityUtils.dp2px(10))/2 - DensityUtils.dp2px(20));
                if (textWidth<minWidth){
                    childView.getLayoutParams().width = (getMeasuredWidth() - DensityUtils.dp2px(10))/2;
                }else {
                    childView.getLayoutParams().width = getMeasuredWidth();
                    childView.setMaxLines(1);
                    childView.setEllipsize(TextUtils.TruncateAt.END);
                }
                // Besides wrapping on overflow, any tag with text wider than the threshold starts
                // its own row; only the first child never advances the row count.
                if (childView.getMeasuredWidth() +startX > getMeasuredWidth() || textWidth>minWidth){
                    startX = 0;
                    if (i!=0){
                        rowNm++;
                    }
                }
                // Height counts at most six rows.
                if(rowNm<=5){
                    mLayoutHeight = (rowNm + 1) * (childView.getMeasuredHeight() + childMarginVertical * 2) + getPaddingBottom();
                    mLayoutHeight = mLayoutHeight + getPaddingTop();
                }
                startX += childView.getMeasuredWidth()+childMarginHorizontal;
                // && binds before ||, so the loop stops either on the sixth row when another chip
                // this wide would not fit, or right after a chip lands on a seventh row.
                if (rowNm == 5 && childView.getMeasuredWidth() +startX > getMeasuredWidth() || rowNm > 5){
                    break;
                }
            }
        }
        setMeasuredDimension( getMeasuredWidth(), mLayoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        startX=0;
        startY=0;
        rowNm=0;
        for (int i=0; i < getChildCount(); i++){
            TextView childView = (TextView) getChildAt(i);
            TextPaint paint = childView.getPaint();
            paint.setTextSize(childView.getTextSize());
            int textWidth = (int)paint.measureText(typeBeanList.get(i).key_word);
            minWidth = ((getMeasuredWidth() - DensityUtils.dp2px(10))/2 - DensityUtils.dp2px(20));
            if (textWidth<minWidth){
                childView.getLayoutParams().width = (getMeasuredWidth() - DensityUtils.dp2px(10))/2;
            }else {
                childView.getLayoutParams().width = getMeasuredWidth();
                childView.setMaxLines(1);
                childView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Must match onMeasure's test exactly, or a chip could be placed on a row the height
            // does not include.
            if(childView.getMeasuredWidth() +startX > getMeasuredWidth() || textWidth>minWidth){
                startX = 0;
                if (i!=0){
                    rowNm++;
                }

            }
            startY = rowNm * (childView.getMeasuredHeight() + childMarginVertical * 2);
            // Chips past the sixth row are not laid out.
            if(rowNm<=5){
                childView.layout(startX,startY,startX+childView.getMeasuredWidth(),startY + childView.getMeasuredHeight());
            }
            startX += childView.getMeasuredWidth()+childMarginHorizontal;
            if (rowNm==5 && childView.getMeasuredWidth() +startX > getMeasuredWidth() || rowNm > 5){
                break;
            }
        }
    }

    private void initView(Context context) {
        mContext = context;
        // E.g. on a 1080px screen with dp2px giving 120, 75 and 60 for 40, 25 and 20: minWidth =
        // ((1080-120)/2-75)/2 = 202 and maxWidth = 480-60 = 420.
        minWidth = ((ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(40))/2 - DensityUtils.dp2px(25))/2;
        maxWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(40))/2 - DensityUtils.dp2px(20);

    }

    /**
     * Replaces all chips, writes each bean's index to pos, and keeps the list reference for
     * measure and layout.
     */
    public void setData(List<TypeBean> typeBeanList, OnClickListener clickListener) {
        removeAllViews();
        this.typeBeanList = typeBeanList;
        for (int i = 0; i < typeBeanList.size(); i++){
            // Inflated without a parent, so layout params exist only after addView, which is why
            // width and height are set after it.
            OlistRoundTextView roundTextView = (OlistRoundTextView) LayoutInflater.from(mContext).inflate(R.layout.home_item_flow_tag1,null,false);
            typeBeanList.get(i).pos = i;
            roundTextView.setText(typeBeanList.get(i).key_word);
            roundTextView.setTag(typeBeanList.get(i));
            roundTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(view);
                }
            });
            addView(roundTextView);
            TextPaint paint = roundTextView.getPaint();
            paint.setTextSize(roundTextView.getTextSize());
            int textWidth = (int)paint.measureText(typeBeanList.get(i).key_word);
            // Text narrower than minWidth less 20dp gets a minWidth chip, otherwise maxWidth on
            // one ellipsized line; onMeasure later overwrites these widths.
            if (textWidth<minWidth-DensityUtils.dp2px(20)){
                roundTextView.getLayoutParams().width = minWidth;
            }else {
                roundTextView.getLayoutParams().width = maxWidth;
                roundTextView.setMaxLines(1);
                roundTextView.setEllipsize(TextUtils.TruncateAt.END);
            }
            roundTextView.getLayoutParams().height = DensityUtils.dp2px(30);
        }
        postInvalidate();
    }

    public List<TypeBean> getTypeBeanList() {
        return typeBeanList;
    }
}
