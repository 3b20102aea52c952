/*
 * Static navigation helpers that turn app actions and deep-link strings into page launches, mostly
 * through ARouter postcards built from a path string plus extras. skipBannerPage is the central
 * dispatcher: it classifies a link with LinkSkipConstant.TYPE, rewrites it into an http form so
 * query parameters can be read, and forwards to the narrower helpers below, most of which pick a
 * route from a category id string. The helpers share two kinds of global state: the
 * KEY_IS_SCHOOL_STATE flag in PrefsCache, written by every main and school main launcher and read
 * when a SCHOOL link arrives, and two lazily built picture selector styles kept in static fields.
 * Helpers that take an Activity and a request code start their target for a result, so the caller
 * must handle that code in onActivityResult.
 */
package com.evmerex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.glide.GlideEngine;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.evmerex.base.R;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.LinkHandler;
import com.evmerex.base.global.LinkSkipConstant;
import com.evmerex.base.popupwindow.FirstCategoryPostPop;
import com.evmerex.base.webview.BridgeWebViewUI;

import java.util.HashMap;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * Every member is static and the class keeps no instance state; the two style fields below are its
 * only mutable data.
 */
public class PageNavigator {

    /**
     * Album style built on the first call to getWhiteStyle and then shared by every later image or
     * video selection for the life of the process.
     */
    private static PictureParameterStyle whitePictureStyle;
    /**
     * Crop style with the same lifetime, created on the first call to getCropStyle.
     */
    private static PictureCropParameterStyle cropPictureStyle;

    /**
     * Restarts the app at the splash screen in a fresh task; a null or already finishing activity
     * makes the call return without doing anything.
     */
    public static void skipToSplashActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The splash screen is reached through an implicit intent whose action is this string, not
        // through ARouter, so it only resolves if an activity declares a matching intent filter.
        Intent intent = new Intent("com.evmerex.main.ui.SplashActivity");
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before the
        // splash starts, so back navigation cannot return to the old screens; the caller is also
        // finished explicitly right after.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The shorter overloads chain down to the three argument version, so a plain call opens login
     * with both the JOB_JUMP_CONSTANT and url extras null.
     */
    public static void skip2Login() {
        skip2Login(null);
    }

    public static void skip2Login(String jobJumpType) {
        skip2Login(jobJumpType, null);
    }

    /**
     * skipBannerPage passes SUCCESS_JUMP_APPLICATION_LIST as the jump marker here when a
     * logged-out user follows an APPLICATION_LIST link.
     */
    public static void skip2Login(String jobJumpType, String url) {
        ARouter.getInstance().build("/sign/Login")
                .withString("JOB_JUMP_CONSTANT", jobJumpType)
                .withString("url", url)
                .navigation();
    }

    /**
     * Starts login for a result with no extras; handleChat uses request code 101 and reportClick
     * uses 1001, so the caller tells the return apart by that code.
     */
    public static void skip2Login(Activity activity, int loginReq) {
        ARouter.getInstance().build("/sign/Login").navigation(activity, loginReq);
    }

    /**
     * Both shorter overloads pass msg 0, a value that only reaches the UBER_CARS and JAPANESE_CARS
     * routes.
     */
    public static void skipBannerPage(Context mContext, String link) {
        skipBannerPage(mContext, link, null, 0);
    }

    public static void skipBannerPage(Context mContext, String link, LinkHandler linkHandler) {
        skipBannerPage(mContext, link, linkHandler, 0);
    }

