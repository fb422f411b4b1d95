/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

/**
 * An ad's listener.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
