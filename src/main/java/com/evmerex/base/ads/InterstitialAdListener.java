package com.evmerex.base.ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Told when the interstitial ad asked for with AdsProvider.getInterstitialAd has loaded.
 */
public interface InterstitialAdListener {
    /**
     * Only a loaded ad is reported; this interface has no failure call.
     */
    void onAdSuccess(InterstitialAd interstitialAd);
}
