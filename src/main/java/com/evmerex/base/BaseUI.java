/*
 * Fixes the lifecycle order for its subclasses: onCreate injects route extras, creates the shared
 * RequestParams, and then calls setContentView, initView and initData in that order. It also keeps
 * page-view analytics: setOlistEvent stores the page fields and sends a page_view event, and
 * onPause later sends the stay time with those same fields. Helpers cover the title bar, the
 * status bar height, one reusable loading popup, hiding the keyboard on outside taps, and a
 * CompositeDisposable that onDestroy clears.
 */
package com.evmerex.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.LoadingPop;
import com.evmerex.base.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.EventAnalytics;
import unnamed.PageEvents;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base activity for the app's screens, the activity twin of BaseFT. Subclasses build the view in
 * setContentView, wire it up in initView and load data in initData; route extras are injected
 * before that. Page-view timing is recorded between onResume and onPause, and the bindings and
 * subscriptions are released in onDestroy.
 */
public abstract class BaseUI extends AppCompatActivity implements ViewContract.View2 {
    /**
     * The page the user came from, "scene_catId_subCatId_itemId", sent as inter_referer with the
     * next page view.
     */
    public static String previousPage = "";

    /**
     * Created in onCreate before setContentView, so subclasses can fill it in initView or initData
     * and pass it to their loaders.
     */
    protected RequestParams mParams;
    protected ImmersionBar mImmersionBar;
    protected LoadingPop loadingPop;
    /**
     * true from onPause until the next onResume.
     */
    protected boolean isPause;

    //title bar
    protected View toolbar;
    protected View topView;
    protected TextView titleTV;
    protected TextView titleBackTv;

    //for event
    protected String mPagePath = "";
    protected String mPageScene = "";
    protected String mPageParam = "";
    protected int mPageCatId = 0;
    protected int mPageSubCatId = 0;
    protected long mPageItemId = 0;
    protected int mScreenNum = 0;
    /**
     * Item ids that subclasses collect, sent with the page load event in onPause; copy-on-write
     * sets let that iteration run while another thread adds.
     */
    public Set<Long> vipItemIdsSetTop = new CopyOnWriteArraySet<>();
    public Set<Long> vipItemIdsSetBottom = new CopyOnWriteArraySet<>();
    /**
     * Milliseconds from the last onResume to onPause, narrowed to int.
     */
    protected int stayTimes;
    private long startTime;

    private CompositeDisposable mCompositeDisposable;

    static {
        // Runs once when the class loads, before any instance exists; it lets AppCompat use vector
        // drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the route's extras before any view code reads them.
        ARouter.getInstance().inject(this);
        mParams = new RequestParams();
        // The order matters: views must exist before initView looks them up, and initData may load
        // data into them.
        setContentView();
        initView();
        initData();
    }

    protected abstract void setContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void unbindBinding();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 绑定监听器
     */
    public void setOnClickListener(View view, final View.OnClickListener listener) {
        // Wrapping the listener makes the view clickable even when listener is null, and a tap
        // then does nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // The page is named by the concrete subclass's simple name.
        EventAnalytics.setPageAnalytic(this, getClass().getSimpleName(), null);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Example: resumed when the clock read 10000 ms and paused at 13500 ms gives stayTimes
        // 3500.
        stayTimes = (int) (System.currentTimeMillis() - startTime);
        PageEvents.setPageLoadEvent(mPagePath, mPageParam, mPageScene, stayTimes, mScreenNum,
                mPageCatId, mPageSubCatId, mPageItemId, vipItemIdsSetTop, vipItemIdsSetBottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order: the popup is dismissed, subclasses release bindings, subscriptions are disposed,
        // then RxBus registrations are removed.
        dismissDialog();
        unbindBinding();
        clearDisposable();
        RxBus.getDefault().unregister(this);
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * Taps outside the focused input close the soft keyboard unless a subclass returns false.
     */
    protected boolean isAutoHideKeyboard() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each tap tests once; the event is always passed on
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isAutoHideKeyboard()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText && !isTouchInView(focus, ev)) {
                hideSoftKeyBoard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchInView(View view, MotionEvent ev) {
        // The event and getLocationInWindow both use window coordinates here, and the edges count
        // as inside. Example: an EditText at x 100 with width 200 covers x 100 to 300, so a touch
        // at x 305 is outside and closes the keyboard.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return ev.getX() >= location[0] && ev.getX() <= location[0] + view.getWidth()
                && ev.getY() >= location[1] && ev.getY() <= location[1] + view.getHeight();
    }

    protected void hideSoftKeyBoard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void initImmersionBar(boolean isDarkFont, float statusAlpha) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(isDarkFont, statusAlpha)
                .keyboardEnable(true).init();
    }

    /**
     * The title bar is the parent of toolbar_title in the included title layout; the back view
     * shows when displayUpId is true and goes back like the system key.
     */
    public void initToolBar(boolean displayUpId, String titleString) {
        titleTV = findViewById(R.id.toolbar_title);
        titleBackTv = findViewById(R.id.titleBackTv);
        if (titleTV != null) {
            titleTV.setText(titleString);
            toolbar = (View) titleTV.getParent();
        }
        if (titleBackTv != null) {
            titleBackTv.setVisibility(displayUpId ? View.VISIBLE : View.GONE);
            titleBackTv.setOnClickListener(v -> onBackPressed());
        }
    }

    public void initToolBar(boolean displayUpId, int titleId) {
        initToolBar(displayUpId, getString(titleId));
    }

    protected void reSetBackIcon(Drawable drawable) {
        if (titleBackTv != null && drawable != null) {
            // Compound drawables are drawn only with bounds set, so the bounds are sized to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBackTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showList(List<Object> items, int pageIndex) {

    }

    protected void showStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears only FLAG_FULLSCREEN and keeps the other window flags.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
    }

    /**
     * The container is created lazily on the first add. Subscriptions added here are disposed when
     * the activity is destroyed.
     */
    public void addDisposable(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes every subscription but keeps the container usable, so addDisposable
            // still works afterwards.
            mCompositeDisposable.clear();
        }
    }

