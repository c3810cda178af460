/*
 * First exit screen. It builds a banner whose listener, when AdMob fails, puts a Facebook banner
 * into nativeAdContainer, and it holds a Facebook native ad that is loaded only if the AdMob
 * native request fails. All ids come from the static fields of the home screen. The static helpers
 * let the app.ads listeners reach the held native ad and render into this screen through the
 * shared routines of PPVE_PlayActivity.
 */
package com.evderia.videostatusking.MoreApp;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

import app.ads.RateAdEventListener;
import app.ads.RateAdListener;
import app.ads.RateAdRetryListener;
import app.ads.RateNativeAdListener;
import app.ads.RateNavigationClickListener;
import app.ads.RateUnifiedAdLoader;

import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.h_2;

/**
 * First screen of the exit flow: a banner, a native ad (AdMob, else Facebook) and a button on to
 * the thanks screen.
 */
public class PPVE_RateActivity extends AppCompatActivity {
    /**
     * Holds the banner.
     */
    public LinearLayout nativeAdContainer;
    public com.facebook.ads.NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        nativeAdContainer = findViewById(R.id.banner_container);
        findViewById(R.id.btn_next).setOnClickListener(new RateNavigationClickListener(this));

        AudienceNetworkAds.initialize(this);
        h_2.a(this, PPVE_MoreAppActivity.googleAppId);
        AdView adView = new AdView(this);
        adView.setAdSize(e_2.g);
        adView.setAdUnitId(PPVE_MoreAppActivity.googleBannerId);
        // Built in advance and handed to the banner listener, so that listener can show it in the
        // container without creating views of its own.
        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(this, PPVE_MoreAppActivity.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new RateAdListener(this, adView, facebookAdView));
        adView.a(new d_2.a_2().a());

        // The Facebook native ad is loaded only when the AdMob one fails.
        nativeAd = new com.facebook.ads.NativeAd(this, PPVE_MoreAppActivity.facebookNativeId);
        nativeAd.setAdListener(new RateNativeAdListener(this));
        // The AdMob native request: success goes to RateUnifiedAdLoader and failure goes to
        // RateAdRetryListener, which leads to the Facebook ad held above being loaded.
        PPVE_PlayActivity.loadAdMobNativeAd(this, new RateUnifiedAdLoader(this), new RateAdRetryListener(this));
    }

    /**
     * RateNativeAdListener renders an ad only when it is this held instance, so replacing nativeAd
     * changes which load gets shown.
     */
    public static com.facebook.ads.NativeAd getNativeAd(PPVE_RateActivity activity) {
        return activity.nativeAd;
    }

    public static void renderNativeAd(PPVE_RateActivity activity, com.facebook.ads.NativeAd nativeAd) {
        PPVE_PlayActivity.inflateFacebookNativeAd(activity, nativeAd);
    }

    public static void renderUnifiedAd(PPVE_RateActivity activity, d.d.b.b.a.b.g unifiedAd, UnifiedNativeAdView adView) {
        PPVE_PlayActivity.populateAdMobNativeAd(unifiedAd, adView, new RateAdEventListener(activity));
    }
}
