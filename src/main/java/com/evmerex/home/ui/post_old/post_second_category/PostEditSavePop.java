/*
 * Centered full-screen popup offering to continue a saved draft, start a new one, or close.
 * Touches outside it do nothing, and its width is capped at the screen width. initData must be
 * called before the popup is used, or the three buttons have no listener.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class PostEditSavePop extends BasePopupWindow {

    public PostEditSavePop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setOutSideTouchable(false);
        setPopupGravity(Gravity.CENTER);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_post_edit_save);
    }

    public void initData(OnRequestClickListener requestClickListener) {

        // One listener serves all three views. It dismisses first, then reports type 1 for
        // contact_tv, 2 for new_tv and 0 for close_iv. With a null callback it only dismisses.
        View.OnClickListener onClickListener = view -> {
            dismiss();
            if (requestClickListener == null) return;
            int viewId = view.getId();
            if (viewId == R.id.contact_tv) {
                //继续编辑
                requestClickListener.onViewClick(view, 1, null, 0);
            } else if (viewId == R.id.new_tv) {
                //新建
                requestClickListener.onViewClick(view, 2, null, 0);
            } else if (viewId == R.id.close_iv) {
                //关闭
                requestClickListener.onViewClick(view, 0, null, 0);
            }
        };


        findViewById(R.id.close_iv).setOnClickListener(onClickListener);
        findViewById(R.id.contact_tv).setOnClickListener(onClickListener);
        findViewById(R.id.new_tv).setOnClickListener(onClickListener);
    }


}
