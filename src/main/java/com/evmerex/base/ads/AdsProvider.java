package com.evmerex.base.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.entity.ad.AdsConfig;
import com.evmerex.base.entity.ad.AdsConfigResp;
import com.evmerex.base.entity.ad.OpeAd;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton holding the native ad cache per ad unit id, plus static config maps that
 * setAdsConfig replaces from the server response.
 */
public class AdsProvider {

    private Context context;
    private static AdsProvider instance;

    private HashMap<String, AdsCacheBean> adCacheMap = new HashMap<>();
    private HashMap<String, Boolean> requestingMap = new HashMap<>();
    private static Map<String, AdsConfig> adsConfigs = new HashMap<>();
    private static Map<Integer, Boolean> opeAdEnabled = new HashMap<>();
    private static Map<Integer, Boolean> premiumDetailAdEnabled = new HashMap<>();
    private static Map<Integer, OpeAd> opeListAds = new HashMap<>();
    private static int reqNum = 5;
    public static int reqRate = 65;
    public static long reqExpTime = 600;

    private AdsProvider() {
    }

    /**
     * An empty catId returns "NULL", while a non-empty unknown catId returns an empty string, so
     * callers can tell the two cases apart.
     */
    public static String getAdPageNameByCatId(String catId) {
        String pageName = "";
        if (TextUtils.isEmpty(catId)) return "NULL";
        switch (catId) {
            case "17":
                pageName = "cars";
                break;
            case "18":
                pageName = "house_to_let";
                break;
            case "19":
                pageName = "house_for_sale";
                break;
            case "11":
                pageName = "phones";
                break;
            case "16":
                pageName = "vehicles";
                break;
            case "5":
                pageName = "electronics";
                break;
            case "6":
                pageName = "fashion&health";
                break;
            case "9":
                pageName = "home&kids";
                break;
            case "15":
                pageName = "services";
                break;
            case "10":
                pageName = "jobs";
                break;
        }
        return pageName;
    }

    /**
     * An empty catId returns 99, but a non-empty unknown catId falls to the default and returns 0,
     * the same as cars ("17").
     */
    public static int getDetailRecommendItemTypeByCatId(String catId) {
        int itemType = 99;
        if (TextUtils.isEmpty(catId)) return itemType;
        switch (catId) {
            case "17": // cars
                itemType = 0;
                break;
            case "18": // house to let
            case "19": // house for sale
                itemType = 4;
                break;
            case "11": // phones
            case "16": // vehicles
            case "5": // electronics
            case "6": // fashion & health
            case "9": // home & kids
            case "15": // services
                itemType = 26;
                break;
            case "10": // jobs
                itemType = 6;
                break;
            default:
                itemType = 0;
                break;
        }
        return itemType;
    }

    /**
     * The instance is created lazily on the first call and reused after that. There is no locking,
     * so this expects calls from a single thread.
     */
    public static AdsProvider getInstance() {
        return instance == null ? instance = new AdsProvider() : instance;
    }

