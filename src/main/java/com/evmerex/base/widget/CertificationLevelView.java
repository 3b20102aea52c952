/*
 * Shows a certification level as up to three badge icons plus an "LV n" label inside an inflated
 * layout. Levels 1 to 15 split into five tiers of three. The tier picks the badge drawable and the
 * label color, and the position within the tier picks how many icons are made visible. Each
 * constructor inflates the layout and caches the child views before initData can be called.
 * clearLevelInfo hides the icons and empties the label so the view can be rebound.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.base.R;

public class CertificationLevelView extends LinearLayout {
    /**
     * The three badge slots fill left to right: one icon uses only lev1, and two icons use lev1
     * and lev2.
     */
    private ImageView ivLev1;
    private ImageView ivLev2;
    private ImageView ivLev3;
    private TextView ivLevTv;

    public CertificationLevelView(Context context) {
        super(context);
        initView(context);
    }

    public CertificationLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CertificationLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this LinearLayout itself,
     * which is why the findViewById calls on this view then find them.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.certification_level_layout, this, true);
        ivLev1 = findViewById(R.id.lev1);
        ivLev2 = findViewById(R.id.lev2);
        ivLev3 = findViewById(R.id.lev3);
        ivLevTv = findViewById(R.id.lev_tv);
    }

    /**
     * This method only makes icons visible and never hides any. Moving from a higher icon count to
     * a lower one therefore needs clearLevelInfo first: binding 3 and then 1 without clearing
     * would leave lev2 and lev3 showing.
     */
    public void initData(int certLevel){
        // For levels 1 to 15, the icon count is ((level - 1) mod 3) + 1 and the tier is (level -
        // 1) / 3 + 1. For example, level 8 gives tier 3 (base_lv3 with color_f59a23) and two
        // icons. Levels outside 0 to 15 match no case, so only the label text changes.
        switch (certLevel){
            // Level 0 shows no icons and only sets the first tier's label color.
            case 0:
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_697261));
                break;
            case 1:
                ivLev1.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_697261));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv1));

                break;
            case 2:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_697261));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv1));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv1));
                break;
            case 3:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLev3.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_697261));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv1));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv1));
                ivLev3.setBackground(getResources().getDrawable(R.drawable.base_lv1));
                break;
            // The second tier switches the badge to base_lv2 and the label color to
            // color_recruit_detail_des, the same color the fifth tier uses.
            case 4:
                ivLev1.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                break;
            case 5:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                break;
            case 6:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLev3.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                ivLev3.setBackground(getResources().getDrawable(R.drawable.base_lv2));
                break;
            // The third tier uses base_lv3 badges with color_f59a23 text.
            case 7:
                ivLev1.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_f59a23));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv3));

                break;

            case 8:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_f59a23));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv3));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv3));
                break;
            case 9:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLev3.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_f59a23));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv3));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv3));
                ivLev3.setBackground(getResources().getDrawable(R.drawable.base_lv3));
                break;
            // The fourth tier uses base_lv4 badges with color_63A7F8 text.
            case 10:
                ivLev1.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_63A7F8));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                break;
            case 11:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_63A7F8));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                break;
            case 12:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLev3.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_63A7F8));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                ivLev3.setBackground(getResources().getDrawable(R.drawable.base_lv4));
                break;
            // The fifth tier uses base_lv5 badges and reuses the second tier's label color.
            case 13:
                ivLev1.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                break;
            case 14:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                break;
            case 15:
                ivLev1.setVisibility(VISIBLE);
                ivLev2.setVisibility(VISIBLE);
                ivLev3.setVisibility(VISIBLE);
                ivLevTv.setTextColor(getContext().getResources().getColor(R.color.color_recruit_detail_des));
                ivLev1.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                ivLev2.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                ivLev3.setBackground(getResources().getDrawable(R.drawable.base_lv5));
                break;

        }
        // The label always shows the raw number, such as "LV 8", even for values that no case
        // handled.
        ivLevTv.setText("LV "+ certLevel);
    }

    /**
     * This resets only visibility and text. The label color set by initData stays until the next
     * initData call.
     */
    public void clearLevelInfo(){
        ivLev1.setVisibility(GONE);
        ivLev2.setVisibility(GONE);
        ivLev3.setVisibility(GONE);
        ivLevTv.setText("");
    }
}
