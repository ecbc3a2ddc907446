package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK, a service not to be had here: it keeps the mediation provider and
 * reports its initialisation at once.
 */
public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Calls the listener at once, before returning, whereas the real SDK initialises in the
     * background and calls back later.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.d("AppLovinSdk", "initialized, mediation " + getInstance(context).mediationProvider);
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