    /**
     * Must run before any native request, because requestNativeAd builds its AdLoader from
     * this.context.
     */
    public void prepare(Context context) {
        // The application context is kept rather than the caller's, so the long-lived singleton
        // does not hold on to an Activity.
        this.context = context.getApplicationContext();
        MobileAds.initialize(context, initializationStatus -> {
            LogUtils.i("AdsProvider", " prepare " + initializationStatus.toString());
        });

        // Test device ids are registered only in debug mode; release builds send requests with the
        // default configuration.
        if (ShareUtils.isDebugMode()) {
            List<String> testDeviceIds = Arrays.asList(
                    "238097CB4EF5F017CB6E0A029B7A3223",
                    "9CB1C47D9483BEF191BAE7CF1B2F66CA",
                    "1DF324917AEB46BBA557E0B4E606EC9C",
                    "9ED8448B84D011CBBE7FF5A194EBBBBE",
                    "16CF2AADB05D5C3B633E5F9705BCDE30"
            );
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    /**
     * Each section is cleared and refilled only when the response includes it. A null section
     * leaves the previous entries in place, but reqNum, reqRate and reqExpTime are always
     * overwritten.
     */
    public static void setAdsConfig(AdsConfigResp resp) {
        LogUtils.i("AdsProvider", "setAdsConfig");
        if (resp == null) return;

        if (resp.getAds_conf() != null) {
            adsConfigs.clear();
            for (AdsConfig adsConfig : resp.getAds_conf()) {
                LogUtils.d("AdsProvider", "Google广告配置 adName = " + adsConfig.getName() + ", ad_id = " + adsConfig.getAd_id() + ", status = " + adsConfig.getStatus());
                // When two configs share a name, the later one wins.
                adsConfigs.put(adsConfig.getName(), adsConfig);
            }
        }
        if (resp.getOperation_ads() != null) {
            opeAdEnabled.clear();
            for (OpeAd opeAd : resp.getOperation_ads()) {
                LogUtils.d("AdsProvider", "Ope广告配置 普通帖详情页 cat_id = " + opeAd.getCat_id() + ", status = " + opeAd.getStatus());
                // Only status 1 counts as enabled; any other status is stored as false.
                opeAdEnabled.put(opeAd.getCat_id(), opeAd.getStatus() == 1);
            }
        }

        if (resp.getPremium_detail_ads() != null) {
            premiumDetailAdEnabled.clear();
            for (OpeAd opeAd : resp.getPremium_detail_ads()) {
                LogUtils.d("AdsProvider", "Ope广告配置 优先贴详情页 cat_id = " + opeAd.getCat_id() + ", status = " + opeAd.getStatus());
                premiumDetailAdEnabled.put(opeAd.getCat_id(), opeAd.getStatus() == 1);
            }
        }

        if (resp.getOperation_list_ads() != null) {
            opeListAds.clear();
            for (OpeAd opeAd : resp.getOperation_list_ads()) {
                LogUtils.d("AdsProvider", "Ope广告配置 列表 cat_id = " + opeAd.getCat_id() + ", status = " + opeAd.getStatus()
                        + ", waterfall_position = " + opeAd.getWaterfall_position() + ", tiled_position = " + opeAd.getTiled_position());
                // The whole OpeAd is kept here, not a flag, because getListOpeAdPosition also
                // reads its positions.
                opeListAds.put(opeAd.getCat_id(), opeAd);
            }
        }
        reqNum = resp.getReq_num();
        reqRate = resp.getReq_rate();
        reqExpTime = resp.getReq_exp_time();
        LogUtils.d("AdsProvider", "Google广告配置 "
                + " adReqNum = " + reqNum
                + ", adReqRate = " + reqRate
                + ", adReqExpRime = " + reqExpTime);
    }

    /**
     * Returns null for an empty name, for no loaded config, or when there is no exact key match.
     */
    public static AdParams getAdsParam(String adName) {
        LogUtils.i("AdsProvider", "getAdsParam adName = " + adName);
        if (TextUtils.isEmpty(adName) || adsConfigs.size() == 0)
            return null;

        if (adsConfigs.containsKey(adName)) {
            AdsConfig adsConfig = adsConfigs.get(adName);
            if (adsConfig != null) {
                return adsConfig.convertToAdParams();
            }
        }
        return null;
    }

    /**
     * Matching is by substring, so "list" also picks up any name that contains it. The result
     * order follows HashMap iteration and is not defined. It is empty, never null, when nothing
     * matches.
     */
    public static List<AdParams> getListAdsParam(String adName) {
        LogUtils.i("AdsProvider", "getListAdsParam adName = " + adName);

        List<AdParams> list = new ArrayList<>();
        if (TextUtils.isEmpty(adName) || adsConfigs.size() == 0)
            return list;

        for (Map.Entry<String, AdsConfig> entry : adsConfigs.entrySet()) {
            if (entry.getKey().contains(adName)) {
                AdsConfig adsConfig = entry.getValue();
                if (adsConfig != null) {
                    list.add(adsConfig.convertToAdParams());
                }
            }
        }
        return list;
    }

    /**
     * Returns false when catId <= 0, when the map is empty, or when the category is absent or
     * disabled.
     */
    public static boolean isDetailOpeAdEnable(int catId, boolean isPremium) {
        boolean isOpeAdEnable;
        if (isPremium) {
            isOpeAdEnable = premiumDetailAdEnabled != null && premiumDetailAdEnabled.size() > 0
                    && catId > 0 && Boolean.TRUE.equals(premiumDetailAdEnabled.get(catId));
        } else {
            isOpeAdEnable = opeAdEnabled != null && opeAdEnabled.size() > 0
                    && catId > 0 && Boolean.TRUE.equals(opeAdEnabled.get(catId));
        }
        LogUtils.i("AdsProvider", "isOpeAdEnable"
                + " is_premium = " + isPremium
                + ", cat_id = " + catId
                + ", isOpeAdEnable = " + isOpeAdEnable);
        return isOpeAdEnable;
    }

    /**
     * 获取Ope广告在列表中差数位置
     *
     * @return -1 不可插入
     */
    public static int getListOpeAdPosition(int catId, boolean isPremium) {
        // -1 means do not insert. That is the result when the category is missing, catId <= 0, or
        // its status is not 1.
        int position = -1;
        if (opeListAds != null && opeListAds.size() > 0
                && catId > 0) {
            OpeAd opeAd = opeListAds.get(catId);
            if (opeAd != null && opeAd.getStatus() == 1) {
                String sCatId = String.valueOf(catId);
                // Premium lists, and categories 15, 16, 17, 18, 19 and 10, use the tiled position;
                // all others use the waterfall position.
                boolean isTiled = (
                        isPremium
                                || TextUtils.equals(sCatId, "15")
                                || TextUtils.equals(sCatId, "16")
                                || TextUtils.equals(sCatId, "17")
                                || TextUtils.equals(sCatId, "18")
                                || TextUtils.equals(sCatId, "19")
                                || TextUtils.equals(sCatId, "10")
                );
                if (isTiled) {
                    position = opeAd.getTiled_position();
                } else {
                    position = opeAd.getWaterfall_position();
                }
            }
        }
        LogUtils.i("AdsProvider", "getListOpeAdPosition"
                + " position = " + position);
        return position;
    }

    /**
     * Only one load at a time per adId. The flag is cleared when an ad loads or when loading
     * fails.
     */
    private void requestNativeAd(String adId, AdParams params, NativeAdListener nativeAdListener) {

        LogUtils.i("AdsProvider", "<---requestNativeAd---> 开始请求广告! adId = " + adId);

        if (requestingMap.containsKey(adId) && requestingMap.get(adId)) {
            LogUtils.e("AdsProvider", "<---requestNativeAd---> 此ad_id正在请求中.......");
            return;
        }
        requestingMap.put(adId, true);
        // This writes into the caller's AdParams, so the listener can see which of the split ids
        // actually served.
        params.setReal_ad_id(adId);

        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forUnifiedNativeAd(
                        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                LogUtils.d("AdsProvider", "<---requestNativeAd--->  广告请求完成! ad.title = " + ad.getHeadline());
                                // For a known adId, loaded ads only refill the cache and reset its
                                // timestamp. The listener is not called on this path.
                                if (adCacheMap.containsKey(adId)) { // 已存在缓存map中
                                    AdsCacheBean cacheBean = adCacheMap.get(adId);
                                    cacheBean.getCacheAds().add(ad); // 添加缓存Ads
                                    cacheBean.setStartRequestTime(System.currentTimeMillis()); // 重置开始请求时间
                                } else { // 不存在缓存map中
                                    // The first ad for a new adId is handed straight to the
                                    // listener and is never added to getCacheAds(); later ads from
                                    // the same batch land in the cache.
                                    AdsCacheBean cacheBean = new AdsCacheBean();
                                    cacheBean.setAd_id(adId);
                                    cacheBean.setStartRequestTime(System.currentTimeMillis()); // 记录开始请求时间
                                    adCacheMap.put(adId, cacheBean); // 加入缓存列表

                                    nativeAdListener.onAdSuccess(ad, params);
                                }
                                requestingMap.put(adId, false);
                            }
                        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        LogUtils.e("AdsProvider", "<---requestNativeAd--->  广告请求失败! errorCode = " + errorCode);
                        requestingMap.put(adId, false);
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        super.onAdClicked();

                    }

                }).build();

