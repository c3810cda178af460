/*
 * Facebook interstitial listener for the swipe activity in which only dismissal acts: it starts
 * loading another ad on the activity's Facebook interstitial and then restarts the current video.
 * Display, error, load, click and impression callbacks do nothing, so a failed load is not
 * reported here.
 */
package app.videostatus.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

public class SwipeInterstitialDismissListener implements InterstitialAdListener {
    public final PPVE_SwipeVideoActivity activity;

    public SwipeInterstitialDismissListener(PPVE_SwipeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PPVE_SwipeVideoActivity.getFacebookInterstitialAd(activity).loadAd();
        PPVE_SwipeVideoActivity.restartCurrentVideo(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
