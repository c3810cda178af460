package app.ads;

import com.google.android.gms.ads.AdView;
import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;

/**
 * Banner listener for the rate screen that falls back to the Facebook banner when the AdMob banner
 * fails.
 */
public class RateAdListener extends d.d.b.b.a.b_2 {
    public final PPVE_RateActivity activity;
    public final AdView adView;
    public final com.facebook.ads.AdView facebookAdView;

    public RateAdListener(PPVE_RateActivity activity, AdView adView,
            com.facebook.ads.AdView facebookAdView) {
        this.activity = activity;
        this.adView = adView;
        this.facebookAdView = facebookAdView;
    }

    // The AdMob banner did not load: show the Facebook banner instead.
    @Override
    public void a(int errorCode) {
        facebookAdView.loadAd();
        // Cleared first, so the container holds only the Facebook banner, however often this fires.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(facebookAdView);
    }

    // The AdMob banner loaded: put it into the container.
    @Override
    public void d() {
        // Clearing first keeps the container at exactly one banner when this fires more than once.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
