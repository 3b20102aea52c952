/*
 * Shows a bottom-anchored overlay with a shadow view and a top view, whose heights the caller sets
 * through setShadowHeight. A tap anywhere on the content dismisses it.
 */
package com.evmerex.mine.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.evmerex.base.utils.DensityUtils;
import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

public class SchoolEnterPop extends BasePopupWindow {

    private View shadowView;
    private Context context;
    private int shadowHeight;

    public SchoolEnterPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        shadowView = (View) findViewById(R.id.shadow_view);
        // An empty BitmapDrawable replaces the library's default popup background with one that
        // draws nothing.
        Drawable gradient = new BitmapDrawable();
        setBackground(gradient);
        getContentView().setOnClickListener(v-> {
            dismiss();
        });
    }

    /**
     * Sets the shadow view to height plus 10dp and the top view to topHeight minus 5dp. At 3x
     * density, height 200 and topHeight 100 give 230 px and 85 px. Both views must sit in a
     * RelativeLayout, or the casts throw.
     */
    public void setShadowHeight(int height, int topHeight){
        this.shadowHeight = height;
        RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) shadowView.getLayoutParams();
        shadowParams.height = height + DensityUtils.dp2px(10.0F);
        shadowView.setLayoutParams(shadowParams);

        View topView = findViewById(R.id.top_view);
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();

        topParams.height = topHeight - DensityUtils.dp2px(5.0F);
        topView.setLayoutParams(topParams);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_school_enter_pop);
    }

}
