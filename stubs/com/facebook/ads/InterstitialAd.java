package com.facebook.ads;

/**
 * Stand-in for the ad SDK's interstitial, a service not to be had here: it shows nothing.
 */
public class InterstitialAd {
    /**
     * Empty here, whereas the real one releases the ad.
     */
    public void destroy() {
    }
}
