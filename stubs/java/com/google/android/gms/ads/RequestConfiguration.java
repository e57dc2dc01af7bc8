/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), written from the
 * app's calls. The real package cannot be used: the registry serves 19.0.1, which predates
 * LoadAdError and interstitial.InterstitialAd, and 25.5.0, whose API classes are in
 * play-services-ads-api, which is not served. Ads show nothing; every load reports that no ad
 * loaded.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
