package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's listener, a service not to be had here: what an ad reports.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);
}
