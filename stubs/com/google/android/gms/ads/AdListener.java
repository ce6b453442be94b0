// Stand-in for Google Mobile Ads (an outside ad service), written for this project: hears about an
// interstitial ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
