/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

/**
 * The initialisation status given when initialisation is unavailable.
 */
public final class InitializationStatus {
    public InitializationStatus(MobileAdsSettingManager settings) {
    }
}
