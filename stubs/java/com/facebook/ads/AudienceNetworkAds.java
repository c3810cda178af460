// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served here): initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
