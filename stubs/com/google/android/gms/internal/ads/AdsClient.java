/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.internal.ads;

/**
 * The client that makes the settings service.
 */
public final class AdsClient {
}
