/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * register(context, appId) registers the app id; offline, there is nothing to register.
 */
public final class AppIdRegistry {
    public static void register(Context context, String appId) {
    }
}
