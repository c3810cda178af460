package app.ads;

import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;

/**
 * AdMob failure listener for the rate screen.
 */
public class RateAdRetryListener extends d.d.b.b.a.b_2 {
    public final PPVE_RateActivity activity;

    public RateAdRetryListener(PPVE_RateActivity activity) {
        this.activity = activity;
    }

    // The AdMob ad did not load: load the Facebook native ad instead.
    @Override
    public void a(int errorCode) {
        // Assumes the activity already holds a native ad object; if it is null this throws.
        PPVE_RateActivity.getNativeAd(activity).loadAd();
    }
}
