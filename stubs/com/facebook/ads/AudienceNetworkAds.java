package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK, a service not to be had here: initialising only logs it.
 */
public class AudienceNetworkAds {
    /**
     * Only logs here, whereas the real SDK starts its own initialisation.
     */
    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialized");
    }
}
