/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's flags: cx, initialisation disabled, is off; cy, initialisation enabled, is on.
 * a(Context) loads them, and here has nothing to load.
 */
public final class bn {
    public static final bn cx = new bn(false);
    public static final bn cy = new bn(true);
    final boolean value;

    private bn(boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
