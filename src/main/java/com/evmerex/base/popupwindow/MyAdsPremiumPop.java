/*
 * Shows a result popup for a premium action in one of two forms, chosen by constructor. The
 * failure form shows an error sign and the caller's message with the category block hidden. The
 * success form shows a success sign, a fixed success message, the category name and the remaining
 * count. Both the cancel icon and the ok text only dismiss, and showPop displays the popup and
 * lets back press and outside taps close it.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;

import razerdp.basepopup.BasePopupWindow;

public class MyAdsPremiumPop extends BasePopupWindow  {

    private Context context;
    private ImageView signIcon;
    private ImageView cancelIcon;
    private TextView contentText;
    private TextView okText;
    private Group categoryGroup;
    private TextView categoryText;
    private TextView remainingText;

    public MyAdsPremiumPop(Context context, String content) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        signIcon = findViewById(R.id.iv_sign);
        cancelIcon = findViewById(R.id.iv_cancel);
        contentText = findViewById(R.id.tv_content);
        okText = findViewById(R.id.tv_ok);

        categoryGroup = findViewById(R.id.gp_cagetories);
        categoryGroup.setVisibility(View.GONE);

        cancelIcon.setOnClickListener(view -> dismiss());
        okText.setOnClickListener(view -> dismiss());

        signIcon.setImageResource(R.drawable.mine_sign_error);
        contentText.setText(content);
    }

    public MyAdsPremiumPop(Context context, int category, int remaining) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        signIcon = findViewById(R.id.iv_sign);
        cancelIcon = findViewById(R.id.iv_cancel);
        contentText = findViewById(R.id.tv_content);
        okText = findViewById(R.id.tv_ok);

        categoryGroup = findViewById(R.id.gp_cagetories);
        // Only this constructor looks up the category and remaining views, so those fields stay
        // null in a popup built with the message constructor.
        categoryGroup.setVisibility(View.VISIBLE);
        categoryText = findViewById(R.id.tv_cat);
        remainingText = findViewById(R.id.tv_remaining);



        cancelIcon.setOnClickListener(view -> dismiss());
        okText.setOnClickListener(view -> dismiss());

        signIcon.setImageResource(R.drawable.mine_sign_success);
        contentText.setText(context.getResources().getString(R.string.mine_dialog_tig_cancel_premium_success));

        categoryText.setText(getCategoryName(category));
        // Appending an empty string turns the count into text, so 5 becomes "5"; passing the int
        // directly would make TextView treat it as a string resource id.
        remainingText.setText(remaining + "");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_premium);
    }

    public void showPop() {
        setBlurBackgroundEnable(false).setClipChildren(true).setAdjustInputMethod(true)
                .setOutSideTouchable(false).setBackPressEnable(true)
                .setOutSideDismiss(true).showPopupWindow();
    }

    /**
     * Maps category 1 and 2 to their own strings and falls back to R.string.mine_other for
     * anything else, so 0 or 7 both read as other.
     */
    private String getCategoryName(int category) {
        String categoryName = context.getResources().getString(R.string.mine_other);
        if (category == 1) {
            categoryName = context.getResources().getString(R.string.mine_car);
        } else if (category == 2) {
            categoryName = context.getResources().getString(R.string.mine_oplace);
        }
        return categoryName;
    }
}
