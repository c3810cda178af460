/*
 * Chooses which prebuilt banner fills the play activity's banner container. a(int) starts loading
 * the Facebook banner and shows it in place of any earlier one, and d() shows the AdMob banner
 * instead.
 */
package app.videostatus.listeners;

import com.google.android.gms.ads.AdView;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class PlayBannerAdListener extends d.d.b.b.a.b_2 {
    public final PPVE_PlayActivity activity;
    public final AdView admobBanner;
    public final com.facebook.ads.AdView facebookBanner;

    public PlayBannerAdListener(PPVE_PlayActivity activity, AdView admobBanner, com.facebook.ads.AdView facebookBanner) {
        this.activity = activity;
        this.admobBanner = admobBanner;
        this.facebookBanner = facebookBanner;
    }

    @Override
    public void a(int errorCode) {
        // The error code goes unused, and the banner is added right after loadAd() starts rather
        // than once it has finished loading.
        facebookBanner.loadAd();
        // Clearing first keeps the container at one banner when this fires more than once.
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(facebookBanner);
    }

    @Override
    public void d() {
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(admobBanner);
    }
}