    protected void gone(View... views) {
        // Null views are skipped, so callers can pass optional layouts directly.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.GONE);
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showDialog() {
        // Created once and then reused; by default it closes on back and on an outside tap.
        if (loadingPop == null) {
            loadingPop = new LoadingPop(this);
            loadingPop.setBlurBackgroundEnable(false)
                    .setBackground(R.color.transparent)
                    .setClipChildren(true)
                    .setAdjustInputMethod(true)
                    .setOutSideTouchable(false)
                    .setBackPressEnable(true)
                    .setOutSideDismiss(true);
        }
        showPopupWindow();
    }

    /**
     * The loading popup; a not cancelable one stays until dismissDialog (no back or outside tap).
     */
    public void showDialog(boolean cancelable) {
        showDialog();
        loadingPop.setBackPressEnable(cancelable).setOutSideDismiss(cancelable);
    }

    protected void showPopupWindow() {
        // Nothing is shown once the activity is finishing, and a popup already on screen is not
        // shown again.
        if (!isFinishing()) {
            if (loadingPop != null && !loadingPop.isShowing()) {
                loadingPop.showPopupWindow();
            }
        }
    }

    public void dismissDialog() {
        if (loadingPop != null && loadingPop.isShowing()) {
            loadingPop.dismiss();
        }
    }

    /**
     * 获取状态栏的高度
     */
    protected int getStatusHeight() {
        int statusHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; the result is 0 when it is
        // not found.
        int height = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (height > 0) {
            statusHeight = getResources().getDimensionPixelSize(height);
        }
        return statusHeight;
    }

    /**
     * 设置顶部状态栏高度
     */
    protected void setTop(View v) {
        // Sizes a placeholder view to the status bar height, so the content below it starts under
        // the bar.
        topView = v;
        if (v != null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = getStatusHeight();
            v.setLayoutParams(params);
        }
    }

    protected void setTop(int id) {
        setTop(findViewById(id));
    }

    //for olist event

    protected void setOlistEvent(String pagePath, String pageScene) {
        setOlistEvent(pagePath, pageScene, "");
    }

    protected void setOlistEvent(String pagePath, String pageScene, String pageParam) {
        mPagePath = pagePath;
        mPageScene = pageScene;
        mPageParam = pageParam;
        EventAnalytics.setOlistEventAnalytic(pageViewMap(pagePath, pageScene, pageParam), "page_view");
    }

    protected void setOlistEvent(String pagePath, String pageScene, String catId, String subCatId) {
        // Category page view with no page param, no item and no ab result.
        setOlistEvent(pagePath, pageScene, "", catId, subCatId, 0L, 0);
    }

    /**
     * Page view with its category, subcategory and item; abResult (1 or 2) is sent when positive.
     */
    protected void setOlistEvent(String pagePath, String pageScene, String pageParam, String catId,
                                 String subCatId, long itemId, int abResult) {
        mPagePath = pagePath;
        mPageScene = pageScene;
        mPageParam = pageParam;
        mPageCatId = CommonUtils.getInteger(catId);
        mPageSubCatId = CommonUtils.getInteger(subCatId);
        mPageItemId = itemId;
        Map<String, Object> map = pageViewMap(pagePath, pageScene, pageParam);
        // Ids that are not positive are left out of the event map.
        if (mPageCatId > 0) {
            map.put("cat_id", mPageCatId);
        }
        if (mPageSubCatId > 0) {
            map.put("subcat_id", mPageSubCatId);
        }
        if (itemId > 0) {
            map.put("item_id", itemId);
        }
        if (abResult > 0) {
            map.put("ab_result", abResult);
        }
        EventAnalytics.setOlistEventAnalytic(map, "page_view");
    }

    protected void setOlistDetailPageViewEvent(String pagePath, String pageScene, long itemId) {
        // Detail page view carrying the item id, with empty category and subcategory strings.
        setOlistEvent(pagePath, pageScene, "", "", "", itemId, 0);
    }

    protected void setOlistSchoolEvent(String pagePath, String pageParam) {
        setOlistEvent(pagePath, "", pageParam);
    }

    private Map<String, Object> pageViewMap(String pagePath, String pageScene, String pageParam) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", pageScene);
        if (!TextUtils.isEmpty(pageParam)) {
            // Escapes everything except letters, digits and these marks, so & and = still separate
            // query pairs; for example a=1&b=x y becomes a=1&b=x%20y.
            String encodedUrl = Uri.encode(pageParam, "-_.!~*'()&=");
            map.put("page_param", encodedUrl);
        }
        if (!TextUtils.isEmpty(previousPage)) {
            // previousPage is static, so a value set by any earlier page is sent here.
            map.put("inter_referer", previousPage);
        }
        return map;
    }
}
