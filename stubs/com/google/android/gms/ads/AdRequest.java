/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

/**
 * An ad request, made by its Builder.
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
