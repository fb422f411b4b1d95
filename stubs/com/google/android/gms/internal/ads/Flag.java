/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's flags: initialisation disabled is off, initialisation enabled is on. load(Context)
 * has nothing to load here.
 */
public final class Flag {
    public static final Flag initializationDisabled = new Flag(false);
    public static final Flag initializationEnabled = new Flag(true);
    final boolean value;

    private Flag(boolean value) {
        this.value = value;
    }

    public static void load(Context context) {
    }
}
