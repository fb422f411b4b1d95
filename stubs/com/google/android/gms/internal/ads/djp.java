/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

/**
 * b() gives the client; e() reads the flags of bn.
 */
public final class djp {
    private static final djp flags = new djp();

    public static djg b() {
        return new djg();
    }

    public static djp e() {
        return flags;
    }

    public Boolean a(bn flag) {
        return flag.value;
    }
}
