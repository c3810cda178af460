/*
 * Callback that swaps the d.d.b.b.a.b.g object it receives into the play activity's ad
 * placeholder: it destroys the activity's existing native ad, inflates the ad_unified layout,
 * binds the object to it and replaces the placeholder's contents.
 */
package app.videostatus.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class UnifiedAdLoadedListener implements d.d.b.b.a.b.g.b_2 {

    public final PPVE_PlayActivity activity;

    public UnifiedAdLoadedListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.d.b.b.a.b.g unifiedNativeAd) {
        if (PPVE_PlayActivity.getNativeAd(activity) != null) {
            PPVE_PlayActivity.getNativeAd(activity).destroy();
        }
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        PPVE_PlayActivity.bindAdMobNativeAd(activity, unifiedNativeAd, adView);
        // Clearing the placeholder first leaves only one ad view in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
