/*
 * Lays out TypeBean tags as rounded text chips in rows, stopping after maxLines rows (two by
 * default). Each row holds either two half-width chips or one full-width chip cut to a single
 * ellipsized line. setData inflates one chip per bean, tags it with that bean, records its index
 * in pos and forwards clicks to the given listener. onMeasure and onLayout then size each chip
 * from its text width and wrap rows with identical arithmetic over the shared startX, startY and
 * rowNm fields. Chips past the row limit add no height and are not laid out.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Color;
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

public class OlistItemLargeTagView extends LinearLayout {
    private Context mContext;
    private int startX=0;
    private int startY =0;
    private int rowNm=0;
    private int childMarginHorizontal=DensityUtils.dp2px(5f);
    private int childMarginVertical=DensityUtils.dp2px(5f);
    /**
     * Set from the screen width in initView for setData. onMeasure and onLayout reassign minWidth
     * from this view's width, so a setData after the first measure compares against that value.
     */
    private int minWidth, maxWidth;
    /**
     * Child i shows typeBeanList.get(i), and measure and layout index it the same way.
     */
    List<TypeBean> typeBeanList;
    private int maxLines = 2;

    public OlistItemLargeTagView(Context context) {
        super(context);
        initView(context);
    }

    public OlistItemLargeTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OlistItemLargeTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mLayoutHeight = 0;
        if (getChildCount() > 0) {
            startX = 0;
            rowNm = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // Each child is cast to TextView and matched to the bean at its index, so children
                // must come only from setData.
                TextView childView = (TextView) getChildAt(i);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                TextPaint paint = childView.getPaint();
                paint.setTextSize(childView.getTextSize());
                int textWidth = (int) paint.measureText(typeBeanList.get(i).key_word);
                // E.g. with width 1000 and dp2px giving 30 for 10 and 60 for 20: half width is
                // (1000-30)/2 = 485 and the threshold is 425. Text under 425px gets a 485 chip;
                // anything else gets the full 1000 on one ellipsized line.
                minWidth = (getMeasuredWidth() - DensityUtils.dp2px(10)) / 2 - DensityUtils.dp2px(20);
                if (textWidth < minWidth) {
                    childView.getLayoutParams().width = (getMeasuredWidth() - DensityUtils.dp2px(10)) / 2;
                } else {
                    childView.getLayoutParams().width = getMeasuredWidth();
                    childView.setMaxLines(1);
                    childView.setEllipsize(TextUtils.TruncateAt.END);
                }
                // Wraps when the chip would pass the right edge; the first chip never bumps the
                // row.
                if (childView.getMeasuredWidth() + startX > getMeasuredWidth()) {
                    startX = 0;
                    if (i != 0) {
                        rowNm++;
                    }
                }
                // Height only grows for rows within the limit.
                if (rowNm <= maxLines - 1) {
                    mLayoutHeight = (rowNm + 1) * (childView.getMeasuredHeight() + childMarginVertical * 2) + getPaddingBottom() + getPaddingTop();
                }
                startX += childView.getMeasuredWidth() + childMarginHorizontal;
                // Stops when, on the last allowed row, another chip this wide would not fit. With
                // 485px chips and 15px gaps, two chips fill row 0 and the third wraps. After the
                // fourth, startX is 1000, so 485+1000 > 1000 ends the loop.
                if (rowNm == maxLines - 1 && childView.getMeasuredWidth() + startX > getMeasuredWidth()) {
                    break;
                }
            }
        }
        setMeasuredDimension(getMeasuredWidth(), mLayoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        startX = 0;
        startY = 0;
        rowNm = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView childView = (TextView) getChildAt(i);
            TextPaint paint = childView.getPaint();
            paint.setTextSize(childView.getTextSize());
            int textWidth = (int) paint.measureText(typeBeanList.get(i).key_word);
            minWidth = (getMeasuredWidth() - DensityUtils.dp2px(10)) / 2 - DensityUtils.dp2px(20);
            if (textWidth < minWidth) {
                childView.getLayoutParams().width = (getMeasuredWidth() - DensityUtils.dp2px(10)) / 2;
            } else {
                childView.getLayoutParams().width = getMeasuredWidth();
                childView.setMaxLines(1);
                childView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (childView.getMeasuredWidth() + startX > getMeasuredWidth()) {
                startX = 0;
                if (i != 0) {
                    rowNm++;
                }
            }
            startY = rowNm * (childView.getMeasuredHeight() + childMarginVertical * 2);
            // Chips on rows past the limit are not laid out.
            if (rowNm <= maxLines - 1) {
                childView.layout(startX, startY, startX + childView.getMeasuredWidth(), startY + childView.getMeasuredHeight());
            }
            startX += childView.getMeasuredWidth() + childMarginHorizontal;
            if (rowNm == maxLines - 1 && childView.getMeasuredWidth() + startX > getMeasuredWidth()) {
                break;
            }
        }
    }

    private void initView(Context context) {
        mContext = context;
        // E.g. on a 1080px screen with dp2px giving 135 for 45 and 105 for 35: minWidth = 945/4 =
        // 236 and maxWidth = 975/2 = 487.
        minWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(45)) / 4;
        maxWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(35)) / 2;
    }

    /**
     * Keeps the list reference for measure and layout and overwrites each bean's pos with its
     * index.
     */
    public void setData(List<TypeBean> typeBeanList, OnClickListener clickListener) {
        removeAllViews();
        this.typeBeanList = typeBeanList;
        for (int i = 0; i < typeBeanList.size(); i++) {
            // Inflated without a parent, so the chip has no layout params until addView supplies
            // LinearLayout defaults; the width and height edits must come after addView.
            OlistRoundTextView roundTextView = (OlistRoundTextView) LayoutInflater.from(mContext).inflate(R.layout.home_item_flow_tag1, null, false);
            roundTextView.setText(typeBeanList.get(i).key_word);
            roundTextView.setTag(typeBeanList.get(i));
            typeBeanList.get(i).pos = i;
            roundTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(view);
                }
            });
            addView(roundTextView);
            roundTextView.setBackgroungColor(Color.WHITE);
            roundTextView.setTextColor(0xFF666D80);
            TextPaint paint = roundTextView.getPaint();
            paint.setTextSize(roundTextView.getTextSize());
            int textWidth = (int) paint.measureText(typeBeanList.get(i).key_word);
            // Text narrower than minWidth less 20dp gets a minWidth chip; otherwise it gets
            // maxWidth on one ellipsized line.
            if (textWidth < minWidth - DensityUtils.dp2px(20)) {
                roundTextView.getLayoutParams().width = minWidth;
            } else {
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

    /**
     * Does not request layout itself; takes effect on the next measure and layout pass.
     */
    public void setmaxLine(int maxLine) {
        maxLines = maxLine;
    }
}
