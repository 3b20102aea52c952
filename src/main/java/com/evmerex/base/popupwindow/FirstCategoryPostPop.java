/*
 * A full-width popup anchored to the bottom of the screen shows publish categories in a
 * three-column, non-scrolling grid. A two-step guide appears on the first display only. The
 * first-display flag lives in PrefsCache and is cleared when the guide starts. While a guide
 * notice is visible, each of the following advances the guide by one step instead of closing the
 * popup: a tap on the notice or the mask, a 3-second timer, or a dismiss() call. Picking a
 * category dismisses the popup and passes the bean to the item listener.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.PrefsCache;

public class FirstCategoryPostPop extends BasePopupWindow implements View.OnClickListener {
    private View notice1View;
    private View notice2View;
    private View maskView;
    private View closeView;
    private RecyclerView categoryRecycler;
    private Context context;
    private FirstCategoryPostPop.FirstCategoryListener itemClickListener;
    private List<PublishCategoryBean> categories;
    /**
     * Stays true until the guide has been shown once; it is read at construction with a default of
     * true.
     */
    private boolean showGuide = (boolean) PrefsCache.getInstance().getValue("key_post_first_category_pop", true);

    public FirstCategoryPostPop(Context context) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        setPopupGravity(Gravity.BOTTOM);
        notice1View = findViewById(R.id.notice1);
        notice2View = findViewById(R.id.notice2);
        maskView = findViewById(R.id.mask);
        closeView = findViewById(R.id.close);
        categoryRecycler = findViewById(R.id.recyclerView);
        // Vertical scrolling is turned off, so the categories lay out in rows three wide without
        // scrolling.
        categoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        notice1View.setOnClickListener(this);
        notice2View.setOnClickListener(this);
        maskView.setOnClickListener(this);
        closeView.setOnClickListener(this);

    }

    /**
     * While a notice is showing, dismiss() only moves the guide forward and returns, so the popup
     * closes on a later call once both notices are gone. For example, pressing the close view with
     * notice1 visible switches to notice2, and the popup stays up.
     */
    @Override
    public void dismiss() {
        notice1View.removeCallbacks(null);
        notice2View.removeCallbacks(null);

        if (notice1View.getVisibility() == View.VISIBLE) {
            notice1View.performClick();
            return;
        }

        if (notice2View.getVisibility() == View.VISIBLE) {
            notice2View.performClick();
            return;
        }
        super.dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 450);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_firstcategory_post);
    }

    public void showPop() {
        setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .setAutoLocatePopup(true)
                .showPopupWindow();

        // The flag is saved as false before the guide is shown, so the guide appears once even if
        // the popup is closed mid-guide.
        if (showGuide) {
            PrefsCache.getInstance().saveValue("key_post_first_category_pop", false);
            showGuide = false;
            maskView.setVisibility(View.VISIBLE);
            notice1View.setVisibility(View.VISIBLE);
            // After 3000 ms notice1 advances itself, but only if the popup is still showing and
            // the user has not already moved past it.
            notice1View.postDelayed(() -> {
                if (isShowing() && notice1View.getVisibility() == View.VISIBLE) {
                    notice1View.performClick();
                }
            }, 3000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // notice1 hands over to notice2, which has its own 3-second auto-advance. notice2 ends the
        // guide by hiding itself and the mask.
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.notice1) {
            notice1View.setVisibility(View.GONE);
            notice2View.setVisibility(View.VISIBLE);
            notice2View.postDelayed(() -> {
                if (isShowing() && notice2View.getVisibility() == View.VISIBLE) {
                    notice2View.performClick();
                }
            }, 3000);
        } else if (id == R.id.notice2) {
            notice2View.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
        } else if (id == R.id.mask) {
            if (notice1View.getVisibility() == View.VISIBLE) {
                notice1View.performClick();
            } else if (notice2View.getVisibility() == View.VISIBLE) {
                notice2View.performClick();
            }
        }
    }

    public FirstCategoryPostPop setItemClick(FirstCategoryPostPop.FirstCategoryListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * The list is kept by reference for getData and for the click lookup, where position indexes
     * into it directly.
     */
    public FirstCategoryPostPop setData(List<PublishCategoryBean> list) {
        categories = list;
        FirstCategoryPostAdapter adapter = new FirstCategoryPostAdapter(categories);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemClickListener != null) {
                PublishCategoryBean bean = categories.get(position);
                // The listener is called even when dismiss() only advanced the guide rather than
                // closing the popup.
                if (bean != null) {
                    dismiss();
                    itemClickListener.onViewClick(bean);
                }
            }
        });
        categoryRecycler.setAdapter(adapter);
        return this;
    }

    public interface FirstCategoryListener {
        void onViewClick(PublishCategoryBean bean);
    }

    public List<PublishCategoryBean> getData() {
        return categories;
    }
}
