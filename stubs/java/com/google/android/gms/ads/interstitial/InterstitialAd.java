/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), written from the
 * app's calls. The real package cannot be used: the registry serves 19.0.1, which predates
 * LoadAdError and interstitial.InterstitialAd, and 25.5.0, whose API classes are in
 * play-services-ads-api, which is not served. Ads show nothing; every load reports that no ad
 * loaded.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A loaded full-screen ad. load() never yields one, so no instance exists in this build. */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(3, "No ad loaded: ads are not available in this build"));
            }
        });
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
