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

import unnamed.Router;
import unnamed.ToastUtils;

public class ZXingResultHandler {
    /**
     * 处理扫描结果
     */
    public static void handleZXingScanResult(String displayContent, Activity activity) {
        // Logs the full scanned text.
        DebugLog.e("-----handleZXingScanResult--" + displayContent);
        // URLs of other hosts and non-URL text both lead to the empty result screen.
        if (CommonUtils.isNormalImgUrl(displayContent) && isOlistHost(displayContent)) {
            if (displayContent.contains("qr/detail-")){
                DebugLog.e("-----handleZXingScanResult--" + displayContent.split("qr/detail-")[1]);
                // Everything after the first "qr/detail-" marker is taken as the id, including any
                // query string.
                Router.getInstance().build("/home/AdDetail").withString("id",displayContent.split("qr/detail-")[1]).navigation();
            } else if (displayContent.contains(QrUrls.Companion.getCHECKIN())) {
                if (UserInfo.getInstance().getUser() == null) {
                    ToastUtils.showShort("Please login first!");
                    return;
                }
                Uri uri = Uri.parse(displayContent);
                String hrId = uri.getQueryParameter(QrUrls.Companion.getCHECKIN_USER_ID());
                if (hrId != null) {
                    // A non-numeric user id throws NumberFormatException, and nothing here catches
                    // it.
                    long id = Long.parseLong(hrId);
                    // Scanning your own check-in code opens the empty screen instead of the check
                    // page.
                    if (id != UserInfo.getInstance().getUser().getId()) {
                        Router.getInstance().build("/mine/Check")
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
                BridgeWebViewUI.startAct(activity, displayContent, "");
            }
        } else {
            //empty view
            activity.startActivity(new Intent(activity, ZXingScanResultEmptyUI.class));
        }
    }

    private static boolean isOlistHost(String content) {
        String host = Uri.parse(content).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Exact match or a true subdomain ("evilolist.ng" is rejected), or the host of the app's own base URL.
        return host.equals("olist.ng") || host.endsWith(".olist.ng") || host.equals(Uri.parse(ApiUrls.baseUrl).getHost());
    }

    public static Bundle getBundleUrl(Uri uri) {
        Bundle mapUrl = new Bundle();
        DebugLog.e("------getBundleUrl--getQuery-- " + uri.getQuery());
        if (uri.getQueryParameterNames() == null || uri.getQueryParameterNames().isEmpty()) {
            return mapUrl;
        }
        for (String key : uri.getQueryParameterNames()) {
            DebugLog.e("------getBundleUrl----key-- " + key);
            if (CommonUtils.isInteger(uri.getQueryParameter(key))) {
                // These ids stay strings even when numeric.
                if ("id".equals(key) || "price".equals(key) || "cat_id".equals(key)) {
                    mapUrl.putString(key, uri.getQueryParameter(key));
                } else if ("post_id".equals(key)) {
                    mapUrl.putLong(key, Long.parseLong(uri.getQueryParameter(key)));
                } else {
                    mapUrl.putInt(key, CommonUtils.getInteger(uri.getQueryParameter(key)));
                }
            } else {
                if ("post_id".equals(key)) {
                    // Non-numeric post_id makes parseLong throw here.
                    mapUrl.putLong(key, Long.parseLong(uri.getQueryParameter(key)));
                } else {
                    mapUrl.putString(key, uri.getQueryParameter(key));
                }
            }
        }
        return mapUrl;
    }

}
