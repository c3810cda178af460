/*
 * Handles Facebook native ad callbacks for the rating activity. Each callback writes a log line,
 * and only a successful load goes further: it renders the ad the activity holds through the
 * activity's static helpers. A failed load is only logged, with no retry or fallback from here.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;

public class RateNativeAdListener implements NativeAdListener {
    public final PPVE_RateActivity activity;

    public RateNativeAdListener(PPVE_RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Facebook logggg", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Facebook logggg", "Native ad is loaded and ready to be displayed!");
        // Only render the ad the activity is currently holding
        if (PPVE_RateActivity.getNativeAd(activity) == null || PPVE_RateActivity.getNativeAd(activity) != ad) {
            return;
        }
        // Reached only for the ad the activity still holds; a load from an ad it has since
        // replaced or dropped returns above.
        PPVE_RateActivity.renderNativeAd(activity, PPVE_RateActivity.getNativeAd(activity));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Facebook logggg", "Native ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Facebook logggg", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Facebook logggg", "Native ad finished downloading all assets.");
    }
}
