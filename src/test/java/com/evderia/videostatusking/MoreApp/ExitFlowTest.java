/*
 * Robolectric tests for the exit flow from home through the rate and thanks screens. One test
 * walks the screens by back press and button clicks, checks that each is finishing, and checks
 * that nothing opens after thanks. One counts Facebook native failures in the log to show that
 * each screen turned to the Facebook native ad. One feeds loaded ads straight to the listeners and
 * checks what ends up in the containers.
 */
package com.evderia.videostatusking.MoreApp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evderia.video.status.king.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.RateAdListener;
import app.ads.RateNativeAdListener;
import app.ads.ThanksAdListener;
import app.ads.ThanksUnifiedAdLoader;
import d.d.b.b.a.b.g;
import testsupport.Banners;

@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * A Facebook native ad with a fixed advertiser name and call to action, used as an
     * already-loaded ad whose rendered text can be checked.
     */
    static class LoadedAd extends NativeAd {
        LoadedAd(Context c) { super(c, "test"); }
        @Override public String getAdvertiserName() { return "Adv"; }
        @Override public String getAdCallToAction() { return "Install"; }
        @Override public boolean hasCallToAction() { return true; }
    }

    static <T extends android.app.Activity> T open(Class<T> c, Intent i) {
        // Checks that the intent targets the expected class before building it, so a wrong next
        // screen fails here rather than in a later assertion.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Counts log lines, so the value adds up across one test method: the rate screen brings it to
     * 1 and the thanks screen to 2.
     */
    static long facebookNativeFailures() {
        return ShadowLog.getLogsForTag("Facebook logggg").stream()
                .filter(l -> l.msg.startsWith("Native ad failed to load")).count();
    }

    @Test
    public void backOnHomeLeadsThroughRateAndThanksOutOfTheApp() {
        PPVE_MoreAppActivity home = Robolectric.buildActivity(PPVE_MoreAppActivity.class).setup().get();
        home.onBackPressed();
        // Finishing shows that home left the back stack as it opened the rate screen.
        assertTrue(home.isFinishing());
        PPVE_RateActivity rate = open(PPVE_RateActivity.class, shadowOf(home).getNextStartedActivity());
        rate.findViewById(R.id.btn_next).performClick();
        assertTrue(rate.isFinishing());
        ThanksActivity thanks = open(ThanksActivity.class, shadowOf(rate).getNextStartedActivity());
        thanks.findViewById(R.id.btn_back).performClick();
        assertTrue(thanks.isFinishing());
        // Null means the thanks back button started no activity, so finishing leaves the app.
        assertNull(shadowOf(thanks).getNextStartedActivity());
    }

    @Test
    public void failedAdsFallBackToFacebook() {
        PPVE_RateActivity rate = Robolectric.buildActivity(PPVE_RateActivity.class).setup().get();
        // Idling runs the queued ad callbacks, so the container already holds the Facebook banner
        // when it is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, rate.nativeAdContainer.getChildCount());
        assertTrue(rate.nativeAdContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        com.facebook.ads.AdView facebook = (com.facebook.ads.AdView) rate.nativeAdContainer.getChildAt(0);
        AdView admob = new AdView(rate);
        Banners.reportTwice(new RateAdListener(rate, admob, facebook), rate.nativeAdContainer, facebook, admob);
        // the AdMob native failure made the held Facebook ad load (and report to its listener)
        assertEquals(1, facebookNativeFailures());

        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Non-null shows that startFacebookNativeAd ran during the idle.
        assertNotNull(thanks.nativeAd);
        admob = new AdView(thanks);
        Banners.reportTwice(new ThanksAdListener(thanks, admob), thanks.bannerContainer, null, admob);
        assertEquals(2, facebookNativeFailures());
    }

    @Test
    public void loadedAdsAreLaidOutIntoTheirContainers() {
        PPVE_RateActivity rate = Robolectric.buildActivity(PPVE_RateActivity.class).setup().get();
        FrameLayout box = rate.findViewById(R.id.native_ad_container);
        RateNativeAdListener listener = new RateNativeAdListener(rate);
        // An ad that is not the held instance is ignored and the box stays empty; once the same
        // object is held, onAdLoaded renders it and the box has one child.
        listener.onAdLoaded(new LoadedAd(rate));
        assertEquals(0, box.getChildCount());
        rate.nativeAd = new LoadedAd(rate);
        listener.onAdLoaded(rate.nativeAd);
        assertEquals(1, box.getChildCount());
        assertEquals("Adv", ((TextView) box.findViewById(R.id.native_ad_title)).getText().toString());
        TextView cta = box.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Install", cta.getText().toString());
        assertEquals(View.VISIBLE, cta.getVisibility());

        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        FrameLayout slot = thanks.findViewById(R.id.fl_adplaceholder);
        ThanksUnifiedAdLoader loader = new ThanksUnifiedAdLoader(thanks);
        g ad = new g() { };
        // Two ads are delivered and assertSame shows the loader keeps the later one, while the
        // slot still has a single child, so the first is replaced and not stacked.
        loader.a(new g() { });
        loader.a(ad);
        assertSame(ad, thanks.unifiedAd);
        assertEquals(1, slot.getChildCount());
        assertSame(ad, ((UnifiedNativeAdView) slot.getChildAt(0)).nativeAd);
    }
}
