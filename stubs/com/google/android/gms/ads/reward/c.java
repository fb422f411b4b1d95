/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d_2;

/**
 * The rewarded ad. a(unit, request) loads it: it is ready at once and tells the listener. b()
 * shows it: it is no longer ready, and the listener hears opened, rewarded, then closed, later on
 * the main thread. a, b and c(Context) pause, resume and destroy it, with nothing to do here.
 */
public final class c {
    private RewardedAdListener listener;
    private boolean ready;

    public void a(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, d_2 request) {
        ready = true;
        if (listener != null) {
            listener.onRewardedAdLoaded();
        }
    }

    public boolean a() {
        return ready;
    }

    public void b() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedAdOpened();
                listener.onRewarded(new RewardItem());
                listener.onRewardedAdClosed();
            }
        });
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
