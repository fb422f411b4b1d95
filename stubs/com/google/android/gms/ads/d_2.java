/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

/**
 * An ad request; d_2.a is its builder.
 */
public final class d_2 {
    public static final class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
