/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

/**
 * client() gives the client; flagValues() reads the values of Flag.
 */
public final class AdsRegistry {
    private static final AdsRegistry flagValues = new AdsRegistry();

    public static AdsClient client() {
        return new AdsClient();
    }

    public static AdsRegistry flagValues() {
        return flagValues;
    }

    public Boolean get(Flag flag) {
        return flag.value;
    }
}
