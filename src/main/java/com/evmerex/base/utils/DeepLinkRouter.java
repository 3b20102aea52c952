/*
 * Routes deep-link and attribution parameters to app screens. onInstallConversionDataLoaded keeps
 * the map in the static attributionData and posts it on RxBus only for a first, non-organic
 * launch, while onAppOpenAttribution posts every non-null map without storing it. onSubSkip takes
 * such a map, reports an app_launch analytics event through onAfEvent, opens the screen named by
 * the "pt" value, and clears attributionData unless it returns early. onAfEvent also overwrites
 * the static mediaSource and campaign fields. The remaining helpers classify URIs by substring
 * tests on the whole URI string and turn query parameters into maps or Bundles.
 */
package com.evmerex.base.utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.webview.BridgeWebViewUI;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

/**
 * function : 深度链接路由管理工具*/
public class DeepLinkRouter {
    //媒体来源
    public static String mediaSource = "";
    //系列名称
    public static String campaign = "";
    //AF回调接收到的数据
    public static Map<String, String> attributionData;

    /**
     * @description: 是否是二维码跳转
     */
    public static boolean isQRSkip(Uri uri) {
        // The markers can appear anywhere in the URI, including the query. Any URI that passes
        // isQRSkip or isFirebaseSkip also passes isAFSkip, so the order in which a caller tests
        // them decides the branch taken.
        return uri.toString().contains("operaolist") && uri.toString().contains("//item/detail");
    }

    /**
     * @description: 是否firebase跳转
     */
    public static boolean isFirebaseSkip(Uri uri) {
        return uri.toString().contains("operaolist") && uri.toString().contains("firebase");
    }

    /**
     * @description: 是否旧Deep link跳转进来的
     */
    public static boolean isOldSkip(Uri uri) {
        return uri.toString().contains("arouter") && uri.toString().contains("com.evmerex");
    }

    /**
     * @description: 是否是AF跳转进来
     */
    public static boolean isAFSkip(Uri uri) {
        return uri.toString().contains("operaolist");
    }

    /**
     * @description: 是否需要二次Deep link跳转
     * @param: pageType 页面，为Home时不需要
     */
    public static boolean isNeedSubSkip(String pageType) {
        // Only the exact string "Home" returns false; null, and the "1" that getPt returns when
        // "pt" is missing, both count as needing a second jump.
        if ("Home".equals(pageType)) {
            return false;
        }
        return true;
    }

