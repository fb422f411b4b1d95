/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * The SDK's settings, one per process: lock guards service, and initializationStatus is set when
 * initialisation is unavailable.
 */
public final class MobileAdsSettingManager {
    public static final Object lock = new Object();
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public SettingService service;
    public InitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
