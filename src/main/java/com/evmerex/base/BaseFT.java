/*
 * Base fragment that wires the lifecycle to subclass hooks and page analytics. onCreateView asks
 * the subclass for its root view through setContentView, then calls initView, then marks the
 * fragment prepared. lazyLoad runs initData once the view exists and the fragment is visible to
 * the user, reached from onViewCreated or setUserVisibleHint. onResume records a start time that
 * onPause turns into a stay time, and sends it with the page fields stored by setOlistEvent.
 * onDestroyView unbinds the view, clears tracked Rx disposables and unregisters from RxBus; the
 * other members are helpers for visibility, a loading popup, navigation and the status bar.
 */
package com.evmerex.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.LoadingPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.EventAnalytics;
import unnamed.PageEvents;

public abstract class BaseFT extends Fragment implements ViewContract.View2 {
    protected FragmentActivity activity;
    protected Context mContext;
    protected View parentView;
    protected boolean isLoadData;
    protected RequestParams mParams;
    protected Toolbar toolbar;
    protected String fragmentTitle;
    protected ImmersionBar mImmersionBar;

    //for event
    protected String mPagePath = "";
    protected String mPageScene = "";
    protected String mPageParam = "";
    protected int mPageCatId = 0;
    protected int mPageSubCatId = 0;
    protected int mPageItemId = 0;
    protected int mScreenNum = 0;
    /**
     * Copy-on-write sets, so they can be iterated while other code adds to them; both are passed
     * as they stand to PageEvents on every onPause and are never cleared here.
     */
    public Set<Long> vipItemIdsSetTop = new CopyOnWriteArraySet<>();
    public Set<Long> vipItemIdsSetBottom = new CopyOnWriteArraySet<>();
    /**
     * Milliseconds between the latest onResume and onPause, narrowed to int.
     */
    protected int stayTimes;
    private long startTime;

    /**
     * True only from the end of onCreateView until onDestroyView or onDestroy; it keeps
     * setUserVisibleHint from loading before initView has run.
     */
    private boolean isPrepared;
    private boolean isFirstLoad = true;
    /**
     * Created on the first showDialog call and reused after that.
     */
    private LoadingPop loadingPop;

