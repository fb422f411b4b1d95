/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Makes the settings service through a client.
 */
public final class SettingServiceFactory {
    public SettingServiceFactory(AdsClient client, Context context) {
    }

    public SettingService create(Context context, boolean remote) {
        return new SettingService();
    }
}
