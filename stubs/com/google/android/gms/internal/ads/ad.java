/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * The SDK's settings, one per process: a guards b, the settings service, and c, set when
 * initialisation is unavailable. a(Context) gives a rewarded ad.
 */
public final class ad {
    public static final Object a = new Object();
    private static final ad instance = new ad();
    public dky b;
    public af c;

    public static ad a() {
        return instance;
    }

    public RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
