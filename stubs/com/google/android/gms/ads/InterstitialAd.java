// Stand-in for Google Mobile Ads (an outside ad service), written for this project: a full-screen ad
// that is loaded at once, shows nothing and then reports itself closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Loaded at once here, unlike the real SDK, which loads over the network.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Does nothing unless loaded; a shown ad is used up, and its listener hears it closed. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        final AdListener shown = listener;
        if (shown == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.onAdClosed();
            }
        });
    }
}
