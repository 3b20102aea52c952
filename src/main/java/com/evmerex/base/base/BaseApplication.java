package com.evmerex.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.AppContext;
import com.evmerex.base.utils.DeepLinkRouter;
import com.evmerex.base.utils.ShareUtils;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

/**
 * The application: starts routing, the SDKs, the ad cache of the signed-in user and the activity
 * stack, and holds the values the screens share.
 */
public class BaseApplication extends Application {

    private static final String AF_DEV_KEY = "olist";

    private static BaseApplication instance;

    /** Set when the app came pre-installed, so its first start is counted as an install. */
    public static boolean firstRun;
    /** The server's time of the last sign-in, else this start's time (ms). */
    public static long startTimestamp = System.currentTimeMillis();
    /** The operation banners of the home page, shown again by the list pages. */
    public static BannerBean banner;
    public static BannerBean secondBanner;
    public static BannerBean commonAd;
    /** The category of the post being written, between its steps. */
    public static PublishCategoryBean publishCategory;

    private FirebaseApp firebaseApp;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for the initializers below.
        instance = this;
        AppContext.init(this);
        // Registered before any activity starts, so the stack misses none.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        // ARouter only honours openLog and openDebug when they are called before init.
        if (ShareUtils.isDebugMode()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Realm.init must run before UserInfo opens its realm.
        Realm.init(this);
        UserInfo.getInstance().initRealm();
        FacebookSdk.sdkInitialize(this);
        firebaseApp = FirebaseApp.initializeApp(this);
        // Runs after Firebase and Facebook are initialized, so the ad cache starts with the SDKs
        // ready.
        AdsProvider.getInstance().prepare(this);
        // The key is passed on as it stands.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // AppsFlyer delivers conversion values as objects; DeepLinkRouter takes strings.
                DeepLinkRouter.onInstallConversionDataLoaded(toStrings(map));
            }

            @Override
            public void onConversionDataFail(String s) {
                DeepLinkRouter.onInstallConversionFailure(s);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                DeepLinkRouter.onAppOpenAttribution(map);
            }

            @Override
            public void onAttributionFailure(String s) {
                DeepLinkRouter.onAttributionFailure(s);
            }
        }, this);
        // Started only after init, so the conversion listener is in place for the first data.
        AppsFlyerLib.getInstance().startTracking(this);
    }

    private static Map<String, String> toStrings(Map<String, Object> map) {
        // A null map is passed on as null rather than as an empty map.
        if (map == null) {
            return null;
        }
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // String.valueOf turns a null value into the text "null", and 7 into "7".
            strings.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return strings;
    }

    /**
     * The default Firebase app, or null when the app has no Firebase settings.
     */
    public FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }
}
