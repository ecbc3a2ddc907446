/*
 * Every load and show fails through a main-thread post, unlike the SDK's interstitial, which
 * fetches and shows real ads.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the ad SDK's interstitial, a service not to be had here. There is no ad network, so
 * a load fails and a show, with nothing loaded, fails too; each is reported on the main thread
 * after the call has returned.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoadFailed(adUnitId, new MaxError("no ad network")));
    }

    public void showAd() {
        handler.post(() -> listener.onAdDisplayFailed(null, new MaxError("no ad loaded")));
    }
}