    /**
     * Dispatches one link string. Empty links and links that fromTypeName cannot classify are
     * ignored without feedback. linkHandler is only consulted for the tab types and the school
     * comment list; passing null simply drops those links.
     */
    public static void skipBannerPage(Context mContext, String link, LinkHandler linkHandler, int msg) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        LinkSkipConstant.TYPE type = LinkSkipConstant.TYPE.fromTypeName(link);
        if (type == null) {
            return;
        }
        // http form of the link, used only for reading query parameters
        String fullLink = link;
        if (link.startsWith("applink://")) {
            fullLink = link.replaceFirst("applink://", "http://");
        } else if (!(link.startsWith("http://") ||
                link.startsWith("https://"))) {
            fullLink = "http://" + link;
        }
        switch (type) {
            case BUY_CAR_INTENTION_PAGE:
                skip2BuyCarDreamUI(mContext);
                break;
            // The category list opens only when cat_id is present; title and name may be null and
            // are passed on as they are.
            case CATEGORY:
                Uri uri = Uri.parse(fullLink);
                String secCateTitle = uri.getQueryParameter("title");
                String name = uri.getQueryParameter("name");
                String catId = uri.getQueryParameter("cat_id");
                if (!TextUtils.isEmpty(catId)) {
                    skip2SecondCategoryList(secCateTitle, name, catId);
                }
                break;
            // The two notification list links share one route and differ only in the type extra, 1
            // here and 2 below.
            case OTRIBE_NOTIFICATION_LIST:
                skip2NotificationMessageList(1);
                break;
            case ADS_NOTIFICATION_LIST:
                skip2NotificationMessageList(2);
                break;
            // Five parameters are read by name; every other parameter with a non-empty name and
            // value becomes a filter entry. Example: "?name=Phones&parent_id=5&brand=x&color="
            // gives title Phones, parentId 5 and filterMap {brand=x}, with color dropped because
            // its value is empty.
            case AD_LIST:
                Uri adListUri = Uri.parse(fullLink);
                String keyword = adListUri.getQueryParameter("keyword");
                String title = adListUri.getQueryParameter("name");
                String alias = adListUri.getQueryParameter("alias");
                String parentId = adListUri.getQueryParameter("parent_id");
                String subCatId = adListUri.getQueryParameter("subcat_id");
                FixedFilters fixedFilters = new FixedFilters();
                HashMap<String, Object> filterMap = new HashMap<>();
                fixedFilters.setSelectedFilter(filterMap);
                for (String key : adListUri.getQueryParameterNames()) {
                    if (!("keyword".equals(key) ||
                            "name".equals(key) ||
                            "alias".equals(key) ||
                            "parent_id".equals(key) ||
                            "subcat_id".equals(key))) {
                        String value = adListUri.getQueryParameter(key);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            filterMap.put(key, value);
                        }
                    }
                }
                // parent_id picks the destination. For 17 the price, model and make parameters go
                // to the car search and the collected filters are not used; 18 and 19 open the
                // house search with the parent id as cat_id; anything else goes to
                // skipToAdListPage with the filters and an empty title in place of a missing name.
                // The first two branches cast mContext to Activity, so this link type needs an
                // Activity context.
                if ("17".equals(parentId)) {
                    String price = adListUri.getQueryParameter("price");
                    String model = adListUri.getQueryParameter("model");
                    String make = adListUri.getQueryParameter("make");
                    skip2CarSearchListUI(((Activity) mContext), make, price, "17", keyword, model, 0, 0, null);
                    return;
                } else if ("18".equals(parentId) || "19".equals(parentId)) {
                    skip2HouseSearchListUI(((Activity) mContext), parentId, null, keyword, 0);
                    return;
                } else {
                    skipToAdListPage(false, false, TextUtils.isEmpty(title) ? "" : title,
                            alias, subCatId, parentId, null, null, keyword, fixedFilters);
                }
                break;
            // The three pending notification links open fixed category lists with a hard-coded
            // title, name and parent id each.
            case NOTIFICATION_PENDING_CARS:
                skip2SecondCategoryList("Cars", "cars", "17");
                break;
            case NOTIFICATION_PENDING_JOBS:
                skip2SecondCategoryList("Jobs", "jobs", "10");
                break;
            case NOTIFICATION_PENDING_HOUSE_TO_LET:
                skip2SecondCategoryList("House To Let", "house-to-let", "18");
                break;
            // item_id and cat_id stay strings here; the String overload of skipToAdDetailPage
            // turns empty ones into 0, which routes to the generic detail page.
            case AD_DETAIL:
                Uri adDetailUri = Uri.parse(fullLink);
                String adDetailTitle = adDetailUri.getQueryParameter("title");
                String itemId = adDetailUri.getQueryParameter("item_id");
                String cat_dId = adDetailUri.getQueryParameter("cat_id");
                skipToAdDetailPage(adDetailTitle, itemId, cat_dId);
                break;
            // A logged-in user goes straight to the resume route; a logged-out one is sent to
            // login carrying the SUCCESS_JUMP_APPLICATION_LIST marker.
            case APPLICATION_LIST:
                if (UserInfo.getInstance().getUser() != null) {
                    ARouter.getInstance().build("/mine/Resume").navigation();
                } else {
                    skip2Login("SUCCESS_JUMP_APPLICATION_LIST");
                }
                break;
            // For a logged-out user this link does nothing at all.
            case APPLICATION_RECORD:
                if (UserInfo.getInstance().getUser() != null) {
                    ARouter.getInstance().build("/mine/Record").navigation();
                }
                break;
            // The school flag decides the direction: when true the user is sent to the main page,
            // which resets it to false; when false a logged-in user is sent to the school main
            // page, which sets it to true, and a logged-out user stays where they are.
            case SCHOOL:
                boolean isSchoolState = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
                if (isSchoolState) {
                    skipToMainPage();
                } else {
                    if (UserInfo.getInstance().getUser() != null) {
                        skipToSchoolMainPage();
                    }
                }
                break;
            // Logged-out users are ignored for this link.
            case NOTIFICATION_LIST:
                if (UserInfo.getInstance().getUser() != null) {
                    skip2SystemNotificationList();
                }
                break;
            case OTRIBE_HOME:
                skip2TribeHomePage();
                break;
            // post_id is required. Both ids are converted inside the try, so a non-numeric post_id
            // or a missing or non-numeric topic_id throws NumberFormatException, which is caught
            // and printed, and no page opens.
            case OTRIBE_DETAIL:
                Uri tribeDetailUri = Uri.parse(fullLink);
                String postId = tribeDetailUri.getQueryParameter("post_id");
                String postTitle = tribeDetailUri.getQueryParameter("title");
                String topicId = tribeDetailUri.getQueryParameter("topic_id");
                if (TextUtils.isEmpty(postId)) {
                    return;
                }
                try {
                    ARouter.getInstance().build("/tribe/TribeDetail")
                            .withLong("post_id", Long.valueOf(postId))
                            .withString("title", postTitle)
                            .withInt("category_id", Integer.valueOf(topicId))
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same pattern as the detail link: topic_id must be present and numeric, otherwise the
            // conversion fails inside the try and nothing opens.
            case OTRIBE_TOPIC:
                Uri tribeTopicUri = Uri.parse(fullLink);
                String topicTitle = tribeTopicUri.getQueryParameter("title");
                String topicName = tribeTopicUri.getQueryParameter("name");
                String topicIdStr = tribeTopicUri.getQueryParameter("topic_id");
                if (TextUtils.isEmpty(topicIdStr)) {
                    return;
                }
                try {
                    skip2TribeTopicPage(Integer.valueOf(topicIdStr), topicTitle, topicName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // These types are handled by the caller through linkHandler, which receives the
            // classified type and the original link.
            case MESSAGE_TAB:
            case NOTIFICATION_PENDING_MESSAGES:
            case USER_TAB:
                if (linkHandler != null) {
                    linkHandler.handleLink(type, link);
                }
                break;
            // Needs a logged-in user, both post_id and comment_id, and a non-null handler; the ids
            // are forwarded as strings without conversion.
            case SCHOOL_POST_COMMENT_LIST:
                if (UserInfo.getInstance().getUser() != null) {
                    Uri uri1 = Uri.parse(fullLink);
                    String postId1 = uri1.getQueryParameter("post_id");
                    String commentId = uri1.getQueryParameter("comment_id");
                    if (!TextUtils.isEmpty(postId1)
                            && !TextUtils.isEmpty(commentId) && linkHandler != null) {
                        linkHandler.handleLink(type, link, postId1, commentId);
                    }
                }
                break;
            // Only a logged-in user with a non-empty post_id reaches the school post detail, where
            // the id is sent as a long.
            case SCHOOL_POST_DETAIL:
                if (UserInfo.getInstance().getUser() != null) {
                    Uri postDetailUri = Uri.parse(fullLink);
                    String postId1 = postDetailUri.getQueryParameter("post_id");
                    if (!TextUtils.isEmpty(postId1)) {
                        jump2SchoolAdDetail(Long.parseLong(postId1));
                    }
                }
                break;
            // Logged-out users are sent to the account route with type 4 and login_type 11 instead
            // of the prize page.
            case MY_PRIZE:
                if (UserInfo.getInstance().getUser() != null) {
                    ARouter.getInstance().build("/mine/MyPrize").navigation();
                } else {
                    ARouter.getInstance().build("/sign/Account")
                            .withInt("type", 4)
                            .withInt("login_type", 11)
                            .navigation();
                }
                break;
            // msg is forwarded only on these two car list routes.
            case UBER_CARS:
                ARouter.getInstance().build("/home/AdCarsListUber").withInt("msg", msg).navigation();
                break;
            case JAPANESE_CARS:
                ARouter.getInstance().build("/home/AdCarsListJapan").withInt("msg", msg).navigation();
                break;
            // Any other recognised type is opened in the bridge web view with the original link,
            // which again requires an Activity context.
            default:
                BridgeWebViewUI.startAct(((Activity) mContext), link, "");
                break;
        }

    }

    public static void skipToSellerDetailPage(long userId) {
        ARouter.getInstance().build("/home/SellerDetail").withLong("user_id", userId).navigation();
    }

    /**
     * The shorter overloads fill rinfo and traceId with null and cacheAds with false.
     */
    public static void skipToAdDetailPage(String title, long id, int catId) {
        skipToAdDetailPage(title, id, catId, null, null);
    }

    public static void skipToAdDetailPage(String title, long id, int catId, String rinfo, String traceId) {
        skipToAdDetailPage(title, id, catId, rinfo, traceId, false);
    }

    /**
     * Chooses the detail route from the category id: 17 and 16 go to /home/AdCarsDetail, 10 to
     * /home/RecruitDetail, 18 and 19 to /home/DetailHouse, 20 to /home/OtrainingDetail, anything
     * else including 0 to /home/AdDetail. The id is sent twice, as id and item_id, and every id
     * travels as a string. Example: id 42 with catId 18 opens /home/DetailHouse with id "42",
     * item_id "42" and cat_id "18".
     */
    public static void skipToAdDetailPage(String title, long id, int catId, String rinfo, String traceId, boolean cacheAds) {
        String adDetailPage = "/home/AdDetail";
        if (catId == Integer.parseInt("17") ||
                catId == Integer.parseInt("16")) {
            adDetailPage = "/home/AdCarsDetail";
        } else if (catId == Integer.parseInt("10")) {
            adDetailPage = "/home/RecruitDetail";
        } else if (catId == Integer.parseInt("18") ||
                catId == Integer.parseInt("19")) {
            adDetailPage = "/home/DetailHouse";
        } else if (catId == Integer.parseInt("20")) {
            adDetailPage = "/home/OtrainingDetail";
        }
        ARouter.getInstance().build(adDetailPage).withString("title", title)
                .withString("id", String.valueOf(id))
                .withString("item_id", String.valueOf(id))
                .withString("rinfo", rinfo)
                .withString("cat_id", "" + catId)
                .withString("trace_id", traceId)
                .withBoolean("cache_ads", cacheAds)
                .navigation();
    }

    /**
     * Whenever CommonUtils.isEmpty reports an argument empty, 0 is used instead; a non-empty value
     * must be numeric, because Long.valueOf and Integer.valueOf throw NumberFormatException
     * otherwise.
     */
    public static void skipToAdDetailPage(String title, String id, String catId) {
        skipToAdDetailPage(title,
                !CommonUtils.isEmpty(id) ? Long.valueOf(id).longValue() : 0L,
                !CommonUtils.isEmpty(catId) ? Integer.valueOf(catId) : 0);
    }

    /**
     * The tab switch is a separate bus event posted right after the navigation request, tagged
     * switch_main_tab and carrying the index; whichever subscriber handles that tag performs the
     * switch.
     */
    public static void skip2MainAndSelectTab(int index) {
        ARouter.getInstance().build("/main/Main").navigation();
        RxBus.getDefault().post(new TaggedValue("switch_main_tab", index));
    }

    /**
     * Each main page launcher sends its payload under a different extra (uri, params, type plus
     * link, link or skip_login), and every one clears the school flag after navigating, so a later
     * SCHOOL link sees the app in its normal state.
     */
    public static void skipToMainPage(Uri uri) {
        ARouter.getInstance().build("/main/Main").withString("uri", uri.toString()).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    public static void skipToMainPage(Bundle bundle) {
        ARouter.getInstance().build("/main/Main").withBundle("params", bundle).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    public static void skipToMainPage(String link, String type) {
        ARouter.getInstance().build("/main/Main").withString("type", type).withString("link", link).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    public static void skipToMainPage(String uri) {
        ARouter.getInstance().build("/main/Main").withString("link", uri).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    /**
     * Goes through skip2MainAndSelectTab with index -1, so a switch_main_tab event carrying -1 is
     * posted as well.
     */
    public static void skipToMainPage() {
        skip2MainAndSelectTab(-1);
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    public static void skipToMainPage(boolean isSkipLogin) {
        ARouter.getInstance().build("/main/Main").withBoolean("skip_login", isSkipLogin).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);
    }

    /**
     * The school launchers mirror the main ones with the same extra names but set the school flag
     * to true.
     */
    public static void skipToSchoolMainPage(Uri uri) {
        ARouter.getInstance().build("/school/SchoolMainActivity").withString("uri", uri.toString()).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
    }

    public static void skipToSchoolMainPage(Bundle bundle) {
        ARouter.getInstance().build("/school/SchoolMainActivity").withBundle("params", bundle).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
    }

    public static void skipToSchoolMainPage(String link, String type) {
        ARouter.getInstance().build("/school/SchoolMainActivity").withString("type", type).withString("link", link).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
    }

    public static void skipToSchoolMainPage(String uri) {
        ARouter.getInstance().build("/school/SchoolMainActivity").withString("link", uri).navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
    }

    public static void skipToSchoolMainPage() {
        ARouter.getInstance().build("/school/SchoolMainActivity").navigation();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
    }

    /**
     * Takes title, item id and category from the info bean and asks the detail page to cache ads;
     * a null info bean means nothing opens, and data itself must be non-null since it is read
     * directly.
     */
    public static void skipToAdDetailPage(AdDetailData data) {
        AdDetailBean bean = data.getInfo();
        if (bean == null) {
            return;
        }
        skipToAdDetailPage(bean.getTitle(), bean.getItem_id(), bean.getCat_id(), null, null, true);
    }

    /**
     * The school branch hands everything to /school/AdList, sending isSchool as from. The other
     * branch remaps arguments: tag becomes name, section becomes brand and item_condition becomes
     * item_id.
     */
    public static void skipToAdListPage(boolean isSchool,
                                        boolean isShowSchoolData,
                                        String title,
                                        String tag,
                                        String subcat_id,
                                        String cat_id,
                                        String section,
                                        String item_condition,
                                        String keyword,
                                        FixedFilters data) {
        if (isSchool) {
            ARouter.getInstance().build("/school/AdList")
                    .withString("title", title)
                    .withString("subcat_id", subcat_id)
                    .withString("cat_id", cat_id)
                    .withBoolean("from", isSchool)
                    .withBoolean("SHOW_SCHOOL_DATA", isShowSchoolData)
                    .withString("keyword", keyword)
                    .withSerializable("data", data)
                    .navigation();
        } else {
            String commonPage = "/home/CommonAdsSecondList";
            // For cat_id 10 the caller's filters are discarded and rebuilt from cat_id, subcat_id
            // and tag, and the route becomes the job search list.
            if ("10".equals(cat_id)) {
                data = new FixedFilters();
                HashMap<String, Object> selectedFilter = new HashMap<>();
                Utils.getSearchMap(selectedFilter, "cat_id", cat_id);
                Utils.getSearchMap(selectedFilter, "subcat_id", subcat_id);
                Utils.getSearchMap(selectedFilter, "name", tag);
                data.setSelectedFilter(selectedFilter);
                commonPage = "/home/ListJobSearch";
            } else if ("18".equals(cat_id) ||
                    "19".equals(cat_id)) {
                skip2HouseSearchListUI(null, cat_id, subcat_id, keyword, 0);
                return;
            }
            ARouter.getInstance().build(commonPage)
                    .withString("title", title)
                    .withString("name", tag)
                    .withString("subcat_id", subcat_id)
                    .withString("cat_id", cat_id)
                    .withString("brand", section)
                    .withString("item_id", item_condition)
                    .withString("keyword", keyword)
                    .withSerializable("data", data)
                    .navigation();
        }
    }

    /**
     * Opens the campus detail for a result with request code 115; isPostDetail travels as msg.
     */
    public static void jump2SchoolAdDetail(Activity activity, long postId, String title, int position, boolean isPostDetail) {
        ARouter.getInstance().build("/school/CampusDetail")
                .withLong("post_id", postId)
                .withString("title", title)
                .withBoolean("msg", isPostDetail)
                .withInt("position", position)
                .navigation(activity, 115);
    }

    /**
     * The route follows parentId: 17 gives /home/AdCarsList, 18 or 19 /home/ListHouse, 10
     * /home/ListJob, and anything else /home/CommonList. All comparisons tolerate null, so a null
     * parentId reaches the common list with a null cat_id.
     */
    public static void skip2SecondCategoryList(String categoryTitle, String cNamed, String parentId) {
        String catItemsRoute = "/home/CommonList";
        if (TextUtils.equals(parentId, "17")) {
            catItemsRoute = "/home/AdCarsList";
        } else if ("18".equals(parentId) ||
                "19".equals(parentId)) {
            catItemsRoute = "/home/ListHouse";
        } else if ("10".equals(parentId)) {
            catItemsRoute = "/home/ListJob";
        }
        ARouter.getInstance().build(catItemsRoute)
                .withString("title", categoryTitle)
                .withString("cat_id", parentId)
                .withString("name", cNamed)
                .navigation();
    }

    /**
     * Opens the configured cars loan url in the bridge web view; mContext must be an Activity for
     * the cast to succeed.
     */
    public static void skip2BuyCarDreamUI(Context mContext) {
        BridgeWebViewUI.startAct(((Activity) mContext), ApiUrls.carsLoanCollectUrl, "");
    }

    /**
     * Starts the car search list for a result with request code 102; subcateName travels as
     * brandName and verifyPayment as msg.
     */
    public static void skip2CarSearchListUI(Activity activity, String brand, String price, String subCatId, String keyword, String model, int sort_type, int verifyPayment, String subcateName) {
        ARouter.getInstance().build("/home/AdCarsListSearch")
                .withString("brand", brand)
                .withString("price", price)
                .withString("subcat_id", subCatId)
                .withString("keyword", keyword)
                .withString("brandName", subcateName)
                .withString("model", model)
                .withInt("sort_type", sort_type)
                .withInt("msg", verifyPayment)
                .navigation(activity, 102);
    }

    /**
     * Plain navigation carrying only the post id, unlike the overload above that also sends title,
     * position and msg and waits for a result.
     */
    public static void jump2SchoolAdDetail(long postId) {
        ARouter.getInstance().build("/school/CampusDetail")
                .withLong("post_id", postId)
                .navigation();
    }

    /**
     * adDetailBean must be non-null because its detail field is read directly and sent as a
     * parcelable.
     */
    public static void jump2SchoolPostCommentList(SchoolAdDetailBean adDetailBean, long commentIdParams) {
        ARouter.getInstance().build("/school/Comments")
                .withParcelable("addetail_content", adDetailBean.detail)
                .withLong("comment_id", commentIdParams)
                .navigation();
    }

    /**
     * The shorter overloads all funnel into the ten argument version; a null activity there means
     * no screen is finished after navigation.
     */
    public static void skip2PostUI(String cat_id, String title, boolean isFromResume, int user_id) {
        skip2PostUI(null, cat_id, null, title, user_id, null, isFromResume, null);
    }

    /**
     * Same funnel with data and saveParam null and isFromResume false.
     */
    public static void skip2PostUI(Activity activity, String cat_id, String categoryName, String title, int user_id, String from, String subcateName) {
        skip2PostUI(activity, cat_id, categoryName, title, user_id, null, false, from, null, subcateName);
    }

    /**
     * categoryName comes first in this overload, unlike the others; data is forwarded and no
     * activity is finished.
     */
    public static void skip2PostUI(String categoryName, String cat_id, String title, int user_id, String data) {
        skip2PostUI(null, cat_id, categoryName, title, user_id, data, false, null);
    }

    public static void skip2PostUI(Activity activity, String cat_id, String categoryName, String title, int user_id, String data, boolean isFromResume, String from) {
        skip2PostUI(activity, cat_id, categoryName, title, user_id, data, isFromResume, from, null, null);
    }

    /**
     * Main posting entry. Category ids 17 and 16 skip the route choice entirely: a new
     * PublishCategoryBean carrying data as customAdDetailDataJsonString goes to the second step
     * page, and the calling activity is not finished in that case.
     */
    public static void skip2PostUI(Activity activity,
                                   String cat_id,
                                   String categoryName,
                                   String title,
                                   int user_id,
                                   String data,
                                   boolean isFromResume,
                                   String from,
                                   String saveParam,
                                   String subcateName) {
        if (CommonUtils.equals("17", cat_id) || CommonUtils.equals("16", cat_id)) {
            PublishCategoryBean bean = new PublishCategoryBean();
            bean.customAdDetailDataJsonString = data;
            skip2PostSecondStepPage(bean);
            return;
        }

        // Other ids choose the first page: 14 gives /home/Post, 10 /home/Position/First, 18 or 19
        // /home/PostHouse, and everything else /home/PostFirstStep.
        String postPage = "/home/PostFirstStep";
        if ("14".equals(cat_id)) {
            postPage = "/home/Post";
        } else if ("10".equals(cat_id)) {
            postPage = "/home/Position/First";
        } else if ("18".equals(cat_id) ||
                "19".equals(cat_id)) {
            postPage = "/home/PostHouse";
        }

        // Extra names differ from argument names: categoryName is sent as title, the title
        // argument as subcat_id, user_id as min, from as page_param and saveParam as save.
        ARouter.getInstance()
                .build(postPage)
                .withString("title", categoryName)
                .withString("cat_id", cat_id)
                .withString("subcat_id", title)
                .withString("subcate_name", subcateName)
                .withInt("min", user_id)
                .withString("data", data)
                .withBoolean("is_from_resume", isFromResume)
                .withString("page_param", from)
                .withString("save", saveParam)
                .navigation();
        // The calling activity reports RESULT_OK and closes after the next page is requested, so
        // whoever started it sees a success code rather than a cancel.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * With directJump the 17 and 16 shortcut is skipped and the fallback route is /home/Post, so
     * any id other than 10, 18 or 19 lands there; without it the call is the ten argument version
     * with dataSource as saveParam.
     */
    public static void skip2PostUI(boolean directJump, Activity activity, String cat_id, String categoryName, String title, int user_id, String data, boolean isFromResume, String from, String dataSource, String subcateName) {
        if (directJump) {
            String postPage = "/home/Post";
            if ("14".equals(cat_id)) {
                postPage = "/home/Post";
            } else if ("10".equals(cat_id)) {
                postPage = "/home/Position/First";
            } else if ("18".equals(cat_id) ||
                    "19".equals(cat_id)) {
                postPage = "/home/PostHouse";
            }
            ARouter.getInstance()
                    .build(postPage)
                    .withString("title", categoryName)
                    .withString("cat_id", cat_id)
                    .withString("subcat_id", title)
                    .withString("subcate_name", subcateName)
                    .withInt("min", user_id)
                    .withString("data", data)
                    .withBoolean("is_from_resume", isFromResume)
                    .withString("page_param", from)
                    .withString("save", dataSource)
                    .navigation();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            skip2PostUI(activity, cat_id, categoryName, title, user_id, data, isFromResume, from, dataSource, subcateName);
        }
    }

    /**
     * data is forwarded in the from position here, so it arrives as page_param while the data
     * extra is always null.
     */
    public static void skip2PostUI(boolean directJump, Activity activity, String cat_id, String categoryName, String title, int user_id, String data, String subcateName) {
        if (directJump) {
            skip2PostUI(true, activity, cat_id, categoryName, title, user_id, null, false, data, null, subcateName);
        } else {
            skip2PostUI(activity, cat_id, categoryName, title, user_id, null, false, data, null, subcateName);
        }
    }

    /**
     * Opens a multi-select image gallery for a result with request code 188. A size of zero or
     * less shows a toast and opens nothing; otherwise size is the maximum and minSelectNum the
     * minimum, so size 3 with minSelectNum 1 allows one to three images.
     */
    public static void skip2PictureSelector(Activity activity, int size, int minSelectNum) {
        if (size <= 0) {
            ToastUtils.showShort(R.string.upload_0_picture);
            return;
        }
        // The shared cached styles are passed in, so the first activity to call either selector
        // fixes the colors both selectors use.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(getWhiteStyle(activity))
                .setPictureCropStyle(getCropStyle(activity))
                .maxSelectNum(size)// 最大图片选择数量
                .minSelectNum(minSelectNum)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(70)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isMaxSelectEnabledMask(true)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Video variant: exactly one video in single selection mode, returned under the same request
     * code 188 as the image selector.
     */
    public static void selectVideo(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_white_style)
                .setPictureStyle(getWhiteStyle(activity))
                .setPictureCropStyle(getCropStyle(activity))
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(70)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isMaxSelectEnabledMask(true)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Builds the album style once and returns that same object on every later call; colors are
     * resolved against the activity given on the first call, and later activity arguments are not
     * used.
     */
    public static PictureParameterStyle getWhiteStyle(Activity activity) {
        // 相册主题样式
        if (whitePictureStyle == null) {
            whitePictureStyle = new PictureParameterStyle();
            whitePictureStyle.isChangeStatusBarFontColor = true;       // 是否开启修改白色状态栏字体为黑色
            whitePictureStyle.isOpenCompletedNumStyle = false;
            whitePictureStyle.isOpenCheckNumStyle = false;
            whitePictureStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
            whitePictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
            whitePictureStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
            whitePictureStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
            whitePictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

            //左返回箭头
            whitePictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;

            //标题颜色
            whitePictureStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.black);
            //右边文字颜色
            whitePictureStyle.pictureCancelTextColor = ContextCompat.getColor(activity, R.color.black);

            // This selected item background comes from the picture library's own resources, while
            // the other drawables and colors come from this module's.
            whitePictureStyle.pictureAlbumStyle = com.luck.picture.lib.R.drawable.picture_item_select_bg;
            whitePictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;

            whitePictureStyle.pictureBottomBgColor = ContextCompat.getColor(activity,R.color.picture_color_fa);
            whitePictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
            whitePictureStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
            whitePictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_9b);
            whitePictureStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.picture_color_fa632d);
            whitePictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity,R.color.picture_color_9b);
            whitePictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_white);
            whitePictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
            whitePictureStyle.pictureOriginalFontColor = ContextCompat.getColor(activity,R.color.picture_color_53575e);
            whitePictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
            whitePictureStyle.pictureExternalPreviewGonePreviewDelete = true;

        }
        return whitePictureStyle;
    }

    /**
     * Same lazy pattern as the album style: built once from white, white, black and a true flag,
     * resolved against the first activity passed.
     */
    public static PictureCropParameterStyle getCropStyle(Activity activity) {
        // 裁剪主题
        if (cropPictureStyle == null) {
            cropPictureStyle = new PictureCropParameterStyle(
                    ContextCompat.getColor(activity, R.color.white),
                    ContextCompat.getColor(activity, R.color.white),
                    ContextCompat.getColor(activity, R.color.black),
                    true);
        }
        return cropPictureStyle;
    }

    /**
     * Opens the tribe main page in non-topic mode with category_id 2; the topic helper below uses
     * the same route with the topic flag set and a caller-supplied id.
     */
    public static void skip2TribeHomePage() {
        ARouter.getInstance().build("/tribe/TribeMain")
                .withBoolean("is_topic_page", false)
                .withInt("category_id", 2)
                .navigation();
    }

    public static void skip2TribeTopicPage(int categoryId, String title, String topicName) {
        ARouter.getInstance().build("/tribe/TribeMain")
                .withBoolean("is_topic_page", true)
                .withInt("category_id", categoryId)
                .withString("topic_title", title)
                .withString("topic_name", topicName)
                .navigation();
    }

    /**
     * Chat requires login: a logged-out user goes to login with request code 101. Otherwise a
     * positive price is formatted by num2StrWithDotPrice and zero or less shows the
     * contact-for-price string. Example: price 0 in category 5 sends that string, while any
     * category 10 ad sends its salary instead.
     */
    public static void handleChat(Activity activity, long sellerId, long uuid,
                                  AdDetailBean bean, String mRinfo, String mTraceid) {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(activity, 101);
        } else {
            String priceStr = bean.getPrice() > 0 ? CommonUtils.num2StrWithDotPrice(bean.getPrice()) :
                    activity.getString(R.string.home_contact_for_price);
            // The int category id is turned into a string so it can be compared with "10".
            if ("10".equals("" + bean.getCat_id())) {
                priceStr = bean.getSalary();
            }
            // image_url is the first photo, or an empty string when the photo list is null or
            // empty; chat_from is always 1.
            ARouter.getInstance().build("/msg/Chat_page")
                    .withLong("seller_id", sellerId)
                    .withLong("UUID", uuid)
                    .withString("item_id", "" + bean.getItem_id())
                    .withString("name", "" + bean.getTitle())
                    .withString("user_name", "" + bean.getUser_name())
                    .withInt("cat_id", bean.getCat_id())
                    .withString("price", priceStr)
                    .withString("image_url",
                            bean.getPhotos() != null ?
                                    (bean.getPhotos().size() > 0 ?
                                            bean.getPhotos().get(0) : "") : "")
                    .withString("trace_id", mTraceid)
                    .withString("rinfo", mRinfo)
                    .withInt("chat_from", 1)
                    .navigation(activity);
        }
    }

    /**
     * Logged-out users get a toast and go to login with request code 1001; logged-in users open
     * the report page with the item id and subcategory alias, and a report_click event is recorded
     * with the rinfo and trace id.
     */
    public static void reportClick(Activity activity, AdDetailBean bean, String mRinfo, String mTraceid) {
        if (UserInfo.getInstance().getUser() == null) {
            ToastUtils.showShort(activity.getResources().getString(R.string.login_report));
            PageNavigator.skip2Login(activity, 1001);
        } else {
            ARouter.getInstance().build("/home/Report").withLong("id", bean.getItem_id()).withString("type", bean.getSubcat_alias()).navigation();
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("action", "report_click");
            EventAnalytics.setDetailUIClickEvent(eventMap, mRinfo, mTraceid, bean);
        }
    }

    /**
     * With an activity the house search starts for a result with request code 102; with null, as
     * skipToAdListPage passes, it is a plain navigation.
     */
    public static void skip2HouseSearchListUI(Activity activity, String parent_id, String subcat_id, String keyword, int verifyPayment) {
        Postcard postcard = ARouter.getInstance().build("/home/ListSearchHouse")
                .withString("cat_id", parent_id)
                .withString("subcat_id", subcat_id)
                .withString("keyword", keyword)
                .withInt("msg", verifyPayment);
        if (activity != null) {
            postcard.navigation(activity, 102);
        } else {
            postcard.navigation();
        }
    }

    /**
     * The optional animation slides the new page in from the bottom with no exit animation (0).
     */
    public static void skip2PostFirstCategory(boolean animation) {
        Postcard postcard = ARouter.getInstance().build("/home/FirstCategory");
        if (animation) {
            postcard.withTransition(R.anim.slide_in_from_bottom, 0);
        }
        postcard.navigation();
    }

    public static void skip2MyAdsList() {
        ARouter.getInstance().build("/mine/MyAdsList").navigation();
    }

    /**
     * The item id travels as a long here, unlike the string item id used by the ad detail helpers.
     */
    public static void skip2HousePostSuccess(String catId, long adId, String itemTitle) {
        ARouter.getInstance().build("/home/PostHouseSuccess")
                .withString("cat_id", catId)
                .withString("title", itemTitle)
                .withLong("item_id", adId)
                .navigation();
    }

    public static void skip2CreditCenter(long sellerId) {
        ARouter.getInstance().build("/mine/CerditCenter")
                .withLong("seller_id", sellerId)
                .navigation();
    }

    /**
     * Without an activity the second category page is a plain navigation; with one it starts for a
     * result under mRequestCode.
     */
    public static void skip2PostSecondCategory(String data, String id) {
        skip2PostSecondCategory(null, 0, data, id);
    }

    public static void skip2PostSecondCategory(Activity activity, int mRequestCode, String data, String id) {
        Postcard postcard = ARouter.getInstance()
                .build("/home/SecondCategory")
                .withString("title", data)
                .withString("id", id);
        if (activity == null) {
            postcard.navigation();
        } else {
            postcard.navigation(activity, mRequestCode);
        }
    }

    public static void skip2AllCategoryList(String catId) {
        ARouter.getInstance().build("/home/AllCategory").withString("cat_id", catId).navigation();
    }

    public static void skip2MessageListUI() {
        ARouter.getInstance().build("/msg/ChatListUi").navigation();
    }

    /**
     * Both filter overloads ignore an empty subcategory id and start the filter page for a result
     * with request code 121; this one sends the current filters, the other a title.
     */
    public static void skip2CommonFilterUI(Activity activity, String subCatId, FixedFilters filters) {
        if (TextUtils.isEmpty(subCatId)) {
            return;
        }
        ARouter.getInstance().build("/home/CommonFilter")
                .withString("subcat_id", subCatId)
                .withSerializable("data", filters)
                .navigation(activity, 121);
    }

    public static void skip2CommonFilterUI(Activity activity, String subCatId, String path) {
        if (TextUtils.isEmpty(subCatId)) {
            return;
        }
        ARouter.getInstance().build("/home/CommonFilter")
                .withString("subcat_id", subCatId)
                .withString("title", path)
                .navigation(activity, 121);
    }

    /**
     * category_id is sent under the position extra.
     */
    public static void skip2vidOCam(int category_id) {
        ARouter.getInstance().build("/home/ListEdu").withInt("position", category_id).navigation();
    }

    /**
     * Starts the job search list for a result with request code 102, carrying the filters as data.
     */
    public static void skip2JobSearchListUI(Activity activity, FixedFilters fixedFilters, boolean isNotAdListPage) {
        ARouter.getInstance().build("/home/ListJobSearch")
                .withSerializable("data", fixedFilters)
                .withBoolean("IS_NOT_AD_LIST_PAGE", isNotAdListPage)
                .navigation(activity, 102);
    }

    /**
     * isAd travels as is_multi; request code 120 is shared with the common subcategory selector
     * below.
     */
    public static void skip2JobSubCategorySelectUI(Activity activity, boolean isAd, SubCategoryBean data) {
        ARouter.getInstance().build("/home/JobSubCatSelect")
                .withBoolean("is_multi", isAd)
                .withSerializable("data", data)
                .navigation(activity, 120);
    }

    /**
     * Arguments are remapped: data goes out as title, id as cat_id and sec_category_data as data.
     */
    public static void skip2CommonSubCategorySelectUI(Activity activity, String data, String id, String sec_category_data) {
        ARouter.getInstance().build("/home/CommonSubCatSelect")
                .withString("data", sec_category_data)
                .withString("title", data)
                .withString("cat_id", id)
                .navigation(activity, 120);
    }

    public static void skip2CategoryHotKeywordUI(String catId, int groupId, String groupName) {
        ARouter.getInstance().build("/home/CategoryHotKeyword")
                .withString("cat_id", catId)
                .withInt("group_id", groupId)
                .withString("name", groupName)
                .navigation();
    }

    /**
     * Arguments are remapped: gropId goes out as cat_name, gropId1 as group_name, newsId1 as
     * group_id and groupName as keyword.
     */
    public static void skip2CategoryGroupListUI(String catId, String gropId, int newsId1, String gropId1, String groupName) {
        ARouter.getInstance().build("/home/CategoryGroupList")
                .withString("cat_id", catId)
                .withString("cat_name", gropId)
                .withString("group_name", gropId1)
                .withInt("group_id", newsId1)
                .withString("keyword", groupName)
                .navigation();
    }

    public static void skip2ActivityNotificationList() {
        ARouter.getInstance().build("/msg/activity_notification_list").navigation();
    }

    /**
     * skipBannerPage calls this with type 1 or 2 depending on the notification link.
     */
    public static void skip2NotificationMessageList(int type) {
        ARouter.getInstance().build("/msg/notification_message_list").withInt("type", type).navigation();
    }

    public static void skip2SystemNotificationList() {
        ARouter.getInstance().build("/msg/system_notification_list").navigation();
    }

    /**
     * Same route and extras as the OTRIBE_DETAIL banner link, for callers that already hold
     * numeric ids.
     */
    public static void skip2TribePostDetail(long dataId, String title, int cid) {
        ARouter.getInstance().build("/tribe/TribeDetail")
                .withLong("post_id", dataId)
                .withString("title", title)
                .withInt("category_id", cid)
                .navigation();
    }

    public static void skip2TribePostCommentList(long commentId) {
        ARouter.getInstance().build("/tribe/TribeComment")
                .withLong("comment_id", commentId)
                .navigation();
    }

    /**
     * A link of carPost selects the car first step page; bean must be non-null because its link is
     * read directly, and it is sent whole as publish_data.
     */
    public static void skip2PostFirstStepPage(PublishCategoryBean bean) {
        String route = "carPost".equals(bean.link) ? "/home/PostCarsFirstStep" : "/home/PostFirstStep";
        ARouter.getInstance().build(route).withSerializable("publish_data", bean).navigation();
    }

    /**
     * The bean is stored in the static BaseApplication.publishCategory before navigating and also
     * sent as an extra; a null bean opens nothing and leaves the stored value as it was.
     */
    public static void skip2PostSecondStepPage(PublishCategoryBean publishCategory) {
        if (publishCategory != null) {
            BaseApplication.publishCategory = publishCategory;
            ARouter.getInstance().build("/home/PostSecondStep").withSerializable("publish_data", publishCategory).navigation();
        }
    }

    public static void skip2ForgetPassword() {
        ARouter.getInstance().build("/sign/ForgetPassword").navigation();
    }

    /**
     * Opens the verify route, not the forget password route, with the account sent as name.
     */
    public static void skip2ForgetPassword(String account, int type, int loginType, int verifyType) {
        ARouter.getInstance()
                .build("/sign/Verify")
                .withInt("type", type)
                .withInt("login_type", loginType)
                .withInt("verify_type", verifyType)
                .withString("name", account)
                .navigation();
    }

    /**
     * Starts category selection for a result with request code 102.
     */
    public static void skip2PostSelectCategory(Activity activity, PublishCategoryBean data) {
        ARouter.getInstance()
                .build("/home/PostCategory")
                .withSerializable("data", data)
                .navigation(activity, 102);
    }

    /**
     * isDealer travels as is_active.
     */
    public static void skip2PostSuccess(String catId, long itemId, String email, String itemTitle, String subcateName, boolean isDealer) {
        ARouter.getInstance()
                .build("/home/PostSuccess")
                .withString("cat_id", catId)
                .withLong("item_id", itemId)
                .withString("email", email)
                .withString("title", itemTitle)
                .withBoolean("is_active", isDealer)
                .withString("subcate_name", subcateName)
                .navigation();
    }

    public static void skip2MyPosition() {
        ARouter.getInstance().build("/mine/Position").navigation();
    }

    public static void skip2PostJobSuccess(long itemId, String itemTitle) {
        ARouter.getInstance()
                .build("/mine/Job/Success")
                .withLong("item_id", itemId)
                .withString("title", itemTitle)
                .navigation();
    }

    /**
     * Shows the first category pop only for a non-null list; the click listener is attached before
     * showPop.
     */
    public static void skip2PostPop(Context context, List<PublishCategoryBean> categoryList, boolean finishThisActivity) {
        if (categoryList != null) {
            FirstCategoryPostPop categoryPostPop = new FirstCategoryPostPop(context);
            categoryPostPop.setData(categoryList);
            categoryPostPop.setItemClick(category -> {

                // A null category skips routing but still finishes the activity if asked; when
                // offline the toast is shown and the return also skips the finish, so the screen
                // stays open.
                if (category != null) {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort(R.string.base_net_error);
                        return;
                    }
                    // The analytics event is recorded before routing, for every category,
                    // including links that lead nowhere.
                    EventAnalytics.setChoosePostCategoryClickEvent(category.title);
                    // Common, service and car links open the first step page; house and job links
                    // open the second category page with the first contained category's title and
                    // id, only when that list is non-empty; any other link opens nothing.
                    if ("commonPost".equals(category.link)
                            || "servicePost".equals(category.link)
                            || "carPost".equals(category.link)) {
                        skip2PostFirstStepPage(category);
                    } else if (("housePost".equals(category.link) || "jobPost".equals(category.link))
                            && category.contains_cate != null && !category.contains_cate.isEmpty()) {
                        skip2PostSecondCategory(null, 0, category.contains_cate.get(0).getTitle(),
                                category.contains_cate.get(0).getId());
                    }
                }
                // context must be an Activity whenever finishThisActivity is true, since it is
                // cast before finishing.
                if (finishThisActivity) {
                    ((Activity) context).finish();
                }
            });
            categoryPostPop.showPop();
        }
    }
}
