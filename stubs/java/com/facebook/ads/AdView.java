// Stand-in for Facebook Audience Network's banner AdView (not served here): an empty view that never loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    // Nothing loads, and no listener is set on a banner, so nothing is reported.
    public void loadAd() {
    }
}
