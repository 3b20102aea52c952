/*
 * Sends a scanned QR code's text to a screen. Only text that CommonUtils.isNormalImgUrl accepts
 * and whose host passes isOlistHost is acted on. Ad-detail links open the ad page, check-in links
 * open the check-in screen for another user, and any other accepted URL opens in the in-app web
 * view. getBundleUrl separately turns a URI's query into a Bundle, typing each value by its key.
 */
package com.evmerex.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evmerex.base.ZXingScanResultEmptyUI;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.webview.BridgeWebViewUI;

import java.util.Locale;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

public class ZXingResultHandler {
    /**
     * 处理扫描结果
     */
    public static void handleZXingScanResult(String displayContent, Activity activity) {
        DebugLog.e("-----handleZXingScanResult--" + displayContent);
        // URLs of other hosts and non-URL text both lead to the empty result screen.
        if (CommonUtils.isNormalImgUrl(displayContent) && isOlistHost(displayContent)) {
            if (displayContent.contains("qr/detail-")){
                // For ".../qr/detail-123?ref=x", the substring is "123?ref=x" and splitting on "?"
                // or "#" leaves "123".
                String adId = displayContent.substring(displayContent.indexOf("qr/detail-") + "qr/detail-".length()).split("[?#]")[0];
                DebugLog.e("-----handleZXingScanResult--" + adId);
                // Everything after the first "qr/detail-" marker, up to any query string or
                // fragment, is taken as the id.
                ARouter.getInstance().build("/home/AdDetail").withString("id",adId).navigation();
            } else if (displayContent.contains(QrUrls.Companion.getCHECKIN())) {
                // A logged-out user gets only a toast; no screen opens.
                if (UserInfo.getInstance().getUser() == null) {
                    ToastUtils.showShort("Please login first!");
                    return;
                }
                Uri uri = Uri.parse(displayContent);
                String hrId = uri.getQueryParameter(QrUrls.Companion.getCHECKIN_USER_ID());
                // A check-in link without the user-id parameter does nothing and shows no screen.
                if (hrId != null) {
                    // A non-numeric user id leads to the empty result screen.
                    long id;
                    try {
                        id = Long.parseLong(hrId);
                    } catch (NumberFormatException e) {
                        activity.startActivity(new Intent(activity, ZXingScanResultEmptyUI.class));
                        return;
                    }
                    // Scanning one's own code opens the empty screen with source "checkin" instead
                    // of the check-in page.
                    if (id != UserInfo.getInstance().getUser().getId()) {
                        ARouter.getInstance().build("/mine/Check")
                                .withLong("hr_id", id)
                                .navigation();
                    } else {
                        //empty view
                        Intent intent = new Intent(activity, ZXingScanResultEmptyUI.class);
                        intent.putExtra("source", "checkin");
                        activity.startActivity(intent);
                    }
                }
            } else {
                // Any other URL on an accepted host is opened as a web page.
                BridgeWebViewUI.startAct(activity, displayContent, "");
            }
        } else {
            //empty view
            activity.startActivity(new Intent(activity, ZXingScanResultEmptyUI.class));
        }
    }

    private static boolean isOlistHost(String content) {
        // getHost is null for strings without an authority, such as plain text or opaque URIs, and
        // those are rejected.
        String host = Uri.parse(content).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Exact match or a true subdomain ("evilolist.ng" is rejected), or the host of the app's own base URL.
        return host.equals("olist.ng") || host.endsWith(".olist.ng") || host.equals(Uri.parse(ApiUrls.baseUrl).getHost());
    }

    /**
     * Typing differs from DeepLinkRouter.getBundleUrl: id, price and cat_id stay strings, post_id
     * becomes a long, and item_id is typed like any other key. For "?post_id=99&page=2&cat_id=5"
     * the Bundle holds the long 99, the int 2 and the string "5".
     */
    public static Bundle getBundleUrl(Uri uri) {
        Bundle mapUrl = new Bundle();
        DebugLog.e("------getBundleUrl--getQuery-- " + uri.getQuery());
        if (uri.getQueryParameterNames() == null || uri.getQueryParameterNames().isEmpty()) {
            return mapUrl;
        }
        for (String key : uri.getQueryParameterNames()) {
            DebugLog.e("------getBundleUrl----key-- " + key);
            if (CommonUtils.isInteger(uri.getQueryParameter(key))) {
                if ("id".equals(key) || "price".equals(key) || "cat_id".equals(key)) {
                    mapUrl.putString(key, uri.getQueryParameter(key));
                } else if ("post_id".equals(key)) {
                    mapUrl.putLong(key, Long.parseLong(uri.getQueryParameter(key)));
                } else {
                    mapUrl.putInt(key, CommonUtils.getInteger(uri.getQueryParameter(key)));
                }
            } else {
                if ("post_id".equals(key)) {
                    // A post_id that parses as a long is stored as a long; other text stays a string.
                    try {
                        mapUrl.putLong(key, Long.parseLong(uri.getQueryParameter(key)));
                    } catch (NumberFormatException e) {
                        mapUrl.putString(key, uri.getQueryParameter(key));
                    }
                } else {
                    mapUrl.putString(key, uri.getQueryParameter(key));
                }
            }
        }
        return mapUrl;
    }

}
