/*
 * Chooses which prebuilt banner the main activity's banner container shows. a(int) starts loading
 * the Facebook banner and puts it in the container, and d() puts the AdMob banner there.
 */
package app.videostatus.listeners;

import com.google.android.gms.ads.AdView;
import com.evderia.videostatusking.ui.PPVE_MainActivity;

public class MainBannerAdListener extends d.d.b.b.a.b_2 {
    public final PPVE_MainActivity activity;
    public final AdView admobBanner;
    public final com.facebook.ads.AdView facebookBanner;

    public MainBannerAdListener(PPVE_MainActivity activity, AdView admobBanner, com.facebook.ads.AdView facebookBanner) {
        this.activity = activity;
        this.admobBanner = admobBanner;
        this.facebookBanner = facebookBanner;
    }

    @Override
    public void a(int errorCode) {
        facebookBanner.loadAd();
        // Emptying the container before adding keeps a single banner in it even when either
        // callback runs repeatedly.
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(facebookBanner);
    }

    @Override
    public void d() {
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(admobBanner);
    }
}
