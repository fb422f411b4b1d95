/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner: a plain view. loadAd(request) loads it, which tells the listener at once.
 */
public final class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // Reports loaded at once on the calling thread, unlike the SDK, which loads over the
            // network and calls back later or reports a failure.
            listener.onAdLoaded();
        }
    }
}