        AdRequest request = new AdRequest.Builder().build();
        LogUtils.e("AdsProvider", "<---requestNativeAd--->  adReqNum  = " + reqNum);
        // Asks for reqNum ads in one batch (5 until the server sets it). With reqNum <= 0, nothing
        // is loaded.
        if (reqNum > 0) {
            adLoader.loadAds(request, reqNum);
        }
    }

    /**
     * 获取NativeAd
     */
    public void getNativeAd(AdParams adParams, NativeAdListener nativeAdListener) {

        if (adParams != null && adParams.isAdEnable() && !TextUtils.isEmpty(adParams.getAd_id())) {

            // Spaces and newlines are stripped before splitting, so "a #AD_DIV#\nb" yields ["a",
            // "b"].
            String adIds = adParams.getAd_id().replace(" ", "").replace("\n", "");
            LogUtils.i("AdsProvider", "(**getNativeAd**) START ads = \n" + adIds.replace("#AD_DIV#", "\n"));

            String[] ad_ids = adIds.split("#AD_DIV#"); // 分割ad_id
            int adIndex = 0;
            if (ad_ids.length < 1) return;
            // Ids are tried in order, and the first one that can either serve from cache or start
            // a request ends the call. An id that is throttled, or whose pick returns null, falls
            // through to the next id.
            while (adIndex < ad_ids.length) {

                String adId = ad_ids[adIndex];
                adIndex++;
                LogUtils.d("AdsProvider", "(**getNativeAd**) ad_id = " + adId);

                // An empty id, for example from "a#AD_DIV##AD_DIV#b", stops the whole walk, so
                // later ids are never tried.
                if (TextUtils.isEmpty(adId)) {
                    LogUtils.e("AdsProvider", "(**getNativeAd**) ad_id 为空 ！！！ ");
                    return;
                }

                if (adCacheMap.isEmpty() || !adCacheMap.containsKey(adId)) {
                    LogUtils.d("AdsProvider", "(**getNativeAd**) 此ad_id没有在缓存map里， 开始请求广告 ad_id = "
                            + adId);
                    // An id that has never been cached only starts a request. The listener hears
                    // back through onUnifiedNativeAdLoaded, not here.
                    requestNativeAd(adId, adParams, nativeAdListener);
                    return;
                }

                AdsCacheBean cacheBean = adCacheMap.get(adId);
                if (cacheBean == null) continue;
                if (cacheBean.getCacheAds().isEmpty()) { // 当前缓存中没有ads
                    LogUtils.d("AdsProvider", "(**getNativeAd**) 此ad_id已在缓存map里，但没有缓存广告 ad_id = "
                            + adId);
                    // With an empty cache, isEnableRequest decides whether a new request may go
                    // out; otherwise the loop moves on to the next id.
                    if (cacheBean.isEnableRequest()) {
                        LogUtils.d("AdsProvider", "(**getNativeAd**) 此ad_id已在缓存map里，但没有缓存广告，可以发起重新请求 ad_id = " + adId);
                        requestNativeAd(adId, adParams, nativeAdListener);
                        return;
                    } else {
                        LogUtils.e("AdsProvider", "(**getNativeAd**) 此ad_id已在缓存map里，但没有缓存广告，不能请求过于频繁！！！ ad_id = " + adId);
                    }

                } else { // 当前缓存中有ads

                    // A stale cache triggers a fresh request for this id instead of serving old
                    // ads.
                    if (!cacheBean.isCacheAvailable()) {
                        LogUtils.d("AdsProvider", "(**getNativeAd**) 此ad_id已在缓存map里，且有缓存广告，但是缓存广告失效 ad_id = " + adId);
                        requestNativeAd(adId, adParams, nativeAdListener);
                        return;

                    } else {
                        LogUtils.d("AdsProvider", "(**getNativeAd**) 此ad_id已在缓存map里，且有缓存广告，且缓存广告可用 ad_id = " + adId);
                        UnifiedNativeAd unifiedNativeAd = cacheBean.pickAd();
                        if (unifiedNativeAd != null) { // 找到缓存广告
                            LogUtils.e("AdsProvider", "(**getNativeAd**) 缓存中的广告直接返回! ad_id = " + adId);
                            // Marks which id served before the ad is delivered, just as
                            // requestNativeAd does for network loads.
                            adParams.setReal_ad_id(adId);
                            nativeAdListener.onAdSuccess(unifiedNativeAd, adParams);
                            return;
                        }
                    }
                }
            }

        } else {
            LogUtils.e("AdsProvider", "getNativeAd isAdEnable() = false");
        }
    }

    /**
     * 获取InterstitialAd
     */
    public void getInterstitialAd(Context context, InterstitialAdListener interstitialAdListener) {
        LogUtils.i("AdsProvider", "getInterstitialAd ");
        // Each call builds and loads a new InterstitialAd; nothing is cached, unlike native ads.
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd is called; onAdLoaded then hands the ad back only
        // when a listener was given.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LogUtils.d("AdsProvider", "getInterstitialAd onAdLoaded！");
                if (interstitialAdListener != null) {
                    interstitialAdListener.onAdSuccess(interstitialAd);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

}
