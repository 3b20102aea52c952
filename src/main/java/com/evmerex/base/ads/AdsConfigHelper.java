package com.evmerex.base.ads;

import com.evmerex.base.http.AdParams;

import java.util.List;

/**
 * The ad configuration lookups of the list screens, kept by AdsProvider.
 */
public class AdsConfigHelper {

    /**
     * Same result as AdsProvider; only the name differs.
     */
    public static String getAdPageNameByCatId(String catId) {
        return AdsProvider.getAdPageNameByCatId(catId);
    }

    public static List<AdParams> getListAdsParam(String adName) {
        return AdsProvider.getListAdsParam(adName);
    }
}
