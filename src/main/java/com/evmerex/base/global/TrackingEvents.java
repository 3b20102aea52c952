/*
 * Holds the string names used for tracking events, modules, login channels, positions and actions
 * as public static fields that are not final, so any code can reassign them for the whole process.
 */
package com.evmerex.base.global;

public class TrackingEvents {

    /**
     * Values are matched as exact strings, so case counts: the capital "C" of "Click_" is part of
     * each name that has it.
     */
    public static String clickCategoryAds = "Click_category_ads";//点击二级页面广告
    public static String clickHpAds = "Click_hp_ads";//点击一级页面广告

    // module
    public static String seeAllPage = "seeallpage";//查看全部页面
    public static String homePage = "homepage";
    public static String adsPost = "adspost";
    public static String userMessage = "usermsg";
    public static String userCenter = "usercenter";
    public static String oTribe = "otribe";

    public static String facebook = "Facebook";
    public static String google = "Google";
    public static String email = "Email";

    public static String phone = "phone";
    public static String userPhone = "user_phone";

    //position
    public static String top = "top";
    public static String middle = "middle";
    public static String bottom = "bottom";

    public static String readGuideline = "read_guideline";

    public static String clickLoginButton = "Click_loginbtn";//点击登录界面的登录按钮
    public static String authEvent = "click_authevent";

    /**
     * These two differ in both case and spelling, "Click_btnmenu" against "click_butmenu", so they
     * are separate names and cannot stand in for each other.
     */
    public static String clickMenuButton = "Click_btnmenu";
    public static String clickButtonMenu = "click_butmenu";

    public static String clickHpCategory = "Click_hp_category";
    public static String clickPosition = "click_position";

    public static String clickDetailPageChat = "Click_detailpagechat";
    public static String clickPage = "click_page";

    public static String applyClick = "apply_click";
    public static String applicationClick = "application_click";

    public static String clickPhone = "click_phone";

    public static String sellerPage = "sellerpage";
    public static String clickSellerPagePhone = "Click_sellerpage_phone";
    public static String clickSellerPageAds = "Click_sellerpage_ads";

    public static String clickDetailPageCallback = "Click_detailpagecallbak";
    public static String clickDetailPagePhone = "Click_detailpagephone";
    public static String clickDetailPageFavorite = "Click_detailpagefavorite";
    public static String clickFavorite = "click_favorite";
    public static String favorite = "favorite";
    public static String unfavorite = "unfavorite";
    public static String clickDetailPageArrow = "Click_detailpagearrow";
    public static String clickDownArrow = "click_downarrow";

    public static String clickHomeBanner = "Click_homebanner";
    public static String clickBanner = "click_banner";
    public static String clickCategory = "Click_category";
    public static String clickListPage = "Click_listpage";

    // the house detail screen names the values above in its own way
    public static String EVENT_CALL = "Click_detailpagephone";
    public static String PARAM_CALL_FROM = "click_phone";
    public static String EVENT_FAVORITE = "Click_detailpagefavorite";
    public static String PARAM_FAVORITE = "click_favorite";
    public static String PARAM_ITEM = "click_page";
    public static String ATYPE_DETAIL_CONTENT = "middle";
    public static String ATYPE_TOP_BAR = "top";
    public static String ATYPE_BOTTOM_BAR = "bottom";
    /**
     * These match favorite and unfavorite above by value in the same way.
     */
    public static String ACTION_FAVORITE = "favorite";
    public static String ACTION_UNFAVORITE = "unfavorite";

}
