// Stand-in for Google Mobile Ads (an outside ad service), written for this project: there is
// nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
