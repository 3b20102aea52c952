/*
 * Builds a user-agent suffix from the version code, device model, Android release and system
 * language.
 */
package com.evmerex.base.webview;

import android.os.Build;

import com.evmerex.base.utils.ShareUtils;

class UserAgent {
    static String getUserAgent() {
        String brand = ShareUtils.getModel();
        String systemLang = ShareUtils.getLang();
        // The leading space lets this be appended to an existing agent string.
        return " Olist/" + ShareUtils.getVersionCode() + " (Android;" + ShareUtils.getVersionCode() + ";" + brand + ";" + Build.VERSION.RELEASE + ";" + systemLang + ")";

    }
}
