/*
 * Runs the home screen: five image buttons (start, downloaded, share, rate and more apps) plus
 * banner, interstitial and native ads. onCreate calls initViews, which wires the buttons and then
 * calls loadBannerAndInterstitialAds. That method builds the banner views, both
 * firstAdMobInterstitial and secondAdMobInterstitial, and the Facebook interstitial, and ends by
 * calling loadNativeAds. The start and downloaded buttons record clickType and then try the three
 * interstitials in a fixed order; they open their screen directly only when none of the three
 * checks passes. The static methods lay a loaded native ad into the layout and expose the
 * instance's fields to code that holds only the activity.
 */
package com.evderia.videostatusking.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import d.d.b.b.a.b.b_2;
import d.d.b.b.a.b.g;
import d.d.b.b.a.c_2;
import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.g_2;
import d.d.b.b.a.h_2;
import d.d.b.b.a.l;
import d.d.b.b.a.m;
import app.videostatus.listeners.PlayBannerAdListener;
import app.videostatus.listeners.PlayInterstitialClosedListener;
import app.videostatus.listeners.PlayBackupAdClosedListener;
import app.videostatus.listeners.PlayInterstitialDismissListener;
import app.videostatus.listeners.PlayAdListener;
import app.videostatus.listeners.UnifiedAdLoadedListener;
import app.videostatus.listeners.AdRetryListener;
import app.videostatus.listeners.AdStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own five buttons through onClick; the ad fields are public and can also be read
 * through the static getters below.
 */
