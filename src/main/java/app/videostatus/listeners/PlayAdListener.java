/*
 * Native-ad callback for the play activity: every event is logged, and a loaded ad is handed to
 * PPVE_PlayActivity.bindFacebookNativeAd only when it is the activity's current native ad.
 */
package app.videostatus.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class PlayAdListener implements NativeAdListener {

    private static final String TAG = "Facebook logggg";

    public final PPVE_PlayActivity activity;

    public PlayAdListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(TAG, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e(TAG, "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d(TAG, "Native ad is loaded and ready to be displayed!");
        // Any ad other than the object getNativeAd now returns, or any ad at all when it returns
        // null, is ignored, so only the current ad gets bound.
        if (PPVE_PlayActivity.getNativeAd(activity) == null || PPVE_PlayActivity.getNativeAd(activity) != ad) {
            return;
        }

        // Binds through the activity's accessor rather than the callback argument; the guard above
        // makes the two the same object.
        PPVE_PlayActivity.bindFacebookNativeAd(activity, PPVE_PlayActivity.getNativeAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(TAG, "Native ad impression logged!");
    }
}
