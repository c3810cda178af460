/*
 * Covers the start menu screen. Its buttons start the home grid, the album, a share chooser, a
 * rating page and the developer page. Its banner and native ad slots fall back between AdMob and
 * Facebook, and clickType decides which screen opens when an interstitial listener's hook is
 * called. Each test builds a fresh activity in setUp(), and click() takes the next started intent,
 * so every click consumes its own intent. The Video and Ad stubs supply a native ad with all or
 * none of its optional assets, so the layout's show-and-hide rules can be checked.
 */
package com.evderia.videostatusking.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evderia.video.status.king.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.videostatus.listeners.AdStateListener;
import app.videostatus.listeners.PlayBannerAdListener;
import app.videostatus.listeners.UnifiedAdLoadedListener;
import d.d.b.b.a.b.g;
import d.d.b.b.a.l;
import testsupport.Banners;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {
    PPVE_PlayActivity play;

    @Before
    public void setUp() {
        play = Robolectric.buildActivity(PPVE_PlayActivity.class).setup().get();
    }

    Intent click(int id) {
        play.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(play).getNextStartedActivity();
    }

    static String screen(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void menuButtonsOpenTheirPagesAndAdsFallBack() {
        assertEquals(PPVE_MainActivity.class.getName(), screen(click(R.id.iv_start)));
        assertEquals(PPVE_AlbumActivity.class.getName(), screen(click(R.id.iv_downloaded)));
        Intent chooser = click(R.id.iv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(play.getString(R.string.app_name))
                && text.endsWith("details?id=" + play.getPackageName()));
        // With no activity checking, the rate button starts the market-scheme link.
        assertEquals("market://details?id=" + play.getPackageName(), click(R.id.iv_starr).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=" + play.getString(R.string.account_name),
                click(R.id.iv_more).getDataString());

        // Idling lets the Facebook banner be added as the container's only child.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, play.bannerContainer.getChildCount());
        assertTrue(play.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        com.facebook.ads.AdView facebook = (com.facebook.ads.AdView) play.bannerContainer.getChildAt(0);
        com.google.android.gms.ads.AdView admob = new com.google.android.gms.ads.AdView(play);
        Banners.reportTwice(new PlayBannerAdListener(play, admob, facebook), play.bannerContainer, facebook, admob);
        // the AdMob native failure made the Facebook native ad load and report to its listener
        assertEquals(1, ShadowLog.getLogsForTag("Facebook logggg").stream()
                .filter(e -> e.msg.startsWith("Native ad failed to load")).count());
    }

    @Test
    public void rateOpensTheWebPageWhenNoStoreAppAnswers() {
        String web = "https://play.google.com/store/apps/details?id=" + play.getPackageName();
        // With activity checking on, only resolvable intents may start. The browser entry
        // registered for the https page is the only match, so the rate button falls back from the
        // market link to the web page.
        shadowOf(play.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(play.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, click(R.id.iv_starr).getDataString());
    }

    @Test
    public void closedInterstitialOpensTheScreenItsClickChose() {
        Runnable[] closes = {
                () -> play.firstAdMobInterstitial.adListener.a(),
                () -> play.secondAdMobInterstitial.adListener.a(),
                () -> play.facebookInterstitialAd.adListener.onInterstitialDismissed(play.facebookInterstitialAd)};
        // clickType 0 and 3 start nothing, 1 opens home and 2 opens the album; the same mapping
        // must hold for all three listeners.
        String[] expected = {null, PPVE_MainActivity.class.getName(), PPVE_AlbumActivity.class.getName(), null};
        for (Runnable close : closes) {
            for (int type = 0; type < expected.length; type++) {
                // Set before each hook call, so each iteration checks exactly one clickType value.
                play.clickType = type;
                close.run();
                assertEquals("clickType " + type, expected[type], screen(shadowOf(play).getNextStartedActivity()));
            }
        }
    }

    /**
     * Stub whose boolean result is fixed at construction and which records the object passed to
     * its one-argument a(), so the test can inspect it.
     */
    static class Video extends l {
        final boolean has;
        l.a_2 callbacks;
        Video(boolean has) { this.has = has; }
        @Override public boolean a() { return has; }
        @Override public void a(l.a_2 c) { callbacks = c; }
    }

    static class Ad extends g {
        final boolean full;
        final Video video;
        Ad(boolean full) { this.full = full; video = new Video(full); }
        /**
         * Returns v only for a full ad, so an empty ad has every optional text null, while the
         * headline from d() is always set.
         */
        String s(String v) { return full ? v : null; }
        @Override public String a() { return s("Advertiser"); }
        @Override public String b() { return s("Body"); }
        @Override public String c() { return s("Install"); }
        @Override public String d() { return "Headline"; }
        @Override public String g() { return s("Free"); }
        @Override public String i() { return s("Store"); }
        @Override public Double h() { return full ? 4.0 : null; }
        @Override public l j() { return video; }
        /**
         * The full ad supplies a one-colour drawable through the nested a_2 type; the empty ad
         * returns null.
         */
        @Override public g.a_2 e() {
            return full ? new g.a_2() { @Override public Drawable a() { return new ColorDrawable(1); } } : null;
        }
    }

    @Test
    public void adMobNativeAdShowsPresentAssetsAndHidesMissingOnes() {
        int[] ids = {R.id.ad_advertiser, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store};
        String[] texts = {"Advertiser", "Body", "Install", "Free", "Store"};
        FrameLayout slot = play.findViewById(R.id.fl_adplaceholder);
        UnifiedAdLoadedListener loaded = new UnifiedAdLoadedListener(play);

        Ad empty = new Ad(false);
        // With every optional asset null, the texts and stars are INVISIBLE, the icon is GONE, and
        // nothing is registered on the video object.
        loaded.a(empty);
        View v = slot.getChildAt(0);
        for (int id : ids) assertEquals(View.INVISIBLE, v.findViewById(id).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ad_app_icon).getVisibility());
        assertNull(empty.video.callbacks);

        Ad full = new Ad(true);
        loaded.a(full);
        // Loading a second ad replaces the first, leaving a single child in the slot.
        assertEquals(1, slot.getChildCount());
        v = slot.getChildAt(0);
        assertEquals("Headline", ((TextView) v.findViewById(R.id.ad_headline)).getText().toString());
        for (int k = 0; k < ids.length; k++) {
            TextView t = v.findViewById(ids[k]);
            assertEquals(View.VISIBLE, t.getVisibility());
            assertEquals(texts[k], t.getText().toString());
        }
        RatingBar stars = v.findViewById(R.id.ad_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        // h() supplies 4.0, shown as a rating of 4 stars.
        assertEquals(4.0f, stars.getRating(), 0.01f);
        ImageView icon = v.findViewById(R.id.ad_app_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        // The full ad's video object receives an AdStateListener through its a(l.a_2) method.
        assertTrue(full.video.callbacks instanceof AdStateListener);
    }
}
