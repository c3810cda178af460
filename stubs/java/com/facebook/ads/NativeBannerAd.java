// Stand-in for Facebook Audience Network's NativeBannerAd (not served here): never loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    // Nothing to track clicks for.
    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}
