/*
 * Stands in for the ad service (Google Mobile Ads, which no reachable registry serves): a plain,
 * offline stand-in under the names the app calls, with only the members it calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The interstitial ad. a(request) loads it: it is ready at once and tells the listener. a.c()
 * shows it: it is no longer ready, and the listener hears opened, then closed, later on the main
 * thread, as after a real ad.
 */
public final class h {
    public final Ad a = new Ad();
    private b_2 listener;
    private boolean ready;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
        ready = true;
        if (listener != null) {
            listener.a();
        }
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Ad {
        public boolean a() {
            return ready;
        }

        public void c() {
            ready = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
            });
        }
    }
}
