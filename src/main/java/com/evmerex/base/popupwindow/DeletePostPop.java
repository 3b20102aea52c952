/*
 * Shows a small transparent menu next to a target view, offering close and/or delete entries
 * chosen by a numeric type. setData picks which of three fixed rows appear and what each says. It
 * then binds clicks that dismiss the menu and report 2 for close or 3 for delete. setData returns
 * the popup, so showPop can be chained to place it relative to the target.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.utils.DensityUtils;

import razerdp.basepopup.BasePopupWindow;

public class DeletePostPop extends BasePopupWindow {

    private Context context;
    private View topLayout;
    private View centerLayout;
    private View bottomLayout;
    private ImageView topIcon;
    private ImageView centerIcon;
    private ImageView bottomIcon;
    private TextView topText;
    private TextView centerText;
    private TextView bottomText;

    /**
     * The rows bound to the close and delete actions for the current type. Either one stays null
     * when that action is not offered.
     */
    private View firstTargetView;
    private View secondTargetView;

    public DeletePostPop(Context context) {
        super(context);

        this.context = context;

        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        setPopupGravity(Gravity.TOP);

        topLayout = findViewById(R.id.flTop);
        centerLayout = findViewById(R.id.flCenter);
        bottomLayout = findViewById(R.id.flBottom);
        topIcon = findViewById(R.id.ivTop);
        centerIcon = findViewById(R.id.ivCenter);
        bottomIcon = findViewById(R.id.ivBottom);
        topText = findViewById(R.id.tvTop);
        centerText = findViewById(R.id.tvCenter);
        bottomText = findViewById(R.id.tvBottom);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_delete_post);
    }

    /**
     * The target's window coordinates are shifted by -93 dp horizontally and +15 dp vertically.
     * For example, a target at (500, 300) px on a density-3 screen gives a popup origin of (221,
     * 345).
     */
    public void showPop(View target){
        int[] popCoordinate = new int[2];
        target.getLocationInWindow(popCoordinate);
        setBlurBackgroundEnable(false)
                .setBackground(R.color.transparent)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .setAutoLocatePopup(true)
                .showPopupWindow(popCoordinate[0] - DensityUtils.dp2px(93), popCoordinate[1] +DensityUtils.dp2px(15));
    }

    public DeletePostPop setData(int targetInfoStatisticsType , DeletePostListener listener) {
        // Every row is made visible and both targets are cleared first, so a reused popup does not
        // keep the previous type's layout.
        firstTargetView = null;
        secondTargetView = null;
        topLayout.setVisibility(View.VISIBLE);
        centerLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        // A type not listed below leaves all three rows visible, with no click binding from this
        // call.
        switch (targetInfoStatisticsType) {
            case 8:
            case 16:
            case 128:
            // Close goes in the centre row and delete in the bottom row; the top row is hidden.
            case 256:{
                    firstTargetView = centerLayout;
                    secondTargetView = bottomLayout;
                    centerText.setText(R.string.pop_btn_close);
                    centerIcon.setImageResource(R.drawable.mine_myads_close);
                    bottomText.setText(R.string.pop_btn_delete);
                    bottomIcon.setImageResource(R.drawable.mine_myads_delete);
                    topLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
            case 2:
            // Close goes in the top row and delete in the centre row; the bottom row is hidden.
            case 4:{
                firstTargetView = topLayout;
                secondTargetView = centerLayout;
                topText.setText(R.string.pop_btn_close);
                topIcon.setImageResource(R.drawable.mine_myads_close);
                centerText.setText(R.string.pop_btn_delete);
                centerIcon.setImageResource(R.drawable.mine_myads_delete);
                bottomLayout.setVisibility(View.GONE);
            }
                break;
            case 32:{
                // only the delete entry is offered
                secondTargetView = centerLayout;
                centerText.setText(R.string.pop_btn_delete);
                centerIcon.setImageResource(R.drawable.mine_myads_delete);
                // Both outer rows are hidden, leaving the centre row as delete. firstTargetView
                // stays null, so no close click is bound.
                bottomLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
            }
                break;
        }

        if (firstTargetView != null){
            // Dismisses before reporting; 2 means close, and 3 below means delete.
            firstTargetView.setOnClickListener(view -> {
                dismiss();
                if (listener != null){
                    listener.onViewClick(2);
                }
            });
        }
        if (secondTargetView != null){
            secondTargetView.setOnClickListener(view -> {
                dismiss();
                if (listener != null){
                    listener.onViewClick(3);
                }
            });
        }

        return this;
    }

    public interface DeletePostListener
    {
        /**
         * Receives 2 for the close entry and 3 for the delete entry.
         */
        void onViewClick(int viewId);
    }
}
