/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * The rewarded ad. loadAd makes it ready at once and tells the listener. show() makes it no longer
 * ready, and the listener hears opened, rewarded, then closed, later on the main thread. pause,
 * resume and destroy have nothing to do here.
 */
public final class RewardedVideoAd {
    private RewardedAdListener listener;
    private boolean ready;

    public void setRewardedVideoAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Ignores the unit id and is ready at once, unlike the SDK, which loads over the network
        // and calls back later or fails.
        ready = true;
        if (listener != null) {
            listener.onRewardedAdLoaded();
        }
    }

    public boolean isLoaded() {
        return ready;
    }

    public void show() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedAdOpened();
                listener.onRewarded(new RewardItem());
                listener.onRewardedAdClosed();
            }
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    /**
     * Does nothing here, while the SDK releases the ad there.
     */
    public void destroy(Context context) {
    }
}