    static {
        // Runs once when the class loads and turns on AppCompat vector drawables from resources
        // for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fresh RequestParams on each attach; BaseListFT sends this same object with every list
        // request.
        mParams = new RequestParams();
        mContext = context;
        activity = getActivity();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // setContentView must return the root first, because initView in subclasses finds its
        // views from it; isPrepared is set last, so a visibility hint that arrives during creation
        // does not load early.
        parentView = setContentView();
        initView();
        isPrepared = true;
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Handles a visible hint set before the view existed: setUserVisibleHint skipped lazyLoad
        // then because isPrepared was false, so the load happens here.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * 绑定监听器
     */
    public void setOnClickListener(View view, final View.OnClickListener listener) {
        // The view always gets a wrapper listener, so it becomes clickable even when listener is
        // null; in that case a tap simply does nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Elapsed time since onResume; for example, a resume at 1000 ms and a pause at 4500 ms
        // give 3500.
        stayTimes = (int) (System.currentTimeMillis() - startTime);
        PageEvents.setPageLoadEvent(mPagePath, mPageParam, mPageScene, stayTimes, mScreenNum,
                mPageCatId, mPageSubCatId, mPageItemId, vipItemIdsSetTop, vipItemIdsSetBottom);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that later visibility hints do not call lazyLoad against a destroyed view.
        isPrepared = false;
        unbindBinding();
        clearDisposable();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoadData = false;
        isPrepared = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only this cached field is cleared; helpers that call getActivity() directly also need
        // the fragment to be attached.
        activity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies the immersion settings again each time the fragment is shown, but only if
        // initImmersionBar ran before.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.main_color)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true).init();
    }

    /**
     * Off by default; a subclass that returns true gets initImmersionBar from onViewCreated.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both a visible hint and a created view are needed before the first load.
        if (isVisibleToUser && isPrepared) {
            lazyLoad();
        }
    }

    /**
     * 执行加载数据操作
     */
    private void lazyLoad() {
        // Nothing here sets isLoadData, so initData runs on each visible hint unless a subclass
        // sets it to true; onDestroy resets it to false.
        if (!isLoadData) {
            initData();
        }
    }


    protected abstract View setContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void unbindBinding();

    protected void onRxBusListener() {

    }

    public boolean isBackPressed() {
        return false;
    }



    protected void hideStatusBar() {
        WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        // Adding the fullscreen flag hides the status bar, and showStatusBar removes only that
        // bit; both methods need an attached activity.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);
    }

    protected void showStatusBar() {
        WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setAttributes(attrs);
    }

    private CompositeDisposable mCompositeDisposable;

    /**
     * The container is created on the first add; clearDisposable, called from onDestroyView,
     * disposes everything added but keeps the container usable for new adds.
     */
    public void addDisposable(Disposable subscription) {

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);


    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * displayUpId is ignored; the title is set only when the inflated layout has a toolbar_title
     * view, so this must run after onCreateView.
     */
    public void initToolBar(boolean displayUpId, String titleString) {
        TextView title_tv = parentView.findViewById(R.id.toolbar_title);
        if (title_tv != null) {
            title_tv.setText(titleString);
        }
    }

    public void initToolBar(boolean displayUpId, int titleId) {
        initToolBar(displayUpId, getString(titleId));
    }

    public String getTitle() {
        // Returns an empty string for a null or empty title.
        return TextUtils.isEmpty(fragmentTitle) ? "" : fragmentTitle;
    }

    public void setTitle(String title) {
        fragmentTitle = title;
    }


    /**
     * Empty default implementations of the View2 contract; BaseListFT replaces showList and
     * showError.
     */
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


    @Override
    public void onResume() {
        super.onResume();
        // Reports the page under the concrete subclass's simple name, and restarts the stay timer
        // on every resume.
        EventAnalytics.setPageAnalytic(getActivity(), getClass().getSimpleName(), null);
        startTime = System.currentTimeMillis();
    }


    /**
     * gone, visible and inVisible accept a null array and skip null entries.
     */
    protected void gone(View... views) {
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

    protected void inVisible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 返回boolean 是否显示
     */
    protected boolean isVisible(View view) {
        // The view must not be null.
        return view.getVisibility() == View.VISIBLE;
    }

    public void showDialog() {
        // Taps outside and the back key dismiss the popup.
        if (loadingPop == null) {
            loadingPop = new LoadingPop(getActivity());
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

    private void showPopupWindow() {
        // Does not show while the activity is finishing, and does not show a second time while the
        // popup is already visible.
        if (!getActivity().isFinishing()) {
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

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String fgt) {
        startContainerActivity(fgt, null);
    }

    public void startContainerActivity(String fgt, Bundle bundle) {
        // ContainerActivity gets the fragment name under "fragment" and the optional bundle under
        // "bundle".
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("fragment", fgt);
        if (null != bundle) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 获取状态栏的高度
     */
    protected int getStatusHeight() {
        int statusHeight = 0;
        try {
            // Looks up the platform's internal status_bar_height dimen id by reflection and turns
            // it into pixels; any exception along the way leaves the result at 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * 设置顶部状态栏高度
     */
    protected void setTop(View v) {
        if (v != null) {
            // The view's layout params must be MarginLayoutParams; the view's height, not a
            // margin, is set to the status bar height.
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            linearParams.height = getStatusHeight();
            v.setLayoutParams(linearParams);
        }

    }


    //for olist event


    protected void setOlistEvent(String pagePath, String pageScene) {
        // Passing an empty param means page_param is left out of the event.
        setOlistEvent(pagePath, pageScene, "");
    }


    /**
     * Stores path, scene and param for the page event sent in onPause, then sends a page_view
     * event right away.
     */
    protected void setOlistEvent(String pagePath, String pageScene, String pageParam) {
        mPagePath = pagePath;
        mPageScene = pageScene;
        mPageParam = pageParam;


        Map<String, Object> map = new HashMap<>();

        map.put("page_path", pagePath);
        map.put("scene", pageScene);
        if (!TextUtils.isEmpty(pageParam)) {
            // Characters in the given list stay unencoded, so "a=1&b=2 c" becomes "a=1&b=2%20c"
            // and keeps its separators.
            String encodedUrl = Uri.encode(pageParam, "-_.!~*'()&=");
            map.put("page_param", encodedUrl);
        }
        // The referer is added only when BaseUI holds a non-empty previous page.
        if (!TextUtils.isEmpty(BaseUI.previousPage)) {
            map.put("inter_referer", BaseUI.previousPage);
        }

        EventAnalytics.setOlistEventAnalytic(map, "page_view");
    }


}
