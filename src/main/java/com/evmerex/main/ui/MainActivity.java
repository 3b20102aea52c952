/*
 * Runs the app's main screen: a five-slot bottom bar where slots 0, 1, 3 and 4 swap fragments in
 * one shared container, while slot 2 opens a post-category popup instead of a page. initView
 * creates the presenter, builds the tabs, subscribes to RxBus events, creates notification
 * channels, binds the push token, and then acts on launch extras such as notification links, a
 * login skip, URI schemes and attribution params; onNewIntent repeats the extra handling for later
 * intents. A weakly referencing Handler shows delayed dialogs (update notice,
 * notification-permission prompt, refresh offer), throttled by counters and expiry times kept in
 * PrefsCache. A first-run guide of five overlays starts from the home fragment's success event,
 * and presenter results return through the MainContract.MainView callbacks.
 */
package com.evmerex.main.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appsflyer.AppsFlyerLib;
import com.blankj.rxbus.RxBus;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.RefreshData;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.LinkHandler;
import com.evmerex.base.global.LinkSkipConstant;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpUtils;
import com.evmerex.base.notification.NotificationHelper;
import com.evmerex.base.notification.OnGoingNotificationService;
import com.evmerex.base.popupwindow.FirstCategoryPostPop;
import com.evmerex.base.popupwindow.HomeRefreshPop;
import com.evmerex.base.popupwindow.PostEditSavePop;
import com.evmerex.base.popupwindow.UpdateNoticePop;
import com.evmerex.base.utils.AnimationUtils2;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DeepLinkRouter;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PreinstallUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ThreadPoolManager;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.widget.pagenavigationview.NavigationController;
import com.evmerex.base.widget.pagenavigationview.OnlyIconTabNoScaleType;
import com.evmerex.base.widget.pagenavigationview.SpecialTab;
import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;
import com.evmerex.base.widget.pagenavigationview.listener.OnTabItemSelectedListener;
import com.evmerex.main.R;
import com.evmerex.main.databinding.MainActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.EventAnalytics;
import unnamed.DeviceInfo;
import unnamed.PrefsCache;
import unnamed.TrackingConstants;

