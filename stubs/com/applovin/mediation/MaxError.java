/*
 * Holds only a message, with no error code or other details, unlike the SDK's MaxError.
 */
package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's error, a service not to be had here: a message.
 */
public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError: " + message;
    }
}
