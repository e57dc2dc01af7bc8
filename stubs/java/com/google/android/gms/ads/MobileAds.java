/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), written from the
 * app's calls. The real package cannot be used: the registry serves 19.0.1, which predates
 * LoadAdError and interstitial.InterstitialAd, and 25.5.0, whose API classes are in
 * play-services-ads-api, which is not served. Ads show nothing; every load reports that no ad
 * loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Kept as given; with no ad requests sent, nothing reads it. */
    private static RequestConfiguration requestConfiguration;

    /** Nothing to start; reports completion on the main thread, as callers expect a callback. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {});
            }
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
