/*
 * Shows the ad passed to a() in the rating activity's placeholder. Any Facebook native ad the
 * activity holds is destroyed first. A new view is then inflated, filled by renderUnifiedAd, and
 * put in place of the placeholder's contents.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;

public class RateUnifiedAdLoader implements d.d.b.b.a.b.g.b_2 {
    public final PPVE_RateActivity activity;

    public RateUnifiedAdLoader(PPVE_RateActivity activity) {
        this.activity = activity;
    }

    // Called with the loaded AdMob native ad: show it in the placeholder.
    @Override
    public void a(d.d.b.b.a.b.g unifiedNativeAd) {
        if (PPVE_RateActivity.getNativeAd(activity) != null) {
            PPVE_RateActivity.getNativeAd(activity).destroy();
        }
        FrameLayout adPlaceHolder = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; the addView below attaches it.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        PPVE_RateActivity.renderUnifiedAd(activity, unifiedNativeAd, unifiedNativeAdView);
        // Clearing first keeps a single ad view in the placeholder however many times a() runs.
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(unifiedNativeAdView);
    }
}
