package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's loaded ad, a service not to be had here.
 */
public interface MaxAd {
}
