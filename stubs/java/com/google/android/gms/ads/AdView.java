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
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner area; it never holds an ad. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The listener is looked up when the result is delivered, so it may be set after this call. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No ad loaded: ads are not available in this build"));
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
