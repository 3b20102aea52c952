/*
 * Shows a centered popup with close, contact and new buttons and reports the choice to an
 * OnRequestClickListener. initData must be called to attach this class's click handling to the
 * three buttons.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.OnRequestClickListener;

import razerdp.basepopup.BasePopupWindow;

public class PostEditSavePop extends BasePopupWindow {

    public PostEditSavePop(Context context) {
        super(context);
        setPopupWindowFullScreen(true).setOutSideTouchable(false).setPopupGravity(Gravity.CENTER)
                .setMaxWidth(ScreenUtils.getScreenWidth(context));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_pop_post_edit_save);
    }

    public void initData(OnRequestClickListener callback) {
        // Every tap dismisses first and then passes a code as the second argument: 1 for contact,
        // 2 for new, 0 for close. With a null callback the popup just closes.
        View.OnClickListener listener = (View v) -> {
            dismiss();
            if (callback == null) {
                return;
            }
            if (v.getId() == R.id.contact_tv) {
                callback.onViewClick(v, 1, null, 0);
            } else if (v.getId() == R.id.new_tv) {
                callback.onViewClick(v, 2, null, 0);
            } else if (v.getId() == R.id.close_iv) {
                callback.onViewClick(v, 0, null, 0);
            }
        };
        findViewById(R.id.close_iv).setOnClickListener(listener);
        findViewById(R.id.contact_tv).setOnClickListener(listener);
        findViewById(R.id.new_tv).setOnClickListener(listener);
    }

}
