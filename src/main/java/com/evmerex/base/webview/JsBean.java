/*
 * Holds one message from the page: a method name, a data string and a callback name, plus the
 * method names the native side recognizes. getType maps a name to its matching constant and maps
 * any other name to an empty string.
 */
package com.evmerex.base.webview;

import java.io.Serializable;

// Message sent by the page through the "jsCallNative" handler
public class JsBean implements Serializable {


    /**
     * These values are what the page puts in method; the switch below matches them by exact,
     * case-sensitive string equality.
     */
    static final String GET_TOKEN = "getToken";
    static final String GO_HOME = "goHome";
    static final String SHARE = "share";
    static final String CATEGORY = "goCategory";
    static final String AD_DETAIL = "goAdDetail";
    static final String LOGIN = "goLogin";
    static final String BIND_PHONE = "goPhoneSetting";
    static final String CALL_PHONE = "makePhoneCall";
    static final String CREATE_SUCCESS = "createExamSuccess";
    static final String TAKE_SUCCESS = "takeExamSuccess";
    static final String FINISH = "close";
    static final String HIDE_NAVIGATION_BAR = "hideNavigationBar";
    static final String SHOW_NAVIGATION_BAR = "showNavigationBar";
    static final String GO_MY_ADS = "goMyAds";
   public String method;

    public String data;

    public String callback;


    /**
     * Works on its argument, not the method field; a null argument throws NullPointerException
     * because a switch on a String dereferences it.
     */
    public String getType(String method) {
        switch (method) {
            case GET_TOKEN:
                return GET_TOKEN;
            case GO_HOME:
                return GO_HOME;
            case SHARE:
                return SHARE;
            case CATEGORY:
                return CATEGORY;
            case AD_DETAIL:
                return AD_DETAIL;
            case LOGIN:
                return LOGIN;
            case BIND_PHONE:
                return BIND_PHONE;
            case CALL_PHONE:
                return CALL_PHONE;
            case CREATE_SUCCESS:
                return CREATE_SUCCESS;
            case TAKE_SUCCESS:
                return TAKE_SUCCESS;
            case FINISH:
                return FINISH;
            case HIDE_NAVIGATION_BAR:
                return HIDE_NAVIGATION_BAR;
            case SHOW_NAVIGATION_BAR:
                return SHOW_NAVIGATION_BAR;
            case GO_MY_ADS:
                return GO_MY_ADS;
                // An unknown name, such as "goShop", falls through to here and returns "".
                default:
                return "";
        }
    }
}
