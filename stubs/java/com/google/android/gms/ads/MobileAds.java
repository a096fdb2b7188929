// Stand-in for the unserved library play-services-ads: ads are not rebuilt; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
    }
}
