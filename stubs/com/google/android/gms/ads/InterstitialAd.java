/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The interstitial ad. loadAd makes it ready at once and tells the listener. show() makes it no
 * longer ready, and the listener hears opened, then closed, later on the main thread, as after a
 * real ad.
 */
public final class InterstitialAd {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored in this stub, while the SDK requires it to be set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Ready at once with no request made, unlike the SDK, which loads over the network and may
        // fail.
        ready = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return ready;
    }

    public void show() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
