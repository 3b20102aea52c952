package com.evmerex.base.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ads loaded for one ad unit id and kept for later slots. A new request for the id is
 * allowed once AdsProvider.reqRate seconds have passed since the last one, and cached ads are
 * served until AdsProvider.reqExpTime seconds after it.
 */
public class AdsCacheBean {
    private String ad_id;
    /**
     * Milliseconds. While it is zero, a request is allowed at once and the cache counts as
     * expired.
     */
    private long startRequestTime;
    private final List<UnifiedNativeAd> cacheAds = new ArrayList<>();

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    /**
     * The live list, not a copy: adding to it fills the cache.
     */
    public List<UnifiedNativeAd> getCacheAds() {
        return cacheAds;
    }

    public boolean isEnableRequest() {
        // With reqRate 30, a request started at t allows the next one from t + 30000 ms.
        return System.currentTimeMillis() - startRequestTime >= AdsProvider.reqRate * 1000L;
    }

    public boolean isCacheAvailable() {
        return System.currentTimeMillis() - startRequestTime < AdsProvider.reqExpTime * 1000L;
    }

    /**
     * Takes the oldest cached ad out of the cache; null when it is empty.
     */
    public UnifiedNativeAd pickAd() {
        // Removing from the front serves ads in the order they were cached.
        return cacheAds.isEmpty() ? null : cacheAds.remove(0);
    }
}
