/*
 * Popup built from mine_copy_pop that shows a hint bubble next to an anchor view or at given
 * screen coordinates. Both paths look up tv_copy, show the window, and post a short scale-in of
 * that view to run after layout. The anchor path picks above or below from the anchor's position;
 * the coordinate path restyles the bubble when type is 1.
 */
package com.evmerex.mine.ui.myads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

public class PremiumPop extends BasePopupWindow {

    private Context context;
    private View anchorView;
    //1是premium
    private int type;
    private TextView copyView;

    public PremiumPop(Context context, int type) {
        super(context);
        this.context = context;
        setOutSideTouchable(false);
        // Gravity starts at TOP; the anchor path may switch it to BOTTOM.
        setPopupGravity(Gravity.TOP);
        this.type = type;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.mine_copy_pop);
        return view;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // anchorView must be stored before initPopLocation, which reads its screen position and
        // shows the window.
        this.anchorView = anchorView;
        copyView = findViewById(R.id.tv_copy);
        initPopLocation();
        getContentView().post(() -> {
            //以动画形式显示
            showEnterAnim();
        });
        // 开启自动定位方位（当view的上下左右不足以显示popupwindow时）
        setAutoLocatePopup(true);
    }

    @Override
    public void showPopupWindow(int location0, int location1) {
        copyView = findViewById(R.id.tv_copy);
        if (type == 1) {
            // Type 1 swaps in the mine_premium_setted background and fixed text; other types keep
            // the layout's own.
            copyView.setBackground(context.getResources().getDrawable(R.drawable.mine_premium_setted));
            copyView.setText("Refresh your ads to let more people see it");
        }
        getContentView().post(() -> {
            //以动画形式显示
            showEnterAnim();
        });
        // 开启自动定位方位（当view的上下左右不足以显示popupwindow时）
        setAutoLocatePopup(true);
        DebugLog.e("-----------showPopupWindow "+ location1);
        super.showPopupWindow(location0,location1);
    }

    private void initPopLocation() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        DebugLog.e("-----------"+ location[0] +" location1 "+ location[1]);
        //判断当前view的坐标和pop的高度
        if (location[1] > getHeight()) {
            setPopupGravity(Gravity.TOP);
        } else {
            setPopupGravity(Gravity.BOTTOM);
        }
        // Shows relative to the anchor view.
        super.showPopupWindow(anchorView);
    }

    private void showEnterAnim() {
        // Pivot at 20dp, 40dp so the bubble grows from that point; both axes go from 0 to 1 in 80
        // ms, linearly.
        copyView.setPivotX(DimenUtils.dp2px(20));
        copyView.setPivotY(DimenUtils.dp2px(40));
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(copyView, "ScaleY", 0f, 1f);
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(copyView, "ScaleX", 0f, 1f);
        scaleAnimX.setDuration(80);
        scaleAnimY.setDuration(80);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(scaleAnimY).with(scaleAnimX);
        animatorSet.start();
    }
}
