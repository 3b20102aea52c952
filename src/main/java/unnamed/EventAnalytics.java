/*
 * Builds analytics event maps for banners, searches, item and ad clicks, sharing and post actions,
 * and forwards named events to Firebase Analytics and AppsFlyer. Most builders fill a HashMap and
 * call setOlistEventAnalytic(map, action), which stamps the "action" key and passes the map to the
 * one-argument overload, the hand-off to EventAnalyticsPoster. The generic_click builders set
 * "action" themselves and call that overload directly, while setDetailUIClickEvent posts the
 * caller's own map. Firebase is reached only by reflection, so failures there are caught and
 * printed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventAnalytics {
    /**
     * Looks up FirebaseAnalytics by name at runtime, and any failure, including the class being
     * absent or logEvent not being declared on it, is caught and printed and the event is dropped.
     * The first argument to invoke is ignored because getInstance is static.
     */
    public static void setEventAnalytic(String action, Bundle params) {
        BaseApplication app = BaseApplication.getInstance();
        try {
            final Class<?> clazz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            // 调用静态方法getInstance
            Object instance = clazz.getMethod("getInstance", Context.class).invoke(clazz, app);
            // 调用getDeclaredMethod方法获取到一个Method实例
            final Method m1 = clazz.getDeclaredMethod("logEvent", String.class, Bundle.class);
            // 调用invoke传入实例参数和原方法的参数列表
            m1.invoke(instance, action, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reflective path as setEventAnalytic, calling setCurrentScreen with the activity and
     * both names; getDeclaredMethod finds only methods declared on that class itself.
     */
    public static void setPageAnalytic(Activity activity, String screenName, String screenClass) {
        BaseApplication app = BaseApplication.getInstance();
        try {
            final Class<?> clazz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            // 调用静态方法getInstance
            Object instance = clazz.getMethod("getInstance", Context.class).invoke(clazz, app);
            // 调用getDeclaredMethod方法获取到一个Method实例
            final Method m1 = clazz.getDeclaredMethod("setCurrentScreen", Activity.class, String.class, String.class);
            // 调用invoke传入实例参数和原方法的参数列表
            m1.invoke(instance, activity, screenName, screenClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent straight to AppsFlyer with the application context, bypassing EventAnalyticsPoster.
     */
    public static void setAFEvent(String key, Map<String, Object> value) {
        AppsFlyerLib.getInstance().trackEvent(BaseApplication.getInstance(), key, value);
    }

    /**
     * Writes "action" into the caller's map and replaces any earlier value, so a map passed in is
     * changed. Only gg_show events are also logged here.
     */
    public static void setOlistEventAnalytic(Map map, String action) {
        map.put("action", action);
        if ("gg_show".equals(action)) {
            LogUtils.e("-------action_-- " + action + " " + JsonUtils.toJson(map));
        }
        setOlistEventAnalytic(map);
    }

    public static void setBannerShow(List<BannerBean> list, BannerBean bannerBean, String pagePath, String scene, String catId, String subcatId, String atype) {
        // A banner is reported once, because the isUpload flag set below makes later calls for the
        // same bean return here.
        if (bannerBean == null || bannerBean.isUpload) {
            return;
        }
        String[] images = null;

        int size = 0;
        if (list != null) {
            size = list.size();
        }
        // Image ids come from the whole list when it has items, otherwise from the single banner.
        // A list of three banners gives three names, and a null list with resource_name "a" gives
        // ["a"], or an empty array when the name is empty.
        if (size > 0) {
            images = new String[size];
            for (int i = 0; i < size; i++) {
                images[i] = list.get(i).resource_name;
            }
        } else {
            if (TextUtils.isEmpty(bannerBean.resource_name)) {
                images = new String[0];
            } else {
                images = new String[]{bannerBean.resource_name};
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        // The id goes in only when CommonUtils.getInteger returns more than 0, so a result of 0 or
        // below leaves the key out.
        if (CommonUtils.getInteger(catId) > 0) {
            map.put("cat_id", CommonUtils.getInteger(catId));
        }
        if (CommonUtils.getInteger(subcatId) > 0) {
            map.put("subcat_id", CommonUtils.getInteger(subcatId));
        }
        map.put("image_ids", images);
        map.put("atype", atype);
        // The flag is set before posting, so the banner stays marked even if posting goes wrong.
        bannerBean.isUpload = true;
        String action = "image_show";
        LogUtils.e("-------action--" + action + "-- " + JsonUtils.toJson(map));
        setOlistEventAnalytic(map, action);
    }

    public static void setSearchAction(String pagePath, String scene, String pageParam, String subcatId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        map.put("page_param", pageParam);
        // subcat_id is always present, parsed with the two-argument getInteger and a default
        // argument of 0.
        map.put("subcat_id", CommonUtils.getInteger(subcatId, 0));
        // city_id is read from DisplayConfig.bannerIndex at the time of the call.
        map.put("city_id", DisplayConfig.bannerIndex);
        String action = "search";
        LogUtils.e("-------action--" + action + "-- " + JsonUtils.toJson(map));
        setOlistEventAnalytic(map, action);
    }

    /**
     * Unlike setBannerShow, this has no once-only guard, so every call posts; image_id is left out
     * when the banner is null.
     */
    public static void setImgClick(BannerBean bannerBean, String pagePath, String scene, String catId, String subcatId, String atype, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        if (CommonUtils.getInteger(catId) > 0) {
            map.put("cat_id", CommonUtils.getInteger(catId));
        }
        if (CommonUtils.getInteger(subcatId) > 0) {
            map.put("subcat_id", CommonUtils.getInteger(subcatId));
        }
        map.put("atype", atype);
        map.put("pos", pos);
        if (bannerBean != null) {
            map.put("image_id", bannerBean.resource_name);
        }

        setOlistEventAnalytic(map, "image_click");
    }

    public static void setOlistItemClickEvent(String pagePath, String scene, String rinfo, String traceId, long item_id, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        if (!TextUtils.isEmpty(rinfo)) {
            map.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(traceId)) {
            map.put("trace_id", traceId);
        }
        map.put("item_id", item_id);
        map.put("pos", pos);
        String action = "click";
        // A zero item id drops the whole event, not just the key.
        if (item_id != 0L) {
            LogUtils.e("-------action_" + action + "--setOlistEventAnalytic-- " + JsonUtils.toJson(map));
            setOlistEventAnalytic(map, action);
        }
    }

    public static void setOlistItemClickEvent(String pagePath, String scene, String rinfo, String traceId, long item_id, int pos, Map extraMap) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        if (!TextUtils.isEmpty(rinfo)) {
            map.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(traceId)) {
            map.put("trace_id", traceId);
        }
        map.put("item_id", item_id);
        map.put("pos", pos);
        if (extraMap != null && !extraMap.isEmpty()) {
            // Extra entries go in after the base keys, so an extraMap holding "pos" or "item_id"
            // replaces those values in the posted map, though the zero check below still uses the
            // item_id argument; any "action" in it is overwritten by setOlistEventAnalytic.
            map.putAll(extraMap);
        }
        String action = "click";
        if (item_id != 0L) {
            LogUtils.e("-------action_" + action + "--setOlistEventAnalytic-- " + JsonUtils.toJson(map));
            setOlistEventAnalytic(map, action);
        }
    }

    /**
     * Apart from setDetailUIClickEvent, this is the only route in this class to
     * EventAnalyticsPoster. Callers of this overload must put "action" in the map themselves.
     */
    public static void setOlistEventAnalytic(Map<String, Object> map) {
        EventAnalyticsPoster.getEventAnalyticP().postEvent(map);
    }

    public static void setResourceClickOlistEventAnalytic(String pagePath, String scene, String resourceName, String resourceUrl, int cat_id, int subcat_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        // The resource name is prefixed, so "home" becomes "icon_home".
        map.put("image_id", "icon_" + resourceName);
        map.put("image_url", resourceUrl);
        // cat_id is always sent, even when 0, while subcat_id is sent only when positive.
        map.put("cat_id", cat_id);
        if (subcat_id > 0) {
            map.put("subcat_id", subcat_id);
        }
        String action = "image_click";
        setOlistEventAnalytic(map, action);
    }

    /**
     * Adds keys to the caller's map and posts it as is, without adding an "action" key; a null
     * detail bean is logged and nothing is posted.
     */
    public static void setDetailUIClickEvent(Map paramsMap, String rinfo, String traceId, AdDetailBean adDetailBean) {
        if(adDetailBean == null){
            LogUtils.e("------setDetailUIClickEvent--adDetailBean--null--");
            return;
        }
        // page_path is overwritten with detail_item only when the detail has a subcategory alias;
        // otherwise the caller's value stays.
        if (!TextUtils.isEmpty(adDetailBean.getSubcat_alias())) {
            paramsMap.put("page_path", "detail_item");
        }
        paramsMap.put("item_id", adDetailBean.getItem_id());
        if (!TextUtils.isEmpty(rinfo)) {
            paramsMap.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(traceId)) {
            paramsMap.put("trace_id", traceId);
        }
        EventAnalyticsPoster.getEventAnalyticP().postEvent(paramsMap);
    }

    public static void setShareClick(String pagePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("result", 1);
        setOlistEventAnalytic(map, "share");
    }

    /**
     * atype is fixed to google and rinfo carries the ad size; scene, cat_id, subcat_id and item_id
     * are added only when their strings are non-empty.
     */
    public static void setAdsClick(AdParams params) {
        if (params == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("image_id", params.getReal_ad_id());
        map.put("image_url", params.getName());
        map.put("pos", params.getPosition());
        map.put("atype", "google");
        map.put("rinfo", params.getSize());
        if (!TextUtils.isEmpty(params.getScene())) {
            map.put("scene", params.getScene());
        }
        if (!TextUtils.isEmpty(params.getCatId())) {
            // Ids are parsed with CommonUtils, as in the banner methods.
            map.put("cat_id", CommonUtils.getInteger(params.getCatId()));
        }
        if (!TextUtils.isEmpty(params.getSubCatId())) {
            map.put("subcat_id", CommonUtils.getInteger(params.getSubCatId()));
        }

        if (!TextUtils.isEmpty(params.getItemId())) {
            // Item ids are parsed the same way; the same applies in setAdsShow.
            map.put("item_id", CommonUtils.getLong(params.getItemId()));
        }

        setOlistEventAnalytic(map, "gg_click");
    }

    /**
     * Mirrors setAdsClick with action gg_show, which setOlistEventAnalytic also writes to the
     * error log.
     */
    public static void setAdsShow(AdParams params) {
        if (params == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("image_id", params.getReal_ad_id());
        map.put("image_url", params.getName());
        map.put("pos", params.getPosition());
        map.put("atype", "google");
        map.put("rinfo", params.getSize());
        if (!TextUtils.isEmpty(params.getScene())) {
            map.put("scene", params.getScene());
        }
        if (!TextUtils.isEmpty(params.getCatId())) {
            map.put("cat_id", CommonUtils.getInteger(params.getCatId()));
        }
        if (!TextUtils.isEmpty(params.getSubCatId())) {
            map.put("subcat_id", CommonUtils.getInteger(params.getSubCatId()));
        }

        if (!TextUtils.isEmpty(params.getItemId())) {
            map.put("item_id", CommonUtils.getLong(params.getItemId()));
        }
        setOlistEventAnalytic(map, "gg_show");
    }

    /**
     * Posts nothing when atype is empty. chat_type is 0 here and 1 in setEditClickEvent, and both
     * builders use scene post_begin.
     */
    public static void setPostButtonClickEvent(String atype, String catId, String subcat_id, String item_id) {
        if (!TextUtils.isEmpty(atype)) {
            Map<String, Object> map = new HashMap<>();

            map.put("action", "generic_click");
            map.put("scene", "post_begin");
            map.put("atype", atype);
            map.put("chat_type", 0);
            if (!TextUtils.isEmpty(catId)) {
                map.put("cat_id", CommonUtils.getInteger(catId));
            }
            if (!TextUtils.isEmpty(subcat_id)) {
                map.put("subcat_id", CommonUtils.getInteger(subcat_id));
            }
            if (!TextUtils.isEmpty(item_id)) {
                map.put("item_id", CommonUtils.getLong(item_id));
            }
            setOlistEventAnalytic(map);
        }
    }

    /**
     * Posts only for a non-empty item id; atype is set to detail only when isDetail is true and is
     * otherwise absent.
     */
    public static void setEditClickEvent(boolean isDetail,String item_id) {
        if (!TextUtils.isEmpty(item_id)) {
            Map<String, Object> map = new HashMap<>();

            map.put("action", "generic_click");
            map.put("scene", "post_begin");
            map.put("chat_type", 1);
            if(isDetail){
                map.put("atype","detail");
            }
            map.put("item_id", CommonUtils.getLong(item_id));
            setOlistEventAnalytic(map);
        }
    }

    /**
     * Posts nothing when atype is empty, and uses scene post_begin_type rather than post_begin.
     */
    public static void setChoosePostCategoryClickEvent(String atype) {
        if (!TextUtils.isEmpty(atype)) {
            Map<String, Object> map = new HashMap<>();

            map.put("action", "generic_click");
            map.put("scene", "post_begin_type");
            map.put("atype", atype);
            setOlistEventAnalytic(map);
        }
    }
}
