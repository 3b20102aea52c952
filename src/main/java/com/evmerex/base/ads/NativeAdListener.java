/*
 * Callbacks for one native ad slot. Each carries the slot's AdParams, so the caller can tell which
 * slot a result concerns.
 */
package com.evmerex.base.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.http.AdParams;

/**
 * Result of AdsProvider.getNativeAd for one ad slot.
 */
public interface NativeAdListener {
    void onAdSuccess(UnifiedNativeAd nativeAd, AdParams adParams);

    void onAdFailed(int errorCode, AdParams adParams);

    void onAdClicked(AdParams adParams);
}
