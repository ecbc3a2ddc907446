package com.applovin.sdk;

/**
 * Stand-in for the ad SDK's configuration, a service not to be had here: it holds nothing.
 */
public class AppLovinSdkConfiguration {
}
