/*
 * Last exit screen, built like the rate screen with two differences. The banner listener gets only
 * the AdMob view, and the Facebook native ad is not made in onCreate; startFacebookNativeAd
 * creates it and loads it. The AdMob native ad that is laid out is kept in unifiedAd, and both
 * kinds of native ad are drawn through the shared routines of PPVE_PlayActivity.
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

import app.ads.ThanksAdEventListener;
import app.ads.ThanksAdListener;
import app.ads.ThanksAdRetryListener;
import app.ads.ThanksBackClickListener;
import app.ads.ThanksNativeAdListener;
import app.ads.ThanksUnifiedAdLoader;

import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.h_2;

/**
 * Last screen of the exit flow: a banner, a native ad (AdMob, else Facebook) and a back button;
 * back leaves the app, since home and the rate screen are already finished.
 */
public class ThanksActivity extends AppCompatActivity {
    public LinearLayout bannerContainer;
    /**
     * Set by ThanksUnifiedAdLoader to the ad it lays out; each later delivery replaces it.
     */
    public d.d.b.b.a.b.g unifiedAd;
    /**
     * Null until startFacebookNativeAd runs.
     */
    public com.facebook.ads.NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        bannerContainer = findViewById(R.id.banner_container);
        findViewById(R.id.btn_back).setOnClickListener(new ThanksBackClickListener(this));

        AudienceNetworkAds.initialize(this);
        h_2.a(this, PPVE_MoreAppActivity.googleAppId);
        AdView adView = new AdView(this);
        adView.setAdSize(e_2.g);
        adView.setAdUnitId(PPVE_MoreAppActivity.googleBannerId);
        // Unlike on the rate screen, the listener is given no Facebook view.
        adView.setAdListener(new ThanksAdListener(this, adView));
        adView.a(new d_2.a_2().a());

        PPVE_PlayActivity.loadAdMobNativeAd(this, new ThanksUnifiedAdLoader(this), new ThanksAdRetryListener(this));
    }

    /**
     * Creates and loads in one step and replaces any earlier instance, so each call starts a new
     * load with a new listener.
     */
    public static void startFacebookNativeAd(ThanksActivity activity) {
        activity.nativeAd = new com.facebook.ads.NativeAd(activity, PPVE_MoreAppActivity.facebookNativeId);
        activity.nativeAd.setAdListener(new ThanksNativeAdListener(activity));
        activity.nativeAd.loadAd();
    }

    public static com.facebook.ads.NativeAd getNativeAd(ThanksActivity activity) {
        return activity.nativeAd;
    }

    public static void renderNativeAd(ThanksActivity activity, com.facebook.ads.NativeAd nativeAd) {
        PPVE_PlayActivity.inflateFacebookNativeAd(activity, nativeAd);
    }

    public static void renderUnifiedAd(ThanksActivity activity, d.d.b.b.a.b.g unifiedAd, UnifiedNativeAdView adView) {
        PPVE_PlayActivity.populateAdMobNativeAd(unifiedAd, adView, new ThanksAdEventListener(activity));
    }
}