/**
 * Main screen hosting the bottom tab navigation and its fragments.
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseUI implements MainContract.MainView {

    /**
     * Message codes for mHandler; only DIALOG_UPDATA carries a payload, the update text in
     * msg.obj.
     */
    public static final int DIALOG_UPDATA = 1;
    public static final int DIALOG_NOTIFICATION = 3;
    public static final int DIALOG_BUY_REFRESH = 4;
    /**
     * Created and attached in initView and detached in onDestroy; every server request on this
     * screen goes through it, and its results come back through the show* callbacks.
     */
    MainPresenter mMainP;

    /**
     * The four tab fragments are created lazily on the first selection of their tab, or recovered
     * by tag in getFragmentByTag, so each tab keeps a single instance.
     */
    private Fragment mHomeFragment;
    private Fragment mOtribeFragment;
    private Fragment mMessageFragment;
    private Fragment mMineFragment;
    /**
     * Item in the middle slot (index 2); it stays invisible, and its icon view is animated when
     * the post menu opens or closes.
     */
    private OnlyIconTabNoScaleType onlyIconBtn;
    /**
     * Set by showUpdate before the delayed message is queued, and read later by showUpdateDialog.
     */
    private boolean mIsForceUpdate;
    MainActivityMainBinding mBinding;

    /**
     * Tab index remembered when a logged-out user taps the message tab; a "switch_main_tab" event
     * with code -1 selects it and then resets it to -1. The field starts at 0, so such an event
     * before any redirect selects home.
     */
    int mWaitSkipIndex;
    private boolean mIsSkipLogin;
    NavigationController mNavigationController;
    /**
     * Tracking name of the current tab; setEvent replays it in onResume, and setPreviousPage reads
     * it.
     */
    private String event = TrackingConstants.homepage;
    /**
     * Value copied into previousPage whenever home is the current tab.
     */
    private String HomePreviousPage = String.format("page_home_0_0_0");
    /**
     * Last unread message count received; a change to a positive count triggers an
     * "update_message" post.
     */
    int currentUnReadMsg;
    private FirstCategoryPostPop postPop;
    /**
     * Mirrors whether postPop was opened through handlePublishMenu, so the toggle and the dismiss
     * listener run the closing icon animation only once.
     */
    private boolean isMenuOpen;
    private InterstitialAd mInterstitialAd;
    /**
     * Highlight rectangle reused by guide steps 1 to 3; it is created only when the guide actually
     * runs.
     */
    private RectF rectF;

    /**
     * Delays dialogs so they appear after the screen settles, and queues them one after another on
     * the main thread.
     */
    private final MainHandler mHandler = new MainHandler(this);

    /**
     * Holds the activity through a WeakReference so that queued delayed messages do not keep a
     * finished activity alive.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<MainActivity> activityRef;

        public MainHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity has been collected is dropped silently.
            MainActivity mainActivity = activityRef.get();
            if (mainActivity != null) {
                if (msg.what == DIALOG_UPDATA) {
                    mainActivity.showUpdateDialog((String)msg.obj);
                } else if (msg.what == DIALOG_NOTIFICATION) {
                    mainActivity.displayNotification();
                } else if (msg.what == DIALOG_BUY_REFRESH) {
                    mainActivity.handleBuyReFresh();
                }
            }
        }
    }

    @Override
    protected void setContentView() {
        // mBinding backs every view access in this class and is released in unbindBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_activity_main);
    }

    @Override
    protected void initView() {
        mMainP = new MainPresenter(this);
        // Attaches this view to the presenter before any of the load calls below can deliver
        // results.
        mMainP.attachView(this);
        // The tabs are built before registerEvent subscribes, because several event branches call
        // mNavigationController without a null check.
        initBottomTab();
        registerEvent();
        initPush();
        handlePreInstall();
        // Preloads first-level categories, publish categories, publish config and regions for
        // later screens; their results come back through the presenter.
        mMainP.loadFirstCategory(mParams);
        mMainP.getPublishCategory();
        mMainP.getPublishConf();
        mMainP.getRegions();
        if(UserInfo.getInstance().getUser() != null){
            // Links AppsFlyer attribution to the logged-in user id; a logged-out start leaves it
            // unset.
            AppsFlyerLib.getInstance().setCustomerUserId(UserInfo.getInstance().getUser().getId()+"");
        }
        handleNotificationIntentData();
        // This activity's own subscriber finishes the activity only when this tag arrives with
        // code -1, so posting code 1 leaves it running.
        TaggedValue switchCast = new TaggedValue("SCHOOL_MAIN_SWITCH_CAST");
        switchCast.code = 1;
        RxBus.getDefault().post(switchCast);
        // Launch extras are handled only after the subscriptions exist, so any events these
        // handlers post can reach registerEvent.
        handleSkipLogin();
        handleSchemaSkip();
        handleAFDeeplinkSkip();
        // Replays attribution data already held by DeepLinkRouter through the same routing used
        // for live attribution events.
        DeepLinkRouter.onSubSkip(DeepLinkRouter.attributionData);
    }

    /**
     * Runs the five-step first-run guide only while "is_first" is still true, and clears the flag
     * at once so the guide is shown at most once. Every next button hides all steps through
     * initGoneGuide, then shows the following step; every close button hides them all. value comes
     * from the HOME_SUCCESS event code and is handed to step 4. Steps 1 to 5 log analytics scenes
     * 6 to 10.
     */
    public void initGuide(int value){

        Boolean aBoolean = (Boolean) PrefsCache.getInstance().getValue("is_first", true);

        if (aBoolean) {
             rectF = new RectF();
            PrefsCache.getInstance().saveValue("is_first", false);
            initAnalytic(6);
            mBinding.guide1.guideView.setVisibility(View.VISIBLE);
            mBinding.guide1.guideView.setFocusable(true);
            mBinding.guide1.guideView.setEnabled(true);
            mBinding.guide1.guideView.setClickable(true);

            // Highlight bounds are given in dp and shifted down by the status bar height, so the
            // rectangle lines up with content drawn below the status bar.
            rectF.set(DensityUtils.dp2px(32), DensityUtils.dp2px(70) + DensityUtils.getStatusHeight(getContext()), DensityUtils.dp2px(80), DensityUtils.dp2px(150) + DensityUtils.getStatusHeight(getContext()));
            mBinding.guide1.guideView.setRectF(rectF);
            // Step 1's buttons are looked up inside guide1's view, while later steps search from
            // the binding root, which returns the first view in the hierarchy with that id.
            mBinding.guide1.guideView.findViewById(R.id.base_guide1_close).setOnClickListener(view -> {
                            initGoneGuide();
            });

            mBinding.guide1.guideView.findViewById(R.id.base_guide1_next).setOnClickListener(view -> {

                    mBinding.guide2.guideView.setFocusable(true);
                    mBinding.guide2.guideView.setEnabled(true);
                    mBinding.guide2.guideView.setClickable(true);
                    rectF.set(DensityUtils.dp2px(80), DensityUtils.dp2px(70) + getStatusHeight(), DensityUtils.dp2px(215), DensityUtils.dp2px(155) + DensityUtils.getStatusHeight(getContext()));
                    mBinding.guide2.guideView.setRectF(rectF);
                    // Hiding must come before the setVisibility call below; reversing the order
                    // would hide the step that was just shown.
                    initGoneGuide();
                    mBinding.guide2.guideView.setVisibility(View.VISIBLE);
                    initAnalytic(7);
            });

            mBinding.getRoot().findViewById(R.id.base_guide2_close).setOnClickListener(view -> {
                initGoneGuide();
            });

            mBinding.getRoot().findViewById(R.id.base_guide2_next).setOnClickListener(view -> {

                            mBinding.guide3.guideView.setFocusable(true);
                            mBinding.guide3.guideView.setEnabled(true);
                            mBinding.guide3.guideView.setClickable(true);
                            initGoneGuide();
                            rectF.set(DensityUtils.dp2px(32), DensityUtils.dp2px(165)+getStatusHeight(), DensityUtils.dp2px(80), DensityUtils.dp2px(240)+DensityUtils.getStatusHeight(getContext()));
                            mBinding.guide3.guideView.setRectF(rectF);
                            mBinding.guide3.guideView.setVisibility(View.VISIBLE);
                            initAnalytic(8);

            });

            mBinding.getRoot().findViewById(R.id.base_guide3_close).setOnClickListener(view -> {
                initGoneGuide();
            });

            mBinding.getRoot().findViewById(R.id.base_guide3_next).setOnClickListener(view -> {
                mBinding.guide4.guideView.setFocusable(true);
                mBinding.guide4.guideView.setEnabled(true);
                mBinding.guide4.guideView.setClickable(true);
                initGoneGuide();
                // Step 4 draws no rectangle; instead it uses the "more" mode together with the
                // value passed into initGuide.
                mBinding.guide4.guideView.setMore(true);
                mBinding.guide4.guideView.setValue(value);
                mBinding.guide4.guideView.setVisibility(View.VISIBLE);
                initAnalytic(9);
            });

            mBinding.getRoot().findViewById(R.id.base_guide4_close).setOnClickListener(view -> {
                initGoneGuide();
            });

            mBinding.getRoot().findViewById(R.id.base_guide4_next).setOnClickListener(view -> {
                mBinding.guide5.guideView.setFocusable(true);
                mBinding.guide5.guideView.setEnabled(true);
                mBinding.guide5.guideView.setClickable(true);
                initGoneGuide();
                // Step 5 switches to circle mode and also draws no rectangle.
                mBinding.guide5.guideView.setCircle(true);
                mBinding.guide5.guideView.setVisibility(View.VISIBLE);
                initAnalytic(10);
            });

            mBinding.getRoot().findViewById(R.id.base_guide5_close).setOnClickListener(view -> {
                initGoneGuide();
            });

            mBinding.getRoot().findViewById(R.id.base_guide5_next).setOnClickListener(view -> {
                initGoneGuide();
            });


            // Removes the first-enter mask half a second after the guide appears; on later runs
            // the else branch leaves the mask untouched.
            mBinding.firstEnterMask.postDelayed(() -> mBinding.firstEnterMask.setVisibility(View.GONE), 500);
        } else {
            initGoneGuide();
        }
    }

    /**
     * Logs a generic_click whose scene is "guide_" followed by the step number; for example,
     * initAnalytic(7) sends scene "guide_7".
     */
    void initAnalytic(int scene) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("scene", "guide_" + scene);
        EventAnalytics.setOlistEventAnalytic(hashMap, "generic_click");
    }

    /**
     * Hides all five guide overlays; used by every close button, by the last next button, and
     * before each new step is shown.
     */
    public void initGoneGuide(){

                    mBinding.guide1.guideView.setVisibility(View.GONE);
                    mBinding.guide2.guideView.setVisibility(View.GONE);
                    mBinding.guide3.guideView.setVisibility(View.GONE);
                    mBinding.guide4.guideView.setVisibility(View.GONE);
                    mBinding.guide5.guideView.setVisibility(View.GONE);

    }
    /**
     * Reads "skip_login" and then removes it from the intent, so a later pass over the same intent
     * does not reopen login. When the flag is true, login opens from the top activity of the stack
     * with request code 101.
     */
    private void handleSkipLogin() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("skip_login")) {
            mIsSkipLogin = getIntent().getExtras().getBoolean("skip_login", false);
            getIntent().removeExtra("skip_login");
            if (mIsSkipLogin) {
                PageNavigator.skip2Login(AppManager.getActivityStack().peek(), 101);
            }
        }
    }

    /**
     * Marks a first run and records preinstall attribution: a channel id from the provider takes
     * priority; otherwise, if a specific package is installed, a fixed default channel is used.
     * With neither, firstRun keeps its previous value.
     */
    private void handlePreInstall() {
        PreinstallUtils.PreinstallInfo preinstallInfo = PreinstallUtils.loadPreinstallInfoFromProvider(this);
        if (preinstallInfo != null && !TextUtils.isEmpty(preinstallInfo.channelId)) {
            BaseApplication.firstRun = true;
            AppsFlyerLib.getInstance().setPreinstallAttribution(preinstallInfo.channelId, "Preinstall", "");
        } else if (ShareUtils.checkAppInstalled("com.opera.olist.channel")) {
            BaseApplication.firstRun = true;
            AppsFlyerLib.getInstance().setPreinstallAttribution("olist_preinstall_channel_default", "Preinstall", "");
        }

        LogUtils.d("预安装:" + BaseApplication.firstRun);
    }

    /**
     * On API 26 and above, creates four notification channels with importances high, default, low
     * and min. Calling createNotificationChannel with an existing id does not create a duplicate,
     * so this can run on every start. Afterwards, the device is bound to the server at once if a
     * push token is already known, or after the Firebase instance-id lookup finishes.
     */
    private void initPush() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // High priority notification
            final NotificationManager manager = getSystemService(NotificationManager.class);
            NotificationChannel mChannel = new NotificationChannel(
                    getString(R.string.notification_channel_id_high),
                    getString(R.string.notification_channel_name_high),
                    NotificationManager.IMPORTANCE_HIGH);

            manager.createNotificationChannel(mChannel);

            // Medium priority notification
            mChannel = new NotificationChannel(
                    getString(R.string.notification_channel_id_medium),
                    getString(R.string.notification_channel_name_medium),
                    NotificationManager.IMPORTANCE_DEFAULT);

            manager.createNotificationChannel(mChannel);

            // Low priority notification
            mChannel = new NotificationChannel(
                    getString(R.string.notification_channel_id_low),
                    getString(R.string.notification_channel_name_low),
                    NotificationManager.IMPORTANCE_LOW);

            manager.createNotificationChannel(mChannel);

            // Min priority notification
            mChannel = new NotificationChannel(
                    getString(R.string.notification_channel_id_min),
                    getString(R.string.notification_channel_name_min),
                    NotificationManager.IMPORTANCE_MIN);

            manager.createNotificationChannel(mChannel);
        } else {
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        if (!TextUtils.isEmpty(ApiUrls.userId)) {
            getAdIDAndPostServer();
        } else {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task -> {

                        // On success, the instance id and token are stored in ApiUrls. On failure
                        // or a null task, the flow still continues to getAdIDAndPostServer with
                        // whatever ApiUrls.userId already holds.
                        if (task != null && task.isSuccessful()) {
                            ApiUrls.loginToken = task.getResult().getId();
                            ApiUrls.userId = task.getResult().getToken();
                        }
                        getAdIDAndPostServer();
                    });
        }

    }

    /**
     * Sends the push token and advertising id to the server through getBindClientMessage, then
     * logs an app_open event with device details.
     */
    private void getAdIDAndPostServer() {
        mParams.setRegistration_token(ApiUrls.userId);

        // A missing advertising id is fetched on the thread pool, and in that case the bind
        // request is also issued from that pool thread; a cached id binds immediately on the
        // calling thread.
        if (TextUtils.isEmpty(ApiUrls.deviceId)) {
            ThreadPoolManager.getThreadPool().execute(() -> {
                ApiUrls.deviceId = ShareUtils.getGooogleAdId();
                mParams.setAdvertising_id(ApiUrls.deviceId);
                mMainP.getBindClientMessage(mParams);
            });
        } else {
            mParams.setAdvertising_id(ApiUrls.deviceId);
            mMainP.getBindClientMessage(mParams);
        }

        // app_open is logged right away and does not wait for the asynchronous bind above to
        // finish.
        HashMap<String, Object> map = new HashMap<>();
        map.put("notif_status", DeviceInfo.getInstance().notificationsEnabled);
        map.put("os_version", DeviceInfo.getInstance().osVersion);
        map.put("brand", DeviceInfo.getInstance().manufacturer);
        map.put("model", DeviceInfo.getInstance().model);
        map.put("fcm_token", ApiUrls.userId);
        map.put("screen_width", ScreenUtils.getScreenWidth(this));
        map.put("screen_height", ScreenUtils.getScreenHeight(this));
        EventAnalytics.setOlistEventAnalytic(map, "app_open");
    }

    /**
     * Acts only when ApiUrls.initialized is true, which the tab listener sets when it sends a
     * logged-out user to login. It returns to home and posts a zero unread count for slot 3, which
     * the UPDATE_MESSAGE_UNREAD branch turns into a cleared message badge.
     */
    final void changeStatus() {

        if (ApiUrls.initialized) {
            if (mNavigationController != null) {

                mNavigationController.setSelect(0);// to home
            }
            selectTabPosition(0);
            RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, 0));// 设置message notification 为 none
        }
    }

    /**
     * One RxBus subscription tied to this activity, dispatching on taggedValue.tag. Branches that
     * compare with literal.endsWith(tag) also match any tag that is a suffix of that literal, and
     * the first matching branch wins.
     */
    private void registerEvent() {
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("switch_main_tab".equals(taggedValue.tag)) {
                    // A code of -1 means "use the remembered index": the index is applied once and
                    // then cleared.
                    if (taggedValue.code != -1) {
                        mNavigationController.setSelect(taggedValue.code);
                    } else if (mWaitSkipIndex != -1) {
                        mNavigationController.setSelect(mWaitSkipIndex);
                        mWaitSkipIndex = -1;
                    }
                } else if ("UPDATE_MESSAGE_UNREAD".equals(taggedValue.tag)) {
                    // Only counts of zero or more are handled. For example, with currentUnReadMsg
                    // at 2, a value of 5 posts "update_message", stores 5, turns on the badge at
                    // code and starts the service with count 5. A later value of 0 posts nothing
                    // and clears the badge.
                    if (CommonUtils.getInteger(taggedValue.value.toString()) >= 0) {
                        if (Integer.parseInt(taggedValue.value.toString()) != currentUnReadMsg) {
                            if (Integer.parseInt(taggedValue.value.toString()) > 0) {
                                RxBus.getDefault().post(new TaggedValue("update_message"));
                            }
                        }
                        currentUnReadMsg = Integer.parseInt(taggedValue.value.toString());
                        mNavigationController.setHasMessage(taggedValue.code, currentUnReadMsg > 0);
                        Intent service = new Intent(MainActivity.this, OnGoingNotificationService.class);
                        service.putExtra("NOTIFICATION_MESSAGE_COUNT", Integer.parseInt(taggedValue.value.toString()));
                        // On API 26 and above the service is started as a foreground service; any
                        // exception from either start call is printed, so the count update above
                        // still stands.
                        try {
                            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                startForegroundService(service);
                            } else {
                                startService(service);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if ("UPDATE_CONTACTS".equals(taggedValue.tag)) {
                    String userToken = UserInfo.getInstance().getUserToken();

                    // The user store is reinitialized before the token-dependent request; with no
                    // token, no user info is fetched.
                    UserInfo.getInstance().initRealm();
                    if (!TextUtils.isEmpty(userToken)) {
                        mMainP.getUserInfo(mParams);
                    }
                } else if ("UPDATE_HOME_STATUS".equals(taggedValue.tag)) {
                    changeStatus();

                } else if ("UPDATE_PUSH_TOKEN".equals(taggedValue.tag)) {
                    String value = (String) taggedValue.value;
                    // Rebinds only when the token is non-empty and differs from the stored one, so
                    // repeated identical events do not send duplicate bind requests.
                    if (!TextUtils.isEmpty(value) && !value.equals(ApiUrls.userId)) {
                        ApiUrls.userId = value;
                        mParams.setRegistration_token(value);
                        mMainP.getBindClientMessage(mParams);
                    }
                } else if ("SCHOOL_MAIN_SWITCH_CAST".endsWith(taggedValue.tag)) {
                    if (taggedValue.code == -1) {
                        finish();
                    }

                } else if ("SUCCESS_JUMP_RESUME_LIST".endsWith(taggedValue.tag)) {
                    ARouter.getInstance().build("/mine/myResume").withInt("type", 1).navigation();
                } else if ("SUCCESS_JUMP_APPLICATION_RECORD_LIST".endsWith(taggedValue.tag)) {
                    ARouter.getInstance().build("/mine/Record").navigation();
                } else if ("SUCCESS_JUMP_POSITION_LIST".endsWith(taggedValue.tag)) {
                    PageNavigator.skip2MyPosition();
                } else if ("SUCCESS_JUMP_APPLICATION_LIST".endsWith(taggedValue.tag)) {
                    ARouter.getInstance().build("/mine/Resume").navigation();
                } else if ("AF_OPEN_SUCCESS".equals(taggedValue.tag)) {
                    // A map holding only a "link" entry is first expanded by parsing that link
                    // into routing parameters; richer maps are routed as they are. A null or empty
                    // map is ignored.
                    Map conversionDataMap = (Map) taggedValue.value;
                    if (conversionDataMap != null && !conversionDataMap.isEmpty()) {
                        if (conversionDataMap.size() <= 1 && conversionDataMap.containsKey("link")) {
                            conversionDataMap = DeepLinkRouter.parseLink(Uri.parse((String)conversionDataMap.get("link")));
                        }
                        DeepLinkRouter.onSubSkip(conversionDataMap);
                    }
                } else if ("AF_OPEN_NON_ORGANIC".equals(taggedValue.tag)) {
                    Map conversionDataMap = (Map) taggedValue.value;
                    if (conversionDataMap != null && !conversionDataMap.isEmpty()) {
                        DeepLinkRouter.onSubSkip(conversionDataMap);
                    }
                } else if ("HOME_SUCCESS".endsWith(taggedValue.tag)) {
                    // Waits 500 ms, then starts the guide only if home is still the selected tab,
                    // passing the event code along as the guide value.
                    mBinding.frameLayout.postDelayed(() -> {
                        if (mNavigationController.getSelected() == 0){
                            initGuide(taggedValue.code);}
                }, 500);
                } else if ("HOME_FAILED".endsWith(taggedValue.tag)) {
                    // A failed home load removes the first-enter mask so the screen stays usable
                    // without the guide.
                    mBinding.firstEnterMask.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
        mMainP.checkVersion(mParams);
        mMainP.getAdsConfig();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Builds the five bar slots, whose order fixes the indexes used everywhere else: 0 home, 1
     * tribe, 2 post, 3 messages, 4 profile. vPost is the visible post button and shares the toggle
     * with slot 2.
     */
    private void initBottomTab() {

        mBinding.vPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePublishMenu();
            }
        });

        // On a first run with network, a mask covers the screen; its empty click listener makes
        // the mask clickable, so it absorbs taps until the guide or HOME_FAILED hides it.
        if ((Boolean) PrefsCache.getInstance().getValue("is_first", true) && HttpUtils.isNetworkAvailable(this)){
            mBinding.firstEnterMask.setVisibility(View.VISIBLE);
            mBinding.firstEnterMask.setOnClickListener(view -> {

            });
        }

        onlyIconBtn = (OnlyIconTabNoScaleType) newOnlyIconItem(R.drawable.main_tab_post, R.drawable.main_tab_post);
        onlyIconBtn.setVisibility(View.INVISIBLE);
        postPop = new FirstCategoryPostPop(this);
        // Runs the closing animation only if the menu was still marked open, so a dismissal after
        // handlePublishMenu has already closed it does not animate a second time.
        postPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isMenuOpen) {
                    AnimationUtils2.startAnimationOUT3(onlyIconBtn.getIconView(), 200, 0);
                    isMenuOpen = false;
                }
            }
        });
        MainActivity activity = this;
        // Works only with a network connection. commonPost, servicePost and carPost open the first
        // post step, except that carPost with a cached draft (flag set, JSON present, info parsed)
        // offers the edit dialog instead. housePost and jobPost jump straight to their first
        // contained category; an empty list does nothing, and other links are ignored.
        postPop.setItemClick(item -> {
                if (item != null) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
                        return;
                    }
                    EventAnalytics.setChoosePostCategoryClickEvent(item.title);
                    if ("commonPost".equals(item.link) || "servicePost".equals(item.link) || "carPost".equals(item.link)) {
                        if ("carPost".equals(item.link)) {
                            boolean b = (Boolean) PrefsCache.getInstance().getValue("key_post_cache_ad_car", false);
                            String jsonString = (String) PrefsCache.getInstance().getValue("key_post_cache_ad_detail_data", "");
                            if (b && !TextUtils.isEmpty(jsonString)) {
                                AdDetailData data = JsonUtils.toObj(jsonString, AdDetailData.class);
                                if (data != null && data.getInfo() != null) {
                                    activity.showEditDialog(data, jsonString);
                                    return;
                                }
                            }
                        }
                        PageNavigator.skip2PostFirstStepPage(item);
                    } else if ("housePost".equals(item.link) || "jobPost".equals(item.link)) {
                        if (item.contains_cate != null && !item.contains_cate.isEmpty()) {
                            PageNavigator.skip2PostSecondCategory(null, 0, item.contains_cate.get(0).getTitle(), item.contains_cate.get(0).getId());
                        }
                    }
                }
        });
        mNavigationController = mBinding.pagerBottomTab.custom()
                .addItem(newItem(R.drawable.main_tab_home, R.drawable.main_tab_home_selected, getString(R.string.main_home)))
                .addItem(newItem(R.drawable.main_tab_tribe, R.drawable.main_tab_tribe_selected, getString(R.string.main_otribe)))
                .addItem(onlyIconBtn)
                .addItem(newItem(R.drawable.main_tab_message, R.drawable.main_tab_message_selected, getString(R.string.main_messages)))
                .addItem(newItem(R.drawable.main_tab_profile, R.drawable.main_tab_profile_selected, getString(R.string.main_profile)))
                .build();

        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // A logged-out tap on messages is redirected: the index is remembered, home is
                // selected again, and login opens only while ApiUrls.initialized is false, so a
                // second tap does not stack another login screen. The profile tab has no such
                // check.
                if (UserInfo.getInstance().getUser() == null && index == 3) {
                    mWaitSkipIndex = index;
                    selectTabPosition(0);
                    mNavigationController.setSelect(0);
                    if (!ApiUrls.initialized) {
                        ApiUrls.initialized = true;
                        PageNavigator.skip2Login(MainActivity.this, 101);
                    }
                } else {
                    // Selecting the post slot restores the previous tab, so slot 2 never stays
                    // selected, and then toggles the menu.
                    if (index == 2) {
                        mNavigationController.setSelect(old);
                        handlePublishMenu();
                    } else {
                        selectTabPosition(index);
                        // The tracking event is skipped when the previous index is 2, meaning the
                        // selection came from the post slot.
                        if(old != 2){
                            setTabEvent(index);
                        }
                    }
                }
            }

            @Override
            public void onRepeat(int index) {
                if (index == 2) {
                    handlePublishMenu();

                }
            }
        });


        // Shows home at startup and logs its menu event before any user interaction.
        selectTabPosition(0);
        setTabEvent(0);
    }

    /**
     * Toggles the post menu. Opening uses the popup's existing data, or else the
     * "key_publish_category" JSON cache; if neither yields categories, it requests them from the
     * presenter and nothing opens this time. isMenuOpen becomes true only when the popup is
     * actually shown. The close branch only animates the icon back and clears the flag.
     */
    private void handlePublishMenu() {
        if (isMenuOpen) {
            AnimationUtils2.startAnimationOUT3(onlyIconBtn.getIconView(), 200, 0);
            isMenuOpen = false;
        } else {
            EventAnalytics.setPostButtonClickEvent("home", null, null, null);
            if (postPop.getData() != null) {
                isMenuOpen = true;
                AnimationUtils2.startAnimationIN3(onlyIconBtn.getIconView(), 200, 0);
                postPop.showPop();
            } else {
                String key_publish_category = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
                if (!TextUtils.isEmpty(key_publish_category)) {
                    List<PublishCategoryBean> list = JsonUtils.parsJsonArrayList(key_publish_category, PublishCategoryBean.class);
                    if (list != null && !list.isEmpty()) {
                        isMenuOpen = true;
                        AnimationUtils2.startAnimationIN3(onlyIconBtn.getIconView(), 200, 0);
                        postPop.setData(list)
                                .showPop();
                    } else {
                        mMainP.getPublishCategory();
                    }
                } else {
                    mMainP.getPublishCategory();
                }
            }
        }
    }

    /**
     * Maps a tab index to its tracking name; index 2 and unknown indexes keep the previous name,
     * which setEvent then logs again.
     */
    private void setTabEvent(int index) {
        switch (index) {
            case 0:
                event = TrackingConstants.homepage;
                break;
            case 1:
                event = TrackingEvents.oTribe;
                break;
            case 3:
                event = TrackingEvents.userMessage;
                break;
            case 4:
                event = TrackingEvents.userCenter;
                break;
        }
        setEvent(event);
    }

    private BaseTabItem newOnlyIconItem(int drawable, int checkedDrawable) {
        OnlyIconTabNoScaleType normalItemView = new OnlyIconTabNoScaleType(this);
        normalItemView.initialize(drawable, checkedDrawable);
        return normalItemView;
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab normalItemView = new SpecialTab(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        // The default and checked text colors are the same, so only the icon changes when a tab is
        // selected.
        normalItemView.setTextDefaultColor(0xff666d80);
        normalItemView.setTextCheckedColor(0xff666d80);
        return normalItemView;
    }

    /**
     * First recovers any fragments restored by the FragmentManager, so tabs are not added twice
     * after recreation. It then hides the other three fragments and adds or shows the target.
     * Index 2 and other indexes commit an empty transaction. commitAllowingStateLoss lets the
     * switch happen even after state was saved, at the risk of losing it on restore.
     */
    private void selectTabPosition(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (index) {
            case 0:
                getFragmentByTag(fm);
                if (mOtribeFragment != null) {
                    transaction.hide(mOtribeFragment);
                }
                if (mMessageFragment != null) {
                    transaction.hide(mMessageFragment);
                }
                if (mMineFragment != null) {
                    transaction.hide(mMineFragment);
                }

                if (mHomeFragment == null) {
                    mHomeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
                    transaction.add(R.id.frameLayout, mHomeFragment, "HOME");
                } else {
                    if (mHomeFragment.isHidden()) {
                        transaction.show(mHomeFragment);
                    }
                }
                break;
            case 1:
                getFragmentByTag(fm);
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                if (mMessageFragment != null) {
                    transaction.hide(mMessageFragment);
                }
                if (mMineFragment != null) {
                    transaction.hide(mMineFragment);
                }
                if (mOtribeFragment == null) {
                    mOtribeFragment = (Fragment) ARouter.getInstance().build("/tribe/Tab")
                            .withBoolean("is_home_tab", true).navigation();
                    transaction.add(R.id.frameLayout, mOtribeFragment, "TRIBE");
                } else {
                    if (mOtribeFragment.isHidden()) {
                        transaction.show(mOtribeFragment);
                    }
                }
                break;
            case 3:
                getFragmentByTag(fm);
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                if (mOtribeFragment != null) {
                    transaction.hide(mOtribeFragment);
                }
                if (mMineFragment != null) {
                    transaction.hide(mMineFragment);
                }

                if (mMessageFragment == null) {
                    mMessageFragment = (Fragment) ARouter.getInstance().build("/msg/Msg").navigation();
                    transaction.add(R.id.frameLayout, mMessageFragment, "MESSAGE");
                } else if (mMessageFragment.isHidden()) {
                    transaction.show(mMessageFragment);
                }
                // Tells listeners that the message tab is now visible; this is posted on every
                // selection of the tab, not only the first.
                RxBus.getDefault().post(new TaggedValue("SWITCH_MESSAGE"));
                break;
            case 4:
                getFragmentByTag(fm);
                // Posted before the transaction commits, so listeners run while the previous tab
                // is still showing.
                RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_BYMINE"));
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                if (mOtribeFragment != null) {
                    transaction.hide(mOtribeFragment);
                }
                if (mMessageFragment != null) {
                    transaction.hide(mMessageFragment);
                }
                if (mMineFragment == null) {
                    mMineFragment = (Fragment) ARouter.getInstance().build("/mine/Mine").navigation();
                    transaction.add(R.id.frameLayout, mMineFragment, "MINE");
                } else {
                    if (mMineFragment.isHidden()) {
                        transaction.show(mMineFragment);
                    }
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fills only the fields that are still null, using the same tags that selectTabPosition passes
     * to add, so fragments created in this session are never replaced.
     */
    private void getFragmentByTag(FragmentManager fm) {
        if (mHomeFragment == null) {
            mHomeFragment = fm.findFragmentByTag("HOME");
        }
        if (mOtribeFragment == null) {
            mOtribeFragment = fm.findFragmentByTag("TRIBE");
        }
        if (mMessageFragment == null) {
            mMessageFragment = fm.findFragmentByTag("MESSAGE");
        }
        if (mMineFragment == null) {
            mMineFragment = fm.findFragmentByTag("MINE");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100 || requestCode == 115) {
                if (mHomeFragment != null) {
                    mHomeFragment.onActivityResult(requestCode, resultCode, data);
                }
                if (mOtribeFragment != null) {
                    mOtribeFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == 111 || requestCode == 113) {
                if (mMineFragment != null) {
                    mMineFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                if (mOtribeFragment != null) {
                    mOtribeFragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        }

    }


    @Override
    public void onBackPressed() {
        AppManager.onExit();
    }

    /**
     * Logs the menu click to both analytics channels, then sets page tracking. Home uses page_home
     * and HomePreviousPage, tribe only clears mPagePath, and any other tab uses "page_other".
     * adsPost skips the page tracking.
     */
    private void setEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(TrackingEvents.clickButtonMenu, event);
        EventAnalytics.setEventAnalytic(TrackingEvents.clickMenuButton, bundle);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TrackingEvents.clickButtonMenu, event);
        EventAnalytics.setAFEvent(TrackingEvents.clickMenuButton, map);
        if (!TrackingEvents.adsPost.equals(event)) {
            if (TrackingConstants.homepage.equals(event)) {
                setOlistEvent(event, "page_home", "", "");
                previousPage = HomePreviousPage;
            } else if (!event.equals(TrackingEvents.oTribe)) {
                setOlistEvent(event, "", "", "");
                previousPage = "page_other";
            } else {
                mPagePath = "";
            }
        }
    }

    /**
     * Sets the prompt expiry to the next local midnight, but only if that is later than the stored
     * value. For example, a three-day wait from Ignore ending at day D+3 midnight is kept when the
     * prompt is dismissed on day D.
     */
    private void notificationPermissionDismiss() {
        final long lastExpire = (long) PrefsCache.getInstance().getValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", 0L);
        final Calendar cal = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place, so the expiry lands within one
        // second after midnight.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        final long expireTime = cal.getTimeInMillis();
        if (expireTime > lastExpire) { // to avoid shorten waiting time
            PrefsCache.getInstance().saveValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", expireTime);
        }
    }

    /**
     * When notifications are enabled, the helper's notification is shown. Otherwise the permission
     * popup appears unless the stored expiry is still in the future, and its two callbacks push
     * that expiry forward.
     */
    private void displayNotification() {
        NotificationHelper notificationHelper = new NotificationHelper();
        if (notificationHelper.isEnable()) {
            notificationHelper.showNotification();
        } else {
            final long expireTime = (long) PrefsCache.getInstance().getValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", 0L);
            if (expireTime > System.currentTimeMillis()) {
                return;
            }
            notificationHelper.showPopup(this, this::notificationPermissionDismiss, this::notificationPermissionIgnore);
        }
    }

    /**
     * Ignore always overwrites the expiry with local midnight three days from today, even if a
     * later expiry was stored.
     */
    private void notificationPermissionIgnore() {
        final Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cal.add(Calendar.DAY_OF_MONTH, 3);
        final long expireTime = cal.getTimeInMillis();
        PrefsCache.getInstance().saveValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", expireTime);
    }

    @Override
    public void showUpdate(boolean forceUpdate, String update_content) {
        if (isFinishing()) {
            return;
        }

        mIsForceUpdate = forceUpdate;
        if (update_content == null) {
            mHandler.sendEmptyMessageDelayed(DIALOG_NOTIFICATION, 250);
            return;
        }

        Message msg = new Message();
        msg.obj = update_content;
        msg.what = DIALOG_UPDATA;
        mHandler.sendMessageDelayed(msg, 250);
    }

    /**
     * A forced update always shows the notice and leaves the counter alone. An optional update
     * shows only when the stored count is divisible by 5, and the notification prompt is shown
     * instead in the other cases. Starting from 0: the notice shows and 1 is saved; counts 1 to 4
     * show the prompt and save 2 to 5; at 5 the notice shows and 1 is saved. The notice therefore
     * appears on the 1st, 6th and 11th checks.
     */
    private void showUpdateDialog(String update_content) {
        if (mIsForceUpdate) {
            if (!isFinishing()) {
                new UpdateNoticePop(this, mIsForceUpdate, update_content).showUpdatePop();
            }
        } else {
            int times = (int) PrefsCache.getInstance().getValue("key_version_times", 0);
            if (times % 5 == 0) { // 每5次显示一次升级弹框
                //显示升级
                new UpdateNoticePop(this, mIsForceUpdate, update_content).showUpdatePop();
                times = 0;
            } else {
                // 发消息显示通知栏权限提醒
                mHandler.sendEmptyMessage(DIALOG_NOTIFICATION);
            }
            times++;
            PrefsCache.getInstance().saveValue("key_version_times", times);
        }
    }

    @Override
    public void showRefreshInfo(RefreshData data) {
        if (data.getBrought_before() != 1) {
            return;
        }

        // 可刷新广告数 大于2 条 , 不弹
        if (data.getAvl_refresh() > 2) {
            return;
        }

        // 显示次数大于最大显示次数 不弹
        Object times = PrefsCache.getInstance().getValue("key_refresh_dialog_times", 0);
        int time = (int) times;
        if (time > data.getMax_show_times()) {
            return;
        }

        HomeRefreshPop commonPageNoticePop = new HomeRefreshPop(getContext());
        commonPageNoticePop.showPop();
        PrefsCache.getInstance().saveValue("key_shown_dialog_days", System.currentTimeMillis());
        PrefsCache.getInstance().saveValue("key_refresh_dialog_shown", true);
        PrefsCache.getInstance().saveValue("key_refresh_dialog_times", time + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiUrls.initialized = false;
        if (mMainP != null) {
            mMainP.detachView();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent");
        setIntent(intent);
        handleNotificationIntentData();
        handleSkipLogin();
        handleSchemaSkip();
        handleAFDeeplinkSkip();
    }

    /**
     * Acts only when a "link" extra is present: it queues the notification prompt, removes "link"
     * and "type" so they are not processed twice, routes the link, and reports the click for a
     * non-empty type. The refresh check is queued in every case, link or not.
     */
    private void handleNotificationIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("link")) {
            mHandler.sendEmptyMessage(DIALOG_NOTIFICATION);
            String link = null;
            String type = null;
            link = getIntent().getExtras().getString("link", null);
            if (getIntent().getExtras().containsKey("type")) {
                type = getIntent().getExtras().getString("type", null);
            }

            LogUtils.d("link=" + link + "\ntype=" + type);
            getIntent().removeExtra("link");
            getIntent().removeExtra("type");
            final String finalType = type;
            PageNavigator.skipBannerPage(MainActivity.this, link, new LinkHandler() {
                @Override
                public void handleLink(LinkSkipConstant.TYPE linkType, String args, String... ext) {
                    switch (linkType) {
                        case MESSAGE_TAB:
                        case NOTIFICATION_PENDING_MESSAGES:
                            // Without a logged-in user, tab links are ignored instead of being
                            // redirected to login.
                            if (UserInfo.getInstance().getUser() == null) {
                                break;
                            }

                            if (mNavigationController != null) {
                                mNavigationController.setSelect(3);
                                RxBus.getDefault().post(new TaggedValue("update_message"));
                            }
                            break;
                        case USER_TAB:
                            if (UserInfo.getInstance().getUser() == null) {
                                break;
                            }

                            if (mNavigationController != null) {
                                mNavigationController.setSelect(4);
                            }
                            break;
                        case SCHOOL_POST_COMMENT_LIST:
                            // Needs exactly two numeric extras, which are passed as longs along
                            // with the notification type; a parse failure is caught and printed.
                            // The loading dialog is closed in showSchoolPostDetail.
                            if (ext != null && ext.length == 2) {
                                try {
                                    showDialog();
                                    mMainP.getSchoolPostDetail(Long.parseLong(ext[0]), Long.parseLong(ext[1]), finalType);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            requestClickNotification(type);
        }

        mHandler.sendEmptyMessage(DIALOG_BUY_REFRESH);
    }

    /**
     * Skipped for logged-out users. The refresh info request is sent first, and its answer arrives
     * in showRefreshInfo. The shown flag is then cleared when the last shown day is not today,
     * which lets the offer appear once again on a new day.
     */
    private void handleBuyReFresh() {
        if (UserInfo.getInstance().getUser() == null) {
            return;
        }
        mMainP.getRefreshInfo();
        Date current = new Date();
        Date lastShownDate = new Date(((Long) PrefsCache.getInstance().getValue("key_shown_dialog_days", 0L)).longValue());
        if (!TimeHintUtils.isSameDay(current, lastShownDate)) {
            PrefsCache.getInstance().saveValue("key_refresh_dialog_shown", false);
        } else {
            if ((Boolean) PrefsCache.getInstance().getValue("key_refresh_dialog_shown", false)) {
                return;
            }
        }
    }

    /**
     * Routes a "uri" extra by the first matching kind: QR links open ad detail, old deep links go
     * straight to ARouter, Firebase links are parsed and routed, and everything else is passed to
     * isAFSkip.
     */
    private void handleSchemaSkip() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("uri")) {
            String uriStr = getIntent().getExtras().getString("uri", null);
            if (!TextUtils.isEmpty(uriStr)) {
                Uri uri = Uri.parse(uriStr);
                if (uri != null) {
                    if (DeepLinkRouter.isQRSkip(uri)) {// qr
                        ARouter.getInstance()
                                .build("/home/AdDetail")
                                .with(DeepLinkRouter.getBundleUrl(uri))
                                .navigation();
                    } else if (DeepLinkRouter.isOldSkip(uri)) {// deep link
                        ARouter.getInstance()
                                .build(uri)
                                .with(DeepLinkRouter.getBundleUrl(uri))
                                .navigation();
                    } else if (DeepLinkRouter.isFirebaseSkip(uri)) {
                        Map skipLink = DeepLinkRouter.parseLink(uri);
                        DeepLinkRouter.onSubSkip(skipLink);
                    } else {
                        DeepLinkRouter.isAFSkip(uri);
                    }
                }
            }
        }
    }

    /**
     * 处理 intent 中 "params" 携带的 deepLink 参数
     */
    private void handleAFDeeplinkSkip() {
        // Converts the "params" bundle into a map and routes it; a null bundle or an empty map
        // does nothing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("params")) {
            Bundle map = getIntent().getExtras().getBundle("params");
            if (map != null) {
                Map convertMap = DeepLinkRouter.bundleToMap(map);
                if (convertMap == null || convertMap.isEmpty()) {
                    return;
                }
                DeepLinkRouter.onSubSkip(convertMap);
            }
        }
    }

    private void requestClickNotification(String type) {
        // Reports a notification click only for a non-empty type, reusing the shared mParams with
        // its id set to that type.
        if (!TextUtils.isEmpty(type)) {
            mParams.setId(type);
            mMainP.getClickNotification(mParams);
        }
    }

    @Override
    public void showSchoolPostDetail(SchoolAdDetailBean bean, long posId, String type) {
        dismissDialog();
        if (bean != null) {
            PageNavigator.jump2SchoolPostCommentList(bean, posId);
        }
    }

    private boolean isLogin() {
        return UserInfo.getInstance().getUser() != null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPreviousPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the current tab's event on each resume, so returning from another screen is
        // counted again.
        setEvent(event);
        setPreviousPage();
    }

    /**
     * Tribe leaves previousPage unchanged; home and all other tabs set it.
     */
    private void setPreviousPage() {
        if (TrackingConstants.homepage.equals(event)) {
            previousPage = HomePreviousPage;
        } else if (!event.equals(TrackingEvents.oTribe)) {
            previousPage = "page_other";
        }
    }

    /**
     * Continue (index 1) reopens the second post step with native data and the cached category and
     * subcategory ids. Discard (index 2) clears the three draft cache keys, deletes cached
     * pictures through the presenter, and starts a fresh carPost. Other indexes do nothing.
     */
    private void showEditDialog(AdDetailData data, String cacheJsonString) {
        PostEditSavePop pop = new PostEditSavePop(this);
        MainActivity activity = this;
        pop.initData((v, index, item, editPosId) -> {
                if (index == 1) {
                    PublishCategoryBean bean = new PublishCategoryBean();
                    bean.customUseNativeData = true;
                    bean.customCatId = "" + data.getInfo().getCat_id();
                    bean.customSubcatId = "" + data.getInfo().getSubcat_id();
                    PageNavigator.skip2PostSecondStepPage(bean);
                } else if (index == 2) {
                    PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
                    PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
                    PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);
                    activity.mMainP.deleteAllPics();
                    PublishCategoryBean bean = new PublishCategoryBean();
                    bean.link = "carPost";
                    PageNavigator.skip2PostFirstStepPage(bean);
                }
        });
        pop.showPopupWindow();
    }

    @Override
    public void showDeleteAllPics(BaseResponse basebean) {

    }

    @Override
    public void showGetUserInfo(BaseResponse<UserData> basebean) {

    }

    @Override
    public void showFirstCategory(BaseResponse<List<TypeBean>> basebean) {

    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {

    }
}
