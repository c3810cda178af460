/*
 * Facebook interstitial listener for the play activity in which only dismissal does anything. On
 * dismissal a new ad load is started on the activity's Facebook interstitial, and the click type
 * decides the next screen: 1 opens the main activity, 2 the album activity, and anything else
 * stays put. Display, error, load, click and impression callbacks are ignored.
 */
package app.videostatus.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evderia.videostatusking.ui.PPVE_AlbumActivity;
import com.evderia.videostatusking.ui.PPVE_MainActivity;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class PlayInterstitialDismissListener implements InterstitialAdListener {
    public final PPVE_PlayActivity activity;

    public PlayInterstitialDismissListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload is issued before any new screen starts, whatever the click type is.
        PPVE_PlayActivity.getFacebookInterstitialAd(activity).loadAd();
        if (PPVE_PlayActivity.getClickType(activity) == 1) {
            activity.startActivity(new Intent(activity, PPVE_MainActivity.class));
        } else if (PPVE_PlayActivity.getClickType(activity) == 2) {
            activity.startActivity(new Intent(activity, PPVE_AlbumActivity.class));
        }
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
