/*
 * Hosts the school screen: a five-tab bottom bar whose selection swaps lazily created fragments
 * inside one container, plus a floating post menu. initView builds the tabs, subscribes to RxBus
 * events, sets up push channels and token binding, and consumes the push, URI and attribution
 * deep-link extras; onNewIntent repeats the extra handling for later launches. SchoolPresenter
 * does the network work and answers through the view methods here. Update and
 * notification-permission prompts are queued as MainHandler messages, and both use PrefsCache
 * values to limit how often they appear.
 */
package com.evmerex.school.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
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
import com.google.firebase.iid.FirebaseInstanceId;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.LinkHandler;
import com.evmerex.base.global.LinkSkipConstant;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.notification.NotificationHelper;
import com.evmerex.base.notification.OnGoingNotificationService;
import com.evmerex.base.popupwindow.UpdateNoticePop;
import com.evmerex.base.utils.AnimationUtils2;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DeepLinkRouter;
import com.evmerex.base.utils.KeyboardHelper;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PreinstallUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ThreadPoolManager;
import com.evmerex.base.widget.pagenavigationview.NavigationController;
import com.evmerex.base.widget.pagenavigationview.OnlyIconTab;
import com.evmerex.base.widget.pagenavigationview.SpecialTab;
import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;
import com.evmerex.base.widget.pagenavigationview.listener.OnTabItemSelectedListener;
import com.evmerex.school.R;
import com.evmerex.school.UnreadNotificationChecker;
import com.evmerex.school.databinding.SchoolMainActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.DeviceInfo;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.TrackingConstants;

/**
 * @描述： 学校 主Activity 放 school 的fragment
 */
@Route(path = "/school/SchoolMainActivity")
public class SchoolMainActivity extends BaseUI implements View.OnClickListener, SchoolContract.SchoolView {

    /**
     * Inflated in setContentView; every view access in this class goes through it, and
     * unbindBinding releases it.
     */
    private SchoolMainActivityMainBinding mBinding;
    /**
     * Created and attached in initView and detached in onDestroy; it makes the network requests
     * and reports back through the SchoolView methods.
     */
    private SchoolPresenter mMainP;

    /**
     * One cached fragment per tab. Each is null until its tab is first selected or until
     * getFragmentByTag recovers it after recreation.
     */
    private Fragment mHomeFragment;
    private Fragment mGoodsFragment;
    private Fragment mForumFragment;
    private Fragment mMessageFragment;
    private Fragment mMineFragment;

    private NavigationController mNavigationController;
    /**
     * Index 0 to 4 of the tab last shown; onActivityResult and the RxBus handler read it to route
     * results and decide badge handling.
     */
    private int currentTab;
    /**
     * True while the post menu is expanded; only hidePostMenu and the opening branch of onClick
     * change it, which keeps it in step with the animations.
     */
    private boolean mPostMenuOpened = false;

    // 论坛 的 底部tab，用于显示未读通知
    private OnlyIconTab forumTab;