    /**
     * @description: 二次跳转
     * @param: map 跳转参数，pt为页面类型，如广告列表：CategoryList
     */
    public static void onSubSkip(Map<String, String> map) {
        // A null or empty map returns before the analytics event and before attributionData is
        // cleared.
        if (map == null || map.isEmpty()) {
            return;
        }
        // When the map has no "pt" key the value is "1", which matches no branch below, so only
        // the analytics event and the reset at the end run.
        String pt = getPt(map);
        //上报直接跳转的场景，做归因分析
        onAfEvent(map);
        //不需要二次跳转则直接返回
        if (!isNeedSubSkip(pt)) return;

        // A "Home" page type has already returned without clearing attributionData. Each branch
        // reads its keys with an empty-string default; a key that is present but maps to null
        // passes null on.
        if ("CategoryList".equals(pt)) {
            String title = map.keySet().contains("title") ? map.get("title") : "";
            String dpname = map.keySet().contains("dp_name") ? map.get("dp_name") : "";
            String catId = map.keySet().contains("cat_id") ? map.get("cat_id") : "";
            PageNavigator.skip2SecondCategoryList(title, dpname, catId);
        } else if ("SubCategoryList".equals(pt)) {
            String title = map.keySet().contains("title") ? map.get("title") : "";
            String dpname = map.keySet().contains("dp_name") ? map.get("dp_name") : "";
            String subCatId = map.keySet().contains("subcat_id") ? map.get("subcat_id") : "";
            String catId = map.keySet().contains("cat_id") ? map.get("cat_id") : "";
            // Only title, dp_name and the two ids are filled; the remaining arguments are passed
            // as null.
            PageNavigator.skipToAdListPage(false, false, title, dpname, subCatId, catId, null, null,
                    null, null);
        } else if ("Search".equals(pt)) {
            String keyword = map.keySet().contains("keyword") ? map.get("keyword") : "";
            // Navigation is by ARouter path string, so the route has to be registered under
            // exactly "/home/Search".
            ARouter.getInstance().build("/home/Search")
                    .withCharSequence("keyword", keyword)
                    .navigation();
        } else if ("AdDetail".equals(pt)) {
            String title = map.keySet().contains("title") ? map.get("title") : "";
            String itemId = map.keySet().contains("item_id") ? map.get("item_id") : "";
            String catId = map.keySet().contains("cat_id") ? map.get("cat_id") : "";
            PageNavigator.skipToAdDetailPage(title, itemId, catId);
        } else if ("SellerDetail".equals(pt)) {
            String posterId = "";
            if (map.keySet().contains("user_id")) {
                posterId = map.get("user_id");
            }
            // An empty user_id returns early and skips the reset below; a non-numeric one is
            // caught.
            if (TextUtils.isEmpty(posterId)) return;
            try {
                ARouter.getInstance().build("/home/SellerDetail")
                        .withLong("user_id", Long.valueOf(posterId))
                        .navigation();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if ("Web".equals(pt)) {
            String linkRoute = map.keySet().contains("link_route") ? map.get("link_route") : "";
            // link_route is appended to BASE_URL with no separator added, so an absent link_route
            // opens BASE_URL itself. The page starts from whatever activity AppManager reports as
            // current.
            BridgeWebViewUI.startAct(AppManager.getAppManager().currentActivity(), ApiUrls.BASE_URL + linkRoute, "");
        } else if ("ResumeList".equals(pt) || "ApplicationRecordList".equals(pt)
                || "PositionList".equals(pt) || "ApplicationList".equals(pt)) {
            // Each of these four page types opens its screen when a user is logged in, and
            // otherwise goes to the login page with a tag string specific to that destination.
            if ("ResumeList".equals(pt)) {
                if (isLogin()) {
                    ARouter.getInstance().build("/mine/myResume").withInt("type", 1).navigation();
                } else {
                    PageNavigator.skip2Login("SUCCESS_JUMP_RESUME_LIST");
                }
            } else if ("ApplicationRecordList".equals(pt)) {
                if (isLogin()) {
                    ARouter.getInstance().build("/mine/Record").navigation();
                } else {
                    PageNavigator.skip2Login("SUCCESS_JUMP_APPLICATION_RECORD_LIST");
                }
            } else if ("PositionList".equals(pt)) {
                if (isLogin()) {
                    PageNavigator.skip2MyPosition();
                } else {
                    PageNavigator.skip2Login("SUCCESS_JUMP_POSITION_LIST");
                }
            } else {
                if (isLogin()) {
                    ARouter.getInstance().build("/mine/Resume").navigation();
                } else {
                    PageNavigator.skip2Login("SUCCESS_JUMP_APPLICATION_LIST");
                }
            }
        } else if ("OtribeHome".equals(pt)) {
            PageNavigator.skip2TribeHomePage();
        } else if ("OtribeTopic".equals(pt)) {
            // The topic page needs a cat_id: an empty one returns early and skips the reset, and a
            // non-numeric one makes Integer.valueOf throw, which is caught so nothing opens.
            String cat_id = "";
            String title = "";
            String dp_name = "";
            if (map.keySet().contains("cat_id")) {
                cat_id = map.get("cat_id");
            }
            if (map.keySet().contains("title")) {
                title = map.get("title");
            }
            if (map.keySet().contains("dp_name")) {
                dp_name = map.get("dp_name");
            }
            if (TextUtils.isEmpty(cat_id)) return;
            try {
                PageNavigator.skip2TribeTopicPage(Integer.valueOf(cat_id), title, dp_name);
            }catch (Exception e){
                e.printStackTrace();
            }


        } else if ("OtribeDetail".equals(pt)) {
            String item_id = "";
            String title = "";
            String cat_id = "";
            if (map.keySet().contains("item_id")) {
                item_id = map.get("item_id");
            }
            if (map.keySet().contains("title")) {
                title = map.get("title");
            }
            if (map.keySet().contains("cat_id")) {
                cat_id = map.get("cat_id");
            }
            // Only cat_id is checked for emptiness here; an empty or non-numeric item_id makes
            // Long.valueOf throw inside the try, so the detail page does not open, but the reset
            // below still runs.
            if (TextUtils.isEmpty(cat_id)) return;
            try {
                ARouter.getInstance().build("/tribe/TribeDetail")
                        .withLong("post_id", Long.valueOf(item_id))
                        .withString("title", title)
                        .withInt("category_id", Integer.valueOf(cat_id)).navigation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        //运行完之后立即置空
        attributionData = null;
    }

    /**
     * @description: 安装冠名投放Install Conversion回调
     */
    public static void onInstallConversionDataLoaded(Map<String, String> map) {
        //仅在首次启动且为非自然流量时处理
        boolean isFirstLaunch = false;
        // Both flags stay false unless their keys hold exactly "true" and "Non-organic"; case and
        // spacing must match.
        boolean isNonOrganic = false;
        if (map != null) {
            isFirstLaunch = map.keySet().contains("is_first_launch") ? "true".equals(map.get("is_first_launch")) : false;
            isNonOrganic = map.keySet().contains("af_status") ? "Non-organic".equals(map.get("af_status")) : false;
        }
        // Organic installs, repeat launches and null maps are dropped without touching
        // attributionData or posting anything.
        if (map == null || !isFirstLaunch || !isNonOrganic) return;
        //通过RxBus发出通知
        attributionData = map;
        // attributionData is assigned before the post, so it is already set when any subscriber
        // runs.
        RxBus.getDefault().post(new TaggedValue("AF_OPEN_NON_ORGANIC", -1, map));
    }

    /**
     * @description: install conversion回调失败
     */
    public static void onInstallConversionFailure(String s) {
    }

    /**
     * @description: Deep Link回调
     */
    public static void onAppOpenAttribution(Map<String, String> map) {
        // Unlike the install path, this posts every non-null map and leaves attributionData
        // untouched.
        if (map == null) return;
        //通过RxBus发出通知
        RxBus.getDefault().post(new TaggedValue("AF_OPEN_SUCCESS", -1, map));
    }

    /**
     * @description: Install Attribution(Deep Link)解析失败
     */
    public static void onAttributionFailure(String s) {
    }

    /**
     * @description: 解析Deep Link
     * @param: uri
     */
    public static Map<String, String> parseLink(Uri uri) {
        // Returns an empty map when the URI has no query. For a key that appears more than once,
        // getQueryParameter gives its first value.
        HashMap<String, String> map = new HashMap<String, String>();
        if (uri.getQueryParameterNames() == null || uri.getQueryParameterNames().isEmpty()) {
            return map;
        }
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }

        return map;
    }

    /**
     * @description: 跳转页面getPageName
     * @param: map
     */
    public static String getPt(Map<String, String> map) {
        // "1" is the fallback when "pt" is absent; a "pt" key mapped to null returns null.
        return map.keySet().contains("pt") ? map.get("pt") : "1";
    }

    /**
     * @description: 上报启动归因事件
     * @param: map
     */
    public static void onAfEvent(Map<String, String> map) {
        // Walks each entry once, copying fixed keys into event fields and collecting a subset of
        // keys as "key=value&" pairs. For {pt=AdDetail, item_id=42, title=Car}, page_path is
        // "AdDetail", item_id is 42, and page_param holds the pairs in map order, for example
        // "item_id=42&title=Car", which is sent encoded as "item_id%3D42%26title%3DCar".
        Map<String, Object> eventValue = new HashMap<>();
        int isFirstLaunch = 0;
        String af_status = "";
        String pageName = "";
        StringBuilder builder = new StringBuilder();
        String click_time = "";
        String install_time = "";
        // Stays 0 when item_id is absent or does not parse as a long.
        long item_id = 0l;
        for (String key : map.keySet()) {
            String value = "";
            if (map.get(key) != null) {
                value = map.get(key);
            }
            if (key.equals("pt")) {
                pageName = value;
            } else if (key.equals("media_source")) {
                // The static fields change only when their keys are present, so values from an
                // earlier call survive a map that lacks them.
                mediaSource = value;
            } else if (key.equals("campain")) {
                campaign = value;
            } else if (key.equals("af_status")) {
                af_status = value;
            } else if (key.equals("is_first_launch")) {
                isFirstLaunch = "true".equals(value) ? 1 : 0;
            } else if (key.equals("click_time")) {
                click_time = value;
            } else if (key.equals("install_time")) {
                install_time = value;
            } else if (key.equals("item_id")
                    && value != null) {
                try {
                    item_id = Long.parseLong(value);
                } catch (Exception e) {
                    DebugLog.e("AFUtils"," e = "+e.getLocalizedMessage());
                }
            }


            if (key.equals("title")
                    || key.equals("dp_name")
                    || key.equals("cat_id")
                    || key.equals("subcat_id")
                    || key.equals("keyword")
                    || key.equals("user_id")
                    || key.equals("item_id")
                    || key.equals("link_route")
            ) {
                // Empty values are left out of page_param, but the key still counts for its own
                // event field above.
                if (!TextUtils.isEmpty(value)) {
                    builder.append(key);
                    builder.append("=");
                    builder.append(value);
                    builder.append("&");
                }

            }
        }

        try {

            eventValue.put("page_path", pageName);
            eventValue.put("result", isFirstLaunch);
            eventValue.put("rinfo", af_status);
            eventValue.put("click_time", click_time);
            eventValue.put("install_time", install_time);
            eventValue.put("item_id", item_id);
            // Every collected key is at least five characters long, so any appended pair is longer
            // than 2 and its trailing "&" is always removed; with no pairs the builder stays
            // empty.
            if (builder.length() > 2) {
                builder.deleteCharAt(builder.length() - 1);
            }
            eventValue.put("page_param", Uri.encode(builder.toString(), "-_.!~*'()"));
            // A failure while building or sending the event is only logged, so onSubSkip still
            // goes on to navigate.
            EventAnalytics.setOlistEventAnalytic(eventValue, "app_launch");
        } catch (Exception e) {
            DebugLog.e("AFUtils"," e = "+e.getLocalizedMessage());
        }

    }

    private static boolean isLogin() {
        // Being logged in means only that UserInfo holds a non-null user.
        if (UserInfo.getInstance().getUser() == null) {
            return false;
        }
        return true;
    }

    /**
     * @description: Map转Bundle
     */
    public static Bundle mapToBundle(Map<String, String> map) {
        // Every value is stored with putString; null values are kept as null entries.
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }

        return bundle;
    }

    /**
     * @description: Bundle转Map
     */
    public static Map<String, String> bundleToMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            // getString returns null for a key whose value is not a String, so such keys map to
            // null in the result.
            map.put(key, bundle.getString(key));
        }

        return map;
    }

    /**
     * @description: 解析获取？和&后面的参数
     */
    public static Bundle getBundleUrl(Uri uri) {
        Bundle mapUrl = new Bundle();
        if (uri.getQueryParameterNames() == null || uri.getQueryParameterNames().isEmpty()) {
            return mapUrl;
        }
        for (String key : uri.getQueryParameterNames()) {
            // The four keys id, item_id, price and cat_id always stay strings; other keys become
            // ints when CommonUtils.isInteger accepts the value. For "?id=12&page=3", id is stored
            // as the string "12" and page as the int 3.
            if (!"id".equals(key) && !"item_id".equals(key) && !"price".equals(key) && !"cat_id".equals(key)) {
                if (CommonUtils.isInteger(uri.getQueryParameter(key))) {

                    mapUrl.putInt(key, CommonUtils.getInteger(uri.getQueryParameter(key)));
                } else {
                    mapUrl.putString(key, uri.getQueryParameter(key));
                }
            } else {
                mapUrl.putString(key, uri.getQueryParameter(key));
            }
        }

        return mapUrl;
    }
}
