/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.a;

/**
 * Wraps an object to hand it to the SDK.
 */
public final class b {
    public final Object value;

    private b(Object value) {
        this.value = value;
    }

    public static b a(Object value) {
        return new b(value);
    }
}
