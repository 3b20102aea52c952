package com.evmerex.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.evmerex.base.entity.remote_config.RemoteConfigBean;
import com.evmerex.zxing.android.CaptureActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;
import java.util.UUID;

import unnamed.DeviceInfo;
import unnamed.PrefsCache;

/**
 * App, device and share helpers: version, ids and headers for the server, and the system intents
 * for sharing, calling, WhatsApp, Google Play and the QR scanner.
 */
public class ShareUtils {

    /**
     * Set while a full-screen ad or popup is up, so that a detail page does not open its own popup.
     */
    public static boolean isAdShowing;
    public static boolean popupBlocked;
    public static boolean isPopupLocked;

    private static final int REQUEST_CODE_SCAN = 113;
    private static ShareUtils instance;

    public static ShareUtils getInstance() {
        // Created on the first call.
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    protected ShareUtils() {
    }

    private static Context context() {
        return AppContext.getContext();
    }

    public static boolean isDebugMode() {
        // True for a build marked debuggable, whatever the build type is called.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package cannot be found, an empty PackageInfo gives version code 0 and a
            // null version name.
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String getChannelName() {
        // Always "google_play", whatever store or preinstall the app came from.
        return "google_play";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getLang() {
        // The language code only, e.g. "en", without the country.
        return Locale.getDefault().getLanguage();
    }

    public static int getScreenWidth() {
        // The width of the whole display in pixels, from the system resources rather than this
        // app's window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * This installation's id: made once and kept in the preferences.
     */
    public static String getClientID() {
        // A fresh id is made only when nothing is stored; clearing the app's preferences gives the
        // installation a new id.
        String clientId = (String) PrefsCache.getInstance().getValue("client_id", "");
        if (CommonUtils.isEmpty(clientId)) {
            clientId = UUID.randomUUID().toString();
            PrefsCache.getInstance().saveValue("client_id", clientId);
        }
        return clientId;
    }

    /**
     * The advertising id, or "" without Google Play services. Blocks: call it off the main thread.
     */
    public static String getGooogleAdId() {
        try {
            // Throws without Google Play services or when called on the main thread; the catch
            // turns both into "".
            return AdvertisingIdClient.getAdvertisingIdInfo(context()).getId();
        } catch (Exception e) {
            LogUtils.e("ShareUtils", "getGooogleAdId", e);
            return "";
        }
    }

    /**
     * Whether the list of the category shows the generated photos, as the remote config stored for
     * it says (its A/B test).
     */
    public static boolean isUseGenPhotoUrl(String catId) {
        // One stored entry per category, e.g. "remote_config_5"; a missing entry means the
        // generated photos are not used.
        RemoteConfigBean config = PrefsCache.getInstance().getEntity("remote_config_" + catId, RemoteConfigBean.class);
        return config != null && config.useGen;
    }

    public static boolean checkAppInstalled(String packageName) {
        try {
            // From Android 11, a package outside this app's declared package queries reads as not
            // installed.
            context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getDeviceId() {
        // ANDROID_ID, which from Android 8 differs per signing key and user.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Client-Meta header: the device snapshot as JSON.
     */
    public String getClientMeta() {
        // The snapshot is serialised anew on each call, so the header follows its current values.
        return JsonUtils.toJson(DeviceInfo.getInstance());
    }

    public String getAppProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }

    public static void shareContentAppUsedSystem(Context context, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // The chooser asks the user every time instead of using a default share app.
        startActivity(context, Intent.createChooser(intent, "Share"));
    }

    public static void shareSchoolContentAppUsedSystem(Context context, String content) {
        shareContentAppUsedSystem(context, content);
    }

    public static void phoneCall(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer; the user places the call, so no call
        // permission is needed.
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * The call button of an ad's detail page; userId is the signed-in user (0 for none).
     */
    public static void detailPagePhoneCall(Activity activity, String phone, long userId) {
        // The user id is only logged; the call itself is the same for any user.
        LogUtils.d("ShareUtils", "detail page call by user " + userId);
        phoneCall(activity, phone);
    }

    public static void chatInWhatsApp(Activity activity, String number) {
        // Opens in WhatsApp or in a browser, whichever handles the link.
        startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }

    public static void openAppDetailIInGooglePlay(Activity activity, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Without an app that handles market links, the Google Play web page opens instead.
        if (market.resolveActivity(activity.getPackageManager()) == null) {
            market.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        startActivity(activity, market);
    }

    /**
     * Opens the QR scanner; its result (the "codedContent" extra) comes back with request code 113.
     */
    public static void initZxing(Activity activity) {
        // The result arrives in this activity's onActivityResult.
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs a new task, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("ShareUtils", "no app for " + intent, e);
        }
    }
}
