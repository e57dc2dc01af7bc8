/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), written from the
 * app's calls. The real package cannot be used: the registry serves 19.0.1, which predates
 * LoadAdError and interstitial.InterstitialAd, and 25.5.0, whose API classes are in
 * play-services-ads-api, which is not served. Ads show nothing; every load reports that no ad
 * loaded.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
