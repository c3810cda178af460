/*
 * Reacts to the Facebook interstitial on the more-apps screen. When the ad is dismissed, it asks
 * the interstitial returned by getFacebookInterstitialAd to load again, so a later tap can show
 * it. It then starts the play activity for result with request code 2. The other callbacks are
 * empty, so errors, loads, clicks and impressions cause no action here.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class MoreAppAdListener implements InterstitialAdListener {
    public final PPVE_MoreAppActivity activity;

    public MoreAppAdListener(PPVE_MoreAppActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        PPVE_MoreAppActivity.getFacebookInterstitialAd(activity).loadAd();

        Intent intent =new Intent(activity, PPVE_PlayActivity.class);

        activity.startActivityForResult(intent,2);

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