public class PPVE_PlayActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView startButton;
    public ImageView downloadedButton;
    public ImageView shareButton;
    public ImageView starButton;
    public ImageView moreButton;
    public Animation zoomInAnimation;
    public Animation shareBlinkAnimation;
    public Animation starBlinkAnimation;
    public LinearLayout bannerContainer;

    /**
     * Both objects are created and sent a request inside onCreate, so they exist before any click
     * can reach onClick.
     */
    public g_2 firstAdMobInterstitial;
    public g_2 secondAdMobInterstitial;
    public int state = 1;
    /**
     * Stays 0 until a click: 1 after the start button, 2 after the downloaded button. The share,
     * rate and more buttons leave it unchanged, so it always names the last of those two ad-gated
     * buttons.
     */
    public int clickType = 0;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public final String logTag = "Facebook logggg";

    /**
     * Replaced by a new object on every call to loadNativeAds.
     */
    public com.facebook.ads.NativeAd nativeAd;

    /**
     * The static getters return the instance's fields unchanged, with no checks, so each one
     * returns null until the method that assigns that field has run.
     */
    public static com.facebook.ads.NativeAd getNativeAd(PPVE_PlayActivity activity) {
        return activity.nativeAd;
    }

    /**
     * Forwards to inflateFacebookNativeAd, using this activity as the host whose views are
     * searched.
     */
    public static void bindFacebookNativeAd(PPVE_PlayActivity activity, com.facebook.ads.NativeAd facebookNativeAd) {
        inflateFacebookNativeAd(activity, facebookNativeAd);
    }

    /**
     * Passes a new AdStateListener bound to the activity as videoCallbacks; populateAdMobNativeAd
     * attaches it only when the test at its end passes.
     */
    public static void bindAdMobNativeAd(PPVE_PlayActivity activity, g nativeAd, UnifiedNativeAdView adView) {
        populateAdMobNativeAd(nativeAd, adView, new AdStateListener(activity));
    }

    public static int getClickType(PPVE_PlayActivity activity) {
        return activity.clickType;
    }

    public static g_2 getFirstAdMobInterstitial(PPVE_PlayActivity activity) {
        return activity.firstAdMobInterstitial;
    }

    public static g_2 getSecondAdMobInterstitial(PPVE_PlayActivity activity) {
        return activity.secondAdMobInterstitial;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitialAd(PPVE_PlayActivity activity) {
        return activity.facebookInterstitialAd;
    }

    /**
     * Lays out one Facebook native ad in the activity's native_ad_container and registers it for
     * clicks; the ad must already be loaded so its text fields are filled.
     */
    public static void inflateFacebookNativeAd(Activity activity, com.facebook.ads.NativeAd facebookNativeAd) {
        // Drops any views registered by an earlier call before the ad is bound to a freshly
        // inflated layout.
        facebookNativeAd.unregisterView();

        // Inflate and add the native ad view
        NativeAdLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // attachToRoot is false, so the layout is added exactly once, by the next line; the
        // container is not cleared first, so a second call places a second layout beside the
        // first.
        LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout2, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Adding the Ad Choice layout
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, facebookNativeAd, nativeAdContainer);
        // Clearing before adding keeps a single options view in the container, even when this
        // method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
        sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the body, social context and
        // sponsored label are left out of the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, after every text is set, and ties the layout, the media view,
        // the icon view and the two clickable views to this ad.
        facebookNativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Binds every asset view of the AdMob native layout first, then fills each optional asset or
     * hides it when null, and only then hands over the ad; videoCallbacks hear a video ad's events.
     */
    public static void populateAdMobNativeAd(g nativeAd,
                                            UnifiedNativeAdView adView, d.d.b.b.a.l.a_2 videoCallbacks) {
        // Some assets are guaranteed to be in every NativeAd.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Every asset view is registered on adView before any getter below reads it back, because
        // the getters return exactly these views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets aren't guaranteed, however, and should be checked
        // for null before trying to render them.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Each optional text asset follows the same rule: when its value is null the view becomes
        // INVISIBLE and keeps its space. For example, an ad whose g() is null hides only the price
        // view, and the other assets still show.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // Unlike the other assets, the icon uses GONE, so a missing icon collapses its space.
        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // The controller is read after setNativeAd. When videoController.a() returns false,
        // videoCallbacks is never attached and hears nothing.
        l videoController = nativeAd.j();

        // Lifecycle callbacks are only attached when the ad has a video asset.
        if (videoController.a()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            videoController.a(videoCallbacks);
        }


    }

    @Override
    public void onClick(View view) {
        // The branches that show an interstitial leave intent null, so this method opens no screen
        // when an ad appears.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_start:
                // Set before the ad check, so getClickType already returns 1 while an ad opened
                // from here is on screen.
                clickType = 1;
                // Fallback order: firstAdMobInterstitial when its b() is true, else the Facebook
                // interstitial when it is loaded, else secondAdMobInterstitial when its b() is
                // true. PPVE_MainActivity opens directly only when all three checks fail.
                if (firstAdMobInterstitial.b()) {
                    firstAdMobInterstitial.c();
                } else if (facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                } else if (secondAdMobInterstitial.b()) {
                    secondAdMobInterstitial.c();
                } else {
                    intent = new Intent(PPVE_PlayActivity.this, PPVE_MainActivity.class);
                }
                break;
            case R.id.iv_downloaded:
                // Same three-step order as the start button, with clickType 2 and
                // PPVE_AlbumActivity as the direct target.
                clickType = 2;
                if (firstAdMobInterstitial.b()) {
                    firstAdMobInterstitial.c();
                } else if (facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                } else if (secondAdMobInterstitial.b()) {
                    secondAdMobInterstitial.c();
                } else {
                    intent = new Intent(PPVE_PlayActivity.this, PPVE_AlbumActivity.class);
                }
                break;
            case R.id.iv_share:
                // The shared text is the app_name string plus a store page address that ends in
                // this package name.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "MusicBit");
                String shareText = "Hey guys!, Explore this amazing "+getString(R.string.app_name)+" App \n";
                shareText = shareText + "Link is given below:\n" + "http://play.google.com/store/apps/details?id=";
                intent.putExtra(Intent.EXTRA_TEXT, shareText + getPackageName());
                // The chooser replaces the plain send intent, so startActivity below receives the
                // chooser and the user picks the target app.
                intent = Intent.createChooser(intent, "choose one");
                break;
            case R.id.iv_starr:
                // The market scheme is tried first and returns at once on success. If no app
                // handles it, ActivityNotFoundException sets up the web store page instead, which
                // is started below.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    // Breaking here stops the fallback intent from being overwritten by the
                    // more-apps case that follows.
                    break;
                }
            case R.id.iv_more:
                // The developer page is named by the account_name string resource.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=" +getString(R.string.account_name)));
                break;
        }
        // intent is null when an ad was shown or when the id matched no case.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // initViews also starts every ad request, so the ads are requested again each time the
        // activity is created.
        initViews();
    }

    public final void initViews() {
        startButton = findViewById(R.id.iv_start);
        downloadedButton = findViewById(R.id.iv_downloaded);
        starButton = findViewById(R.id.iv_starr);
        moreButton = findViewById(R.id.iv_more);
        shareButton = findViewById(R.id.iv_share);

        starBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_anims);
        shareBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_anim);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        starButton.setAnimation(starBlinkAnimation);
        shareButton.setAnimation(shareBlinkAnimation);
        startButton.startAnimation(zoomInAnimation);
        startButton.setOnClickListener(this);
        downloadedButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Called after the click listeners are set, but still within onCreate. Clicks cannot be
        // handled before onCreate returns, so onClick always finds the ad fields assigned.
        loadBannerAndInterstitialAds();

    }


    /**
     * Builds the Facebook native ad, then starts the AdMob native request. The Facebook ad is given
     * a listener here but is not loaded in this method.
     */
    public final void loadNativeAds() {
        nativeAd = new com.facebook.ads.NativeAd(this, PPVE_MoreAppActivity.facebookNativeId);
        com.facebook.ads.NativeAdListener nativeAdListener = new PlayAdListener(PPVE_PlayActivity.this);
        nativeAd.setAdListener(nativeAdListener);
        // The AdMob request gets two listeners bound to this activity: UnifiedAdLoadedListener for
        // the loaded ad and AdRetryListener for failures.
        loadAdMobNativeAd(this, new UnifiedAdLoadedListener(PPVE_PlayActivity.this), new AdRetryListener(PPVE_PlayActivity.this));
    }

    /**
     * Sends one AdMob native ad request; the loaded ad goes to adLoadedListener, a failure to
     * adListener.
     */
    public static void loadAdMobNativeAd(Activity activity, g.b_2 adLoadedListener, d.d.b.b.a.b_2 adListener) {
        c_2.a_2 builder =
                new c_2.a_2(activity, PPVE_MoreAppActivity.googleNativeId);

        builder.a(adLoadedListener);


        // The builder receives the loaded-ad listener, then these options, then adListener, and
        // the chained call on the last line sends the request with a freshly built d_2.
        m videoOptions = new m.a_2()
                .a(true).a();

        b_2 adOptions = new b_2.a_2().a(videoOptions).a();

        builder.a(adOptions);

        builder.a(adListener).a().a(new d_2.a_2().a());


    }

    public final void loadBannerAndInterstitialAds() {
        // AudienceNetworkAds.initialize runs before any Facebook ad object below is created.
        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        h_2.a(this, PPVE_MoreAppActivity.googleAppId);
        // The banner is given a size, a unit id and a request, but this method does not add it to
        // bannerContainer. It and the Facebook banner both go to PlayBannerAdListener, together
        // with the activity.
        AdView adMobBannerAdView = new AdView(this);
        adMobBannerAdView.setAdSize(e_2.g);
        adMobBannerAdView.setAdUnitId(PPVE_MoreAppActivity.googleBannerId);
        adMobBannerAdView.a(new d_2.a_2().a());

        // The Facebook banner is created but not loaded here; only the listener receives it.
        com.facebook.ads.AdView facebookBannerAdView = new com.facebook.ads.AdView(this, PPVE_MoreAppActivity.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adMobBannerAdView.setAdListener(new PlayBannerAdListener(PPVE_PlayActivity.this, adMobBannerAdView, facebookBannerAdView));

        // Each AdMob interstitial is set up in the same order: unit id, a request from a new
        // d_2.a_2, then its own listener. The second uses a separate unit id and
        // PlayBackupAdClosedListener.
        firstAdMobInterstitial = new g_2(this);
        firstAdMobInterstitial.a(PPVE_MoreAppActivity.googleInterstitialId);
        firstAdMobInterstitial.a(new d_2.a_2().a());
        firstAdMobInterstitial.a(new PlayInterstitialClosedListener(PPVE_PlayActivity.this));

        secondAdMobInterstitial = new g_2(this);
        secondAdMobInterstitial.a(PPVE_MoreAppActivity.googleInterstitialSecondId);
        secondAdMobInterstitial.a(new d_2.a_2().a());
        secondAdMobInterstitial.a(new PlayBackupAdClosedListener(PPVE_PlayActivity.this));

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, PPVE_MoreAppActivity.facebookInterstitialId);
        facebookInterstitialAd.loadAd();
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new PlayInterstitialDismissListener(PPVE_PlayActivity.this);
        facebookInterstitialAd.setAdListener(interstitialAdListener);

        // Native ads are started last, after the banners and interstitials have been set up.
        loadNativeAds();
    }
}