    /**
     * Last unread message count received over RxBus, compared with each new count so a refresh is
     * posted only when the count changes to a positive value.
     */
    private int currentUnReadMsg;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_main_activity_main);
    }


    @Override
    protected void initView() {
        // The presenter must exist before registerEvent and the push-link handling, because both
        // call into it.
        mMainP = new SchoolPresenter(this);
        mMainP.attachView(this);

        // The AppsFlyer customer id is set only for a logged-in user; the numeric id becomes a
        // string by concatenation.
        if (UserInfo.getInstance().getUser() != null) {
            // setAppsFlyer
            AppsFlyerLib.getInstance().setCustomerUserId(UserInfo.getInstance().getUser().getId() + "");
        }
        // Order matters: the tab controller must exist before the RxBus handler or a push link
        // calls setSelect on it, and the subscription is in place before this method posts its own
        // event below.
        initBottomTab();
        registerEvent();
        initPush();
        handlePreInstall();
        handleNotificationIntentData();
        // 底部发布 按钮
        mBinding.ivPostNormal.setOnClickListener(this);
        mBinding.ivPostSchool.setOnClickListener(this);
        mBinding.layoutBg.setOnClickListener(this);
        mBinding.ivPost.setOnClickListener(this);

        // Code -1 does not match the code 1 that makes registerEvent's subscriber finish this
        // activity, so that handler ignores this post.
        TaggedValue switchCast = new TaggedValue("SCHOOL_MAIN_SWITCH_CAST");
        switchCast.code = -1;
        RxBus.getDefault().post(switchCast);

        // The listener only logs keyboard show and hide.
        KeyboardHelper.setListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtils.e("---------keyBoardShow---");
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtils.e("---------keyBoardHide---");
            }
        });
        // URI and attribution extras are handled after the push extras; each handler returns early
        // when its own extra key is absent.
        handleSchemaSkip();
        handleAFDeeplinkSkip();
    }

    @Override
    protected void initData() {
        // This event reaches the handler registered in initView, which refreshes user info only
        // when a token is stored.
        RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
        // Both requests reuse the shared mParams object; the version check answers through
        // showUpdate.
        mMainP.loadFirstCategory(mParams);
        mMainP.checkVersion(mParams);
    }


    @Override
    protected void unbindBinding() {
        // Guards the case where the binding was never created.
        if (mBinding != null)
            mBinding.unbind();
    }

    /**
     * 底部 pagerbottomtabstrip 切换布局
     */
    private void initBottomTab() {
        // Five icon-only tabs in a fixed order: home 0, goods 1, forum 2, message 3, mine 4. Every
        // tab index used elsewhere in this class follows this order.
        mNavigationController = mBinding.pagerBottomTab.custom()
                .addItem(newOnlyIconItem(R.drawable.school_main_tab_home, R.drawable.school_main_tab_home_selected))
                .addItem(newOnlyIconItem(R.drawable.school_main_tab_goods, R.drawable.school_main_tab_goods_selected))
                .addItem(newOnlyIconItem(R.drawable.school_main_tab_forum, R.drawable.school_main_tab_forum_selected))
                .addItem(newOnlyIconItem(R.drawable.school_main_tab_message, R.drawable.school_main_tab_message_selected))
                .addItem(newOnlyIconItem(R.drawable.school_main_tab_mine, R.drawable.school_main_tab_mine_selected))
                .build();
        //tab 切换 监听
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // A user tap carries no payload, so a goods tab first opened this way gets a null
                // argument.
                selectTabPosition(index, null);
            }
            // Tapping the tab that is already selected does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });

        // Shows the home tab at start so the container is never empty.
        switchTab(0, null);
    }

    /**
     * Programmatic switch used by RxBus events: swaps the fragment with the given payload, then
     * moves the bar's highlight and records the tab event.
     */
    private void switchTab(int index, Object object) {
        selectTabPosition(index, object);
        mNavigationController.setSelect(index);
        setTabEvent(index);
    }

    //根据选中的标签记录事件
    private void setTabEvent(int pos) {
        // Every index falls through to the default branch, which passes an empty string to
        // setEvent.
        switch (pos) {
        default:
            setEvent("");
        }
    }

    /**
     * Builds an icon-only tab and keeps a reference to the forum tab, recognised by its normal
     * drawable, so its unread badge can be changed later.
     */
    private BaseTabItem newOnlyIconItem(int normalResId, int selectedResId) {
        OnlyIconTab tabItem = new OnlyIconTab(this);
        tabItem.initialize(normalResId, selectedResId);
        if (R.drawable.school_main_tab_forum == normalResId) {
            forumTab = tabItem;
        }
        return tabItem;
    }

    /**
     * Builds an icon-and-text tab with ARGB text colours for the unchecked and checked states.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab tabItem = new SpecialTab(this);
        tabItem.initialize(drawable, checkedDrawable, text);
        tabItem.setTextDefaultColor(0xff979797);
        tabItem.setTextCheckedColor(0xff666666);
        return tabItem;
    }

    /**
     * 布局切换
     *
     * @param index
     */
    private void selectTabPosition(int index, Object obj) {
        // One transaction per switch: every other fragment is hidden and the target is added or
        // shown, and all of it is committed together at the end.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        currentTab = index;
        // Opening the forum tab clears its badge; forumTab is set in initBottomTab, so the bar
        // must be built before any switch.
        if (currentTab == 2) {
            forumTab.setHasMessage(false);
        }
        //检测未读信息
        UnreadNotificationChecker.requestUnreadNoti();
        switch (index) {
            case 0://首页
                // The post button area is visible on tabs 0 to 2 and hidden on tabs 3 and 4; an
                // open post menu is closed before switching.
                mBinding.layoutPostRoot.setVisibility(View.VISIBLE);
                if (mPostMenuOpened) {
                    hidePostMenu();
                }
                // Recovers fragments the FragmentManager kept across recreation, so they are
                // hidden rather than added a second time.
                getFragmentByTag(fm);
                if (mGoodsFragment != null) {
                    ft.hide(mGoodsFragment);
                }
                if (mForumFragment != null) {
                    ft.hide(mForumFragment);
                }
                if (mMessageFragment != null) {
                    ft.hide(mMessageFragment);
                }
                if (mMineFragment != null) {
                    ft.hide(mMineFragment);
                }
                if (mHomeFragment == null) {
                    // Each fragment is resolved by its route path and added under a fixed tag that
                    // getFragmentByTag later looks up.
                    mHomeFragment = (Fragment) ARouter.getInstance().build("/school/SchoolHome").navigation();
                    ft.add(R.id.frameLayout, mHomeFragment, "SCHOOL_HOME");
                } else if (mHomeFragment.isHidden()) {
                    ft.show(mHomeFragment);
                }

                setOlistSchoolEvent(TrackingConstants.schoolIndex, "");//必埋点
                break;
            case 1://产品服务
                mBinding.layoutPostRoot.setVisibility(View.VISIBLE);
                if (mPostMenuOpened) {
                    hidePostMenu();
                }
                getFragmentByTag(fm);
                if (mHomeFragment != null) {
                    ft.hide(mHomeFragment);
                }
                if (mForumFragment != null) {
                    ft.hide(mForumFragment);
                }
                if (mMessageFragment != null) {
                    ft.hide(mMessageFragment);
                }
                if (mMineFragment != null) {
                    ft.hide(mMineFragment);
                }

                // The payload reaches the goods fragment only when it is first created; later
                // switches with a new payload just show the existing fragment. obj must be a
                // SchoolTypeBeans or null, or the cast throws.
                if (mGoodsFragment == null) {
                    mGoodsFragment = (Fragment) ARouter.getInstance().build("/school/SchoolGoods").navigation();
                    Bundle data = new Bundle();
                    data.putSerializable("school_switch_goods_tab", (SchoolTypeBeans) obj);
                    mGoodsFragment.setArguments(data);
                    ft.add(R.id.frameLayout, mGoodsFragment, "SCHOOL_GOODS");
                } else if (mGoodsFragment.isHidden()) {
                    ft.show(mGoodsFragment);
                }
                setOlistSchoolEvent(TrackingConstants.schoolGoods, "");//必埋点
                break;
            case 2://论坛
                mBinding.layoutPostRoot.setVisibility(View.VISIBLE);
                if (mPostMenuOpened) {
                    hidePostMenu();
                }
                getFragmentByTag(fm);
                if (mHomeFragment != null) {
                    ft.hide(mHomeFragment);
                }
                if (mGoodsFragment != null) {
                    ft.hide(mGoodsFragment);
                }
                if (mMessageFragment != null) {
                    ft.hide(mMessageFragment);
                }
                if (mMineFragment != null) {
                    ft.hide(mMineFragment);
                }
                if (mForumFragment == null) {
                    mForumFragment = (Fragment) ARouter.getInstance().build("/school/SchoolForum").navigation();
                    ft.add(R.id.frameLayout, mForumFragment, "SCHOOL_FORUM");
                } else if (mForumFragment.isHidden()) {
                    ft.show(mForumFragment);
                }
                setOlistSchoolEvent(TrackingConstants.schoolForum, "");//必埋点
                break;
            case 3://消息
                // Jump into the message list
                mBinding.layoutPostRoot.setVisibility(View.GONE);
                getFragmentByTag(fm);

                // The message tab posts a refresh event before its fragment is shown.
                RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));
                if (mHomeFragment != null) {
                    ft.hide(mHomeFragment);
                }
                if (mGoodsFragment != null) {
                    ft.hide(mGoodsFragment);
                }
                if (mForumFragment != null) {
                    ft.hide(mForumFragment);
                }
                if (mMineFragment != null) {
                    ft.hide(mMineFragment);
                }
                if (mMessageFragment == null) {
                    mMessageFragment = (Fragment) ARouter.getInstance().build("/msg/Msg").navigation();
                    ft.add(R.id.frameLayout, mMessageFragment, "SCHOOL_MESSAGE");
                } else if (mMessageFragment.isHidden()) {
                    ft.show(mMessageFragment);
                }

                break;
            case 4://我的
                // Jump into my list

                mBinding.layoutPostRoot.setVisibility(View.GONE);
                getFragmentByTag(fm);
                // The mine tab likewise posts its refresh event before its fragment is shown.
                RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_BYMINE"));
                if (mHomeFragment != null) {
                    ft.hide(mHomeFragment);
                }
                if (mGoodsFragment != null) {
                    ft.hide(mGoodsFragment);
                }
                if (mForumFragment != null) {
                    ft.hide(mForumFragment);
                }
                if (mMessageFragment != null) {
                    ft.hide(mMessageFragment);
                }
                if (mMineFragment == null) {
                    mMineFragment = (Fragment) ARouter.getInstance().build("/mine/Mine").navigation();
                    ft.add(R.id.frameLayout, mMineFragment, "SCHOOL_MINE");
                } else if (mMineFragment.isHidden()) {
                    ft.show(mMineFragment);
                }
        }
        // commitAllowingStateLoss lets a switch made after the state is saved go through instead
        // of throwing, at the cost of that change being lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 通过标签得到当前的 fragment
     *
     * @param fm
     */
    private void getFragmentByTag(FragmentManager fm) {

        // Each field is filled only while null, so a cached fragment is never replaced by a
        // lookup; the tags match those used in selectTabPosition.
        if (mHomeFragment == null) {
            mHomeFragment = fm.findFragmentByTag("SCHOOL_HOME");
        }
        if (mGoodsFragment == null) {
            mGoodsFragment = fm.findFragmentByTag("SCHOOL_GOODS");
        }
        if (mForumFragment == null) {
            mForumFragment = fm.findFragmentByTag("SCHOOL_FORUM");
        }
        if (mMessageFragment == null) {
            mMessageFragment = fm.findFragmentByTag("SCHOOL_MESSAGE");
        }
        if (mMineFragment == null) {
            mMineFragment = fm.findFragmentByTag("SCHOOL_MINE");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this activity after it is destroyed.
        if (mMainP != null) {
            mMainP.detachView();
        }
    }

    @Override
    public void showSchoolPostDetail(SchoolAdDetailBean bean, long commentId, String linkParams) {

        // Closes the dialog opened when a push link requested the post detail; with a null bean
        // the user stays on this screen.
        dismissDialog();
        if (bean != null) {
            PageNavigator.jump2SchoolPostCommentList(bean, commentId);
        }

    }

    @Override
    public void showFirstCategory(BaseResponse<List<TypeBean>> response) {
    }


    /**
     * 隐藏 发布 菜单
     */
    private void hidePostMenu() {
        // Reverses the opening animations from onClick and clears the open flag.
        AnimationUtils2.startAnimationOUT(mBinding.layoutBg, mBinding.layoutPost, 200, 100);
        AnimationUtils2.startAnimationOUT2(mBinding.ivPost, 200, 0);
        mPostMenuOpened = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both post choices close the menu before opening their post page.
        if (id == R.id.iv_post_normal) {
            //普通发布
            hidePostMenu();
            PageNavigator.skip2PostFirstCategory(false);
        } else if (id == R.id.iv_post_school) {
            //学校发布
            hidePostMenu();
            ARouter.getInstance().build("/school/Post").navigation();
        } else if (id == R.id.iv_post) {
            //点击发布
            if (mPostMenuOpened) {
                // The post button toggles the menu between its open and closed states.
                hidePostMenu();
            } else {
                AnimationUtils2.startAnimationIN(mBinding.layoutBg, mBinding.layoutPost, 200, 0);
                AnimationUtils2.startAnimationIN2(mBinding.ivPost, 200, 0);
                mPostMenuOpened = true;
            }
        } else if (id == R.id.layout_bg) {
            // A tap on the background hides it at once, then closes the menu if it was open.
            mBinding.layoutBg.setVisibility(View.GONE);
            if (mPostMenuOpened)
                hidePostMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, by request code and current tab: 111 goes to the
        // mine fragment; 113 goes there when tab 4 is current and that fragment exists; otherwise
        // 113 and 115 go to home on tab 0 or forum on tab 2, and are dropped on other tabs.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111 || (requestCode == 113 && currentTab == 4 && mMineFragment != null)) {
                mMineFragment.onActivityResult(requestCode, RESULT_OK, data);
            } else if (requestCode == 115 || requestCode == 113) {
                if (currentTab == 0 && mHomeFragment != null) {
                    mHomeFragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                if (currentTab == 2 && mForumFragment != null)
                    mForumFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is replaced by AppManager.onExit.
        AppManager.onExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden every time the activity resumes.
        KeyboardUtils2.hideSoftInput(this);
    }

    /**
     * 当activity 被 调起会走此
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent");
        // setIntent replaces what getIntent returns, so the three handlers below read the new
        // extras instead of the launch ones.
        setIntent(intent);
        //处理推送数据
        handleNotificationIntentData();
        handleSchemaSkip();
        handleAFDeeplinkSkip();
    }

    /***
     * 解析推送数据，并根据推送内容跳转相应页面
     */
    private void handleNotificationIntentData() {
        // Acts only when the extras carry "link"; "type" is optional.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!getIntent().getExtras().containsKey("link"))
                return;
            // Queues the notification-permission prompt (what 3) right away whenever a push link
            // is handled.
            mHandler.sendEmptyMessage(3);
            String link = getIntent().getExtras().getString("link", null);
            String type = null;
            if (getIntent().getExtras().containsKey("type")) {
                type = getIntent().getExtras().getString("type", null);
            }
            LogUtils.d("link=" + link + "\ntype=" + type);
            // Both extras are removed before navigating, so a later call on the same intent does
            // not replay the link.
            getIntent().removeExtra("link");
            getIntent().removeExtra("type");
            // Copied into an effectively final local so the anonymous handler can capture it.
            String finalType = type;
            PageNavigator.skipBannerPage(this, link, new LinkHandler() {
                @Override
                public void handleLink(LinkSkipConstant.TYPE type, String link, String... params) {
                    switch (type) {
                        case SCHOOL_POST_COMMENT_LIST:
                            try {
                                // Needs exactly two params, both parsed as longs and sent with the
                                // push type, for example "12" and "34" become 12L and 34L; a value
                                // that fails to parse is caught and printed.
                                if (params != null && params.length == 2) {
                                    SchoolMainActivity.this.showDialog();
                                    mMainP.getSchoolPostDetail(Long.parseLong(params[0]), Long.parseLong(params[1]), finalType);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        case USER_TAB:
                            // Tab links act only for a logged-in user and once the bar exists; the
                            // message link also posts update_message.
                            if (UserInfo.getInstance().getUser() != null && mNavigationController != null) {
                                mNavigationController.setSelect(4);
                            }
                            break;
                        case MESSAGE_TAB:
                        case NOTIFICATION_PENDING_MESSAGES:
                            if (UserInfo.getInstance().getUser() != null && mNavigationController != null) {
                                mNavigationController.setSelect(3);
                                RxBus.getDefault().post(new TaggedValue("update_message"));
                            }
                            break;
                    }
                }
            });
            // Reports the click only when the push carried a type.
            requestClickNotification(type);
        }
    }

    /**
     * Reads a "uri" extra and routes it by the first DeepLinkRouter check that matches: QR links
     * open the ad detail route with the URI's bundle, old-style links navigate to the URI itself,
     * Firebase links go through parseLink and onSubSkip, and any other link is passed to isAFSkip.
     */
    private void handleSchemaSkip() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!getIntent().getExtras().containsKey("uri"))
                return;
            String uri = getIntent().getExtras().getString("uri", null);
            if (!TextUtils.isEmpty(uri)) {
                Uri parse = Uri.parse(uri);
                if (parse == null)
                    return;
                if (DeepLinkRouter.isQRSkip(parse)) {
                    ARouter.getInstance().build("/home/AdDetail").with(DeepLinkRouter.getBundleUrl(parse)).navigation();
                } else if (DeepLinkRouter.isOldSkip(parse)) {
                    ARouter.getInstance().build(parse).with(DeepLinkRouter.getBundleUrl(parse)).navigation();
                } else if (DeepLinkRouter.isFirebaseSkip(parse)) {
                    DeepLinkRouter.onSubSkip(DeepLinkRouter.parseLink(parse));
                } else {
                    DeepLinkRouter.isAFSkip(parse);
                }
            }
        }
    }

    /**
     * Reads a "params" bundle, converts it to a string map and routes it through onSubSkip; a
     * missing bundle or an empty map does nothing.
     */
    private void handleAFDeeplinkSkip() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!getIntent().getExtras().containsKey("params"))
                return;
            Bundle bundle = getIntent().getExtras().getBundle("params");
            if (bundle == null)
                return;
            Map<String, String> map = DeepLinkRouter.bundleToMap(bundle);
            if (map == null || map.isEmpty())
                return;
            DeepLinkRouter.onSubSkip(map);
        }
    }

    /**
     * 通知栏点击通知上报
     *
     * @param type
     */
    private void requestClickNotification(String type) {
        // A null or empty type sends nothing; otherwise the type is written into mParams as its
        // id, overwriting that field for later requests that share the object.
        if (!TextUtils.isEmpty(type)) {
            mParams.setId(type);
            mMainP.getClickNotification(mParams);
        }
    }

    /**
     * 预安装
     */
    private void handlePreInstall() {
        // Attribution comes first from the content provider's channel id; if that yields nothing,
        // a check for one installed package selects a fixed default channel. Either hit sets
        // BaseApplication.firstRun, and no hit leaves it unchanged.
        PreinstallUtils.PreinstallInfo info = PreinstallUtils.loadPreinstallInfoFromProvider(this);
        if (info != null && !TextUtils.isEmpty(info.channelId)) {
            BaseApplication.firstRun = true;
            AppsFlyerLib.getInstance().setPreinstallAttribution(info.channelId, "Preinstall", "");
        } else {//content provider 失效
            boolean isInstalled = ShareUtils.checkAppInstalled("com.opera.olist.channel");
            if (isInstalled) {
                BaseApplication.firstRun = true;
                AppsFlyerLib.getInstance().setPreinstallAttribution(
                        "olist_preinstall_channel_default", "Preinstall", "");
            }
        }
        LogUtils.d("预安装:" + BaseApplication.firstRun);
    }

    private void initPush() {
        // On API 26 and above, four channels are created from string resources with high, default,
        // low and min importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            NotificationChannel channelHigh = new NotificationChannel(getString(R.string.notification_channel_id_high), getString(R.string.notification_channel_name_high), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channelHigh);

            NotificationChannel channelMedium = new NotificationChannel(getString(R.string.notification_channel_id_medium), getString(R.string.notification_channel_name_medium), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channelMedium);

            NotificationChannel channelLow = new NotificationChannel(getString(R.string.notification_channel_id_low), getString(R.string.notification_channel_name_low), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channelLow);

            NotificationChannel channelMin = new NotificationChannel(getString(R.string.notification_channel_id_min), getString(R.string.notification_channel_name_min), NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(channelMin);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        // A stored push token goes straight to binding; otherwise, with no Firebase app the method
        // returns without binding, and with one the instance id is fetched asynchronously.
        if(!TextUtils.isEmpty(ApiUrls.userId)){
            getAdIDAndPostServer();
        }else {
            if (BaseApplication.getInstance().getFirebaseApp() == null) return;
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                if (task != null && task.isSuccessful()) {
                    ApiUrls.loginToken = task.getResult().getId();
                    ApiUrls.userId = task.getResult().getToken();
                }
                // Binding runs once the task completes, whether or not it succeeded, so after a
                // failure it uses whatever ApiUrls.userId already holds.
                getAdIDAndPostServer();
            });
        }
    }

    private void getAdIDAndPostServer() {
        // Sends the push token and the advertising id to the server through getBindClientMessage.
        mParams.setRegistration_token(ApiUrls.userId);
        // With no cached advertising id, it is fetched on a pool thread, cached in
        // ApiUrls.deviceId, and the bind request is sent from that thread; otherwise the cached
        // value is used at once.
        if (TextUtils.isEmpty(ApiUrls.deviceId)){
            ThreadPoolManager.getThreadPool().execute(()->{
                ApiUrls.deviceId=ShareUtils.getGooogleAdId();
                mParams.setAdvertising_id(ApiUrls.deviceId);
                mMainP.getBindClientMessage(mParams);
            });
        }else {
            mParams.setAdvertising_id(ApiUrls.deviceId);
            mMainP.getBindClientMessage(mParams);
        }

        // Apart from binding, an app_open analytics event records device fields, the push token as
        // read at this moment, and the screen size.
        Map<String, Object> map = new HashMap<>();
        map.put("notif_status", DeviceInfo.getInstance().notificationsEnabled);
        map.put("os_version", DeviceInfo.getInstance().osVersion);
        map.put("brand", DeviceInfo.getInstance().manufacturer);
        map.put("model", DeviceInfo.getInstance().model);
        map.put("fcm_token", ApiUrls.userId);
        map.put("screen_width", ScreenUtils.getScreenWidth(this));
        map.put("screen_height", ScreenUtils.getScreenHeight(this));
        //上传数据端点
        EventAnalytics.setOlistEventAnalytic(map,"app_open");
    }

    /**
     * Set by showUpdate before the delayed message, so showUpdateDialog reads the flag from the
     * latest version check.
     */
    private boolean mIsForceUpdate;

    @Override
    public void showUpdate(boolean isForceUpdate, String updataContent) {
        // Ignored once the activity is finishing.
        if (isFinishing()) return;
        mIsForceUpdate = isForceUpdate;
        // With no update text, the notification prompt (what 3) is queued after 250 ms instead of
        // an update dialog.
        if (updataContent == null) {
            mHandler.sendEmptyMessageDelayed(3, 250);
            return;
        }
        // Otherwise the text travels in message.obj with what 1 to showUpdateDialog after the same
        // delay.
        Message message = new Message();
        message.obj = updataContent;
        message.what = 1;
        mHandler.sendMessageDelayed(message, 250);
    }

    /**
     * 显示弹窗
     *
     * @param updataContent
     */
    private void showUpdateDialog(String updataContent) {
        // A forced update always shows its popup and leaves the counter untouched.
        if (mIsForceUpdate) {//强制更新
            UpdateNoticePop updateNoticePop = new UpdateNoticePop(this, mIsForceUpdate, updataContent);
            updateNoticePop.showUpdatePop();
            return;
        }

        // Optional dialogs are throttled by a stored counter: 0 shows the dialog and stores 1;
        // values 1 to 4 skip it and store 2 to 5; 5 shows it again and stores 1, so it appears
        // once in every five checks. When it is skipped, the notification prompt is queued
        // instead.
        int times = (int) PrefsCache.getInstance().getValue("key_version_times", 0);

        if (times % 5 == 0) {
            UpdateNoticePop updateNoticePop = new UpdateNoticePop(this, mIsForceUpdate, updataContent);
            updateNoticePop.showUpdatePop();
            times = 0;
        } else {
            mHandler.sendEmptyMessage(3);
        }
        // Incremented after the reset, so a shown dialog leaves 1 stored.
        PrefsCache.getInstance().saveValue("key_version_times", ++times);


    }

    /**
     * Holds only a weak reference to the activity, so a message delivered after the activity is
     * gone is dropped.
     */
    private final MainHandler mHandler = new MainHandler(this);

    /**
     * The what codes for mHandler messages; this class sends literal 1 and 3, which equal
     * DIALOG_UPDATA and DIALOG_NOTIFICATION, and handleMessage ignores any other value.
     */
    public static final int DIALOG_UPDATA = 1;
    public static final int DIALOG_AVTIVITY = 2;
    public static final int DIALOG_NOTIFICATION = 3;

    /**
     * 用弱引用来防止内存泄漏
     */
    private static class MainHandler extends Handler {
        private final WeakReference<SchoolMainActivity> activityRef;

        public MainHandler(SchoolMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected; the message is then discarded.
            SchoolMainActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == DIALOG_UPDATA) {
                    activity.showUpdateDialog((String) msg.obj);
                } else if (msg.what == DIALOG_NOTIFICATION) {
                    activity.displayNotification();
                }
            }
        }
    }


    private void update() {
        // Opens the store page for the package named by the current process name.
        ShareUtils.openAppDetailIInGooglePlay(this,
                ShareUtils.getInstance().getAppProcessName(this));
    }

    /**
     * When notifications are enabled, the helper shows its notification; otherwise the permission
     * popup appears unless the stored expiry time is still in the future.
     */
    private void displayNotification() {
        NotificationHelper notificationHelper = new NotificationHelper();
        LogUtils.e("-------displayNotification---");
        if (notificationHelper.isEnable()) {
            notificationHelper.showNotification();
        } else {
            long expireTime = (Long) PrefsCache.getInstance().getValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", 0L);
            long now = System.currentTimeMillis();
            if (expireTime > now) {
                return;
            }
            // The two callbacks move that expiry: one on dismiss and one on ignore.
            notificationHelper.showPopup(this, () -> {
                notificationPermissionDismiss();
            }, () -> {
                notificationPermissionIgnore();
            });
        }

    }

    /**
     * Dismissing postpones the popup until the start of tomorrow and only ever moves the expiry
     * later: dismissed at 15:00 on day D, it becomes midnight beginning D+1, but an expiry already
     * set for D+3 by ignore is kept.
     */
    private void notificationPermissionDismiss() {
        long oldExpireTime = (Long) PrefsCache.getInstance().getValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", 0L);
        Calendar calendar = Calendar.getInstance();
        // Sets hour, minute and second to zero in the default time zone; milliseconds keep their
        // current value.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long newExpireTime = calendar.getTimeInMillis();
        if (newExpireTime > oldExpireTime) {
            //later than the stored expiry: overwrite it
            PrefsCache.getInstance().saveValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", newExpireTime);
        }
    }

    /**
     * Ignoring postpones the popup to the start of the day three days ahead and overwrites any
     * stored expiry, even a later one; ignored on day D, the popup can return from midnight
     * beginning D+3, and add rolls over month ends.
     */
    private void notificationPermissionIgnore() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        long newExpireTime = calendar.getTimeInMillis();
        PrefsCache.getInstance().saveValue("KEY_NOTIFICATION_PERMISSION_EXPIRE", newExpireTime);
    }

    private void setEvent(String content) {
    }

    private void registerEvent() {

        // One subscriber keyed on this activity handles every event below, dispatching on the tag.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("school_switch_goods_tab".equals(taggedValue.tag)) { //切换到goods tab
                    // Goods and forum switch events pass their value on as the payload.
                    switchTab(1, taggedValue.value);
                } else if ("SCHOOL_SWITCH_FORUM_TAB".equals(taggedValue.tag)) { // 切换到forum tab
                    switchTab(2, taggedValue.value);
                }else if ("SCHOOL_MAIN_SWITCH_CAST".endsWith(taggedValue.tag)) {
                    // Only code 1 finishes the activity; the post made in initView uses -1.
                    if (taggedValue.code == 1) {
                        finish();//退出 SCHOOL ID
                    }
                }else if ("SCHOOL_MAIN_TAB".endsWith(taggedValue.tag)) {
                    //显示或隐藏底部分栏
                    if (taggedValue.code == 0) {
                        // Code 0 shows the bar; any other code hides it, and code 3 first selects
                        // the message tab.
                        mBinding.pagerBottomTab.setVisibility(View.VISIBLE);
                    } else {
                        if (taggedValue.code == 3) {
                            mNavigationController.setSelect(taggedValue.code);
                        }
                        mBinding.pagerBottomTab.setVisibility(View.GONE);
                    }
                } else if ("switch_main_tab".endsWith(taggedValue.tag)) {
                    // Only positive codes select a tab, so this event never selects home (0).
                    if(taggedValue.code>0)
                        mNavigationController.setSelect(taggedValue.code);
                } else if ("UPDATE_CONTACTS".equals(taggedValue.tag)) {
                    // The token is read before initRealm, and user info is requested only when a
                    // token exists.
                    String userToken = UserInfo.getInstance().getUserToken();
                    UserInfo.getInstance().initRealm();
                    if (!TextUtils.isEmpty(userToken)) {
                        mMainP.getUserInfo(mParams);
                    }

                } else if ("UPDATE_MESSAGE_UNREAD".equals(taggedValue.tag)) {
                    // Handled only when CommonUtils.getInteger returns 0 or more for the value. A
                    // count moving from 2 to 5 posts update_message, 5 to 0 does not, and either
                    // way the new count is stored and sent to OnGoingNotificationService as
                    // NOTIFICATION_MESSAGE_COUNT.
                    if (CommonUtils.getInteger(taggedValue.value.toString()) >= 0) {
                        if (Integer.parseInt(taggedValue.value.toString()) != currentUnReadMsg) {
                            if (Integer.parseInt(taggedValue.value.toString()) > 0)
                                RxBus.getDefault().post(new TaggedValue("update_message"));
                        }
                        currentUnReadMsg = Integer.parseInt(taggedValue.value.toString());
                        Intent startIntent = new Intent(SchoolMainActivity.this, OnGoingNotificationService.class);
                        startIntent.putExtra("NOTIFICATION_MESSAGE_COUNT", Integer.parseInt(taggedValue.value.toString()));
                        try {
                            // startForegroundService is used on API 26 and above and startService
                            // before; any exception from starting the service is caught and
                            // printed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(startIntent);
                            } else {
                                startService(startIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if ("UPDATE_PUSH_TOKEN".equals(taggedValue.tag)) {
                    String pushToken = (String) taggedValue.value;
                    // A non-empty token that differs from the stored one replaces ApiUrls.userId
                    // and triggers a new bind; a repeated token does nothing.
                    if (!TextUtils.isEmpty(pushToken) && !pushToken.equals(ApiUrls.userId)) {
                        ApiUrls.userId = pushToken;
                        mParams.setRegistration_token(ApiUrls.userId);
                        mMainP.getBindClientMessage(mParams);
                    }
                } else if ("UPDATE_NOTIFICATION_UNREAD".equals(taggedValue.tag)) {
                    if (forumTab != null && currentTab == 2) {
                    }
                } else if ("CLEAR_NOTIFICATION_UNREAD".equals(taggedValue.tag)) {
                    // Clears the forum badge whichever tab is current.
                    if (forumTab != null) {
                        forumTab.setHasMessage(false);
                    }
                } else if ("SUCCESS_JUMP_RESUME_LIST".endsWith(taggedValue.tag)) {
                    //跳转到我的简历列表
                    ARouter.getInstance().build("/mine/myResume")
                            .withInt("type", 1)
                            .navigation();
                } else if ("SUCCESS_JUMP_APPLICATION_RECORD_LIST".endsWith(taggedValue.tag)) {
                    //跳转到申请的记录
                    ARouter.getInstance().build("/mine/Record").navigation();
                } else if ("SUCCESS_JUMP_POSITION_LIST".endsWith(taggedValue.tag)) {
                    PageNavigator.skip2MyPosition();
                } else if ("SUCCESS_JUMP_APPLICATION_LIST".endsWith(taggedValue.tag)) {
                    ARouter.getInstance().build("/mine/Resume").navigation();
                } else if ("AF_OPEN_SUCCESS".equals(taggedValue.tag)) {
                    // The value must be a Map<String, String>. If its only entry is "link", that
                    // link is parsed into a full map before routing; otherwise the map is routed
                    // as given.
                    Map<String, String> parsedResult = (Map<String, String>) taggedValue.value;
                    if (parsedResult == null || parsedResult.isEmpty())
                        return;
                    String targetPath = null;
                    if (parsedResult.size() <= 1 && parsedResult.containsKey("link")) {
                        targetPath = parsedResult.get("link");
                        parsedResult = DeepLinkRouter.parseLink(Uri.parse(targetPath));


                    }
                    DeepLinkRouter.onSubSkip(parsedResult);
                } else if ("AF_OPEN_NON_ORGANIC".equals(taggedValue.tag)) {
                    // Non-organic attribution results are routed unchanged; a null or empty map
                    // does nothing.
                    Map<String, String> deepLinkResult = (Map<String, String>) taggedValue.value;
                    if (deepLinkResult == null || deepLinkResult.isEmpty())
                        return;
                    DeepLinkRouter.onSubSkip(deepLinkResult);
                }
            }
        });
    }
}
