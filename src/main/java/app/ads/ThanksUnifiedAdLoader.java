/*
 * Shows the ad passed to a() in the thanks activity's placeholder. Any Facebook native ad the
 * activity holds is destroyed first. The new ad is kept on the activity, and a freshly inflated
 * view filled by renderUnifiedAd replaces the placeholder's contents.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.ThanksActivity;

public class ThanksUnifiedAdLoader implements d.d.b.b.a.b.g.b_2 {
    public final ThanksActivity activity;

    public ThanksUnifiedAdLoader(ThanksActivity activity) {
        this.activity = activity;
    }

    // Called with the loaded AdMob native ad: keep it and show it in the placeholder.
    @Override
    public void a(d.d.b.b.a.b.g unifiedNativeAd) {
        if (ThanksActivity.getNativeAd(activity) != null) {
            ThanksActivity.getNativeAd(activity).destroy();
        }
        // Stored before rendering, so the activity holds the shown ad alongside its view.
        activity.unifiedAd = unifiedNativeAd;
        FrameLayout adPlaceHolder = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        ThanksActivity.renderUnifiedAd(activity, unifiedNativeAd, unifiedNativeAdView);
        // Clearing first keeps a single ad view in the placeholder however many times a() runs.
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(unifiedNativeAdView);
    }
}
