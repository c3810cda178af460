/*
 * Exercises the vertical swipe video activity under Robolectric against the local HTTP backend,
 * with the created-videos list filled from page 1 before each test. Tests open the activity at a
 * list position, move one screen height per swipe, and idle the main looper after each step so
 * posted work runs before the asserts. They cover playback of the page in view, loading the next
 * page from the last item or toasting when offline, interstitials on page changes, and download
 * and share through DownloadManager. Download completion is faked by broadcasting the adapter's
 * download id.
 */
package com.evderia.videostatusking.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;


import app.model.VideoItem;
import backend.BackendServer;
import com.evderia.video.status.king.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;
import d.d.b.a.I;
import d.d.b.b.a.g_2;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import testsupport.FileProviderRoots;
import testsupport.Wait;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The swipe player, download and share on PPVE_SwipeVideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class SwipeVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same object the activity reads as its created-videos list, so page loads show up here as
     * a growing size.
     */
    private List<VideoItem> list;

    @Before
    public void page1() throws Exception {
        // Returns at once if the server already runs, so every test can call it; a bind conflict
        // from another class loader is also taken as running.
        BackendServer.start();
        FileProviderRoots.forget();
        PPVE_MainActivity.apiBaseUrl = app.getString(R.string.video_api_base);
        PPVE_MainActivity.createdApiSuffix = app.getString(R.string.created_api_suffix);
        // The page number goes between base and suffix, so this reads page 1; the backend serves
        // 25 items a page, which is why the tests treat index 24 as the last item.
        JSONArray a = new JSONArray(new String(new URL(PPVE_MainActivity.apiBaseUrl + 1
                + PPVE_MainActivity.createdApiSuffix).openStream().readAllBytes(), "UTF-8"));
        list = PPVE_MainActivity.createdVideos = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            VideoItem v = new VideoItem();
            v.setUrl(a.getJSONObject(i).getString("video"));
            list.add(v);
        }
    }

    private PPVE_SwipeVideoActivity open(int pos) {
        // Type 1 with the list filled into createdVideos above; setup runs create, start and
        // resume, then idle lets posted work settle.
        PPVE_SwipeVideoActivity a = Robolectric.buildActivity(PPVE_SwipeVideoActivity.class,
                new Intent(app, PPVE_SwipeVideoActivity.class).putExtra("type", 1).putExtra("pos", pos)).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes up, or down for a negative count, one page at a time. */
    static void swipe(PPVE_SwipeVideoActivity a, int times) {
        for (int i = 0; i < Math.abs(times); i++) {
            // A scroll of exactly the list's height moves one page, and signum picks the
            // direction, so times = -2 scrolls up by one height twice. Idling after each step
            // makes the activity see every page change on its own, which the ad test counts on.
            a.recyclerView.scrollBy(0, Integer.signum(times) * a.recyclerView.getHeight());
            idle();
        }
    }

    private static void click(PPVE_SwipeVideoActivity a, int id) {
        // Looks only in the view of the activity's current page; if that page is not laid out,
        // findViewByPosition gives null and the test fails here.
        a.layoutManager.findViewByPosition(a.currentIndex).findViewById(id).performClick();
        idle();
    }

    private static void tap(View v) {
        // Down, then up at the same point 10 ms later, is a tap rather than a drag, so the view
        // gets a click and does not scroll.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void pageInViewPlaysAndTapTogglesPlay() {
        PPVE_SwipeVideoActivity a = open(2);
        I first = a.player;
        assertEquals(Uri.parse(list.get(2).url), first.uri);
        assertTrue(first.playWhenReady);
        assertEquals(View.GONE, a.findViewById(R.id.p_bar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.video_image).getVisibility());

        View playerView = a.layoutManager.findViewByPosition(2).findViewById(R.id.playerview);
        tap(playerView);
        assertFalse(first.playWhenReady);
        tap(playerView);
        assertTrue(first.playWhenReady);

        // Moving to item 3 gives it a new player and releases the old one instead of reusing it.
        swipe(a, 1);
        assertEquals(Uri.parse(list.get(3).url), a.player.uri);
        assertTrue(a.player.playWhenReady);
        assertTrue(first.released);
    }

    @Test
    public void lastItemLoadsNextPageOrToastsOffline() throws Exception {
        // The swipe lands on index 24, the last item of page 1, which starts the page 2 request.
        PPVE_SwipeVideoActivity a = open(23);
        swipe(a, 1);
        // The reply arrives on another thread, so this polls; 50 distinct URLs show that page 2
        // was appended, not page 1 again.
        Wait.until(() -> list.size() == 50);
        assertEquals(50, list.stream().map(v -> v.url).distinct().count());
        assertEquals(2, a.pageNumber);
        assertFalse(a.isLoading);
        PlayerView onScreen = a.layoutManager.findViewByPosition(24).findViewById(R.id.playerview);
        assertSame(a.player, onScreen.getPlayer());
        tap(onScreen);
        assertFalse(a.player.playWhenReady);
        // 25 more swipes reach index 49, the last of 50; page 3 adds only 10 items, so the list
        // stops at 60.
        swipe(a, 25);
        Wait.until(() -> list.size() == 60);
        assertEquals(3, a.pageNumber);

        // Resets the shared list to page 1, then opens a second activity with no active network.
        page1();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        a = open(23);
        swipe(a, 1);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        idle();
        assertEquals(25, list.size());
        assertEquals(1, a.pageNumber);

        shadowOf(cm).setActiveNetworkInfo(online);
        String suffix = a.apiSuffix;
        // The backend answers 400 to any sort other than created or downloads, so this load fails
        // and logs under the tag the wait below looks for.
        a.apiSuffix = "&sort=none";
        // Leaving and re-entering the last item fires the load again; the same is repeated after
        // the suffix is restored, and then it succeeds.
        swipe(a, -1);
        swipe(a, 1);
        Wait.until(() -> !ShadowLog.getLogsForTag("Volley Fail : ").isEmpty());
        a.apiSuffix = suffix;
        swipe(a, -1);
        swipe(a, 1);
        Wait.until(() -> list.size() == 50);
    }

    @Test
    public void everyFourthPageChangeShowsAnInterstitialAlternatingNetworks() {
        // Opening counts as a page change, so three swipes bring the count to 4, which is when the
        // first interstitial load happens.
        PPVE_SwipeVideoActivity a = open(0);
        swipe(a, 2);
        I before = a.player;
        swipe(a, 1);
        assertEquals(4, a.pageChangeCount);
        assertEquals(1, a.loadCount);
        assertNotSame(before, a.player);
        assertTrue(before.released);

        int[] shown = new int[3];
        boolean[] ready = {true, true, true};
        // The three interstitials are swapped for fakes: b() and isAdLoaded() report the ready
        // flag, while c() and show() count a show.
        a.firstAdMobInterstitial = new g_2(a) {
            public boolean b() { return ready[0]; }
            public void c() { shown[0]++; }
        };
        a.secondAdMobInterstitial = new g_2(a) {
            public boolean b() { return ready[1]; }
            public void c() { shown[1]++; }
        };
        a.facebookInterstitialAd = new InterstitialAd(a, "") {
            public boolean isAdLoaded() { return ready[2]; }
            public boolean show() { shown[2]++; return true; }
        };
        // Three swipes reach change 7, and the next one makes 8; with all ads ready, the Facebook
        // ad is shown first and the player is kept.
        swipe(a, 3);
        before = a.player;
        swipe(a, 1);
        assertArrayEquals(new int[] {0, 0, 1}, shown);
        assertSame(before, a.player);
        // Change 12 shows the first AdMob ad. At change 16 Facebook is not ready, so the second
        // AdMob ad is shown, and loadCount has risen once per fourth change, from 1 to 4.
        swipe(a, 4);
        assertArrayEquals(new int[] {1, 0, 1}, shown);
        ready[2] = false;
        swipe(a, 4);
        assertArrayEquals(new int[] {1, 1, 1}, shown);
        assertEquals(4, a.loadCount);
    }

    private PPVE_SwipeVideoActivity openClip01() {
        // A media URL on the local server; the download test checks that its destination matches
        // the path saved() builds.
        list.get(0).url = "http://127.0.0.1:8089/media/clip-01.mp4";
        return open(0);
    }

    /**
     * Creates an empty file at that path, so a click sees the video as already saved;
     * createNewFile leaves an existing file alone.
     */
    private static File saved() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "VideoStatus/clip01mp4.mp4");
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    private void complete(PPVE_SwipeVideoActivity a) {
        // Robolectric's download manager never finishes a request, so this sends the completion
        // broadcast itself, with the id the adapter kept under the key
        // DownloadManager.EXTRA_DOWNLOAD_ID names.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra("extra_download_id", a.videoAdapter.downloadId));
        idle();
    }

    private static Intent sent(PPVE_SwipeVideoActivity a) {
        // getNextStartedActivity consumes the intent, so each call checks a new share; the chooser
        // carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void downloadEnqueuesNotifiesOnCompletionAndSkipsSavedFile() throws Exception {
        PPVE_SwipeVideoActivity a = openClip01();
        click(a, R.id.download_layout);
        assertEquals("Start Downloading", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager dm = shadowOf(a.videoAdapter.downloadManager);
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(a.videoAdapter.downloadId));
        assertEquals(Uri.parse(list.get(0).url), r.getUri());

        complete(a);
        assertEquals("All Download completed", shadowOf(shadowOf((NotificationManager)
                a.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(455)).getContentText());
        // Unlike share, a plain download starts no activity on completion.
        assertNull(shadowOf(a).getNextStartedActivity());

        // the download lands in the app folder at the top of external storage, where the click looks
        assertEquals(saved().getPath(), r.getDestination().getPath());
        click(a, R.id.download_layout);
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dm.getRequestCount());
    }

    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void shareDownloadsMissingFileThenSharesOnCompletion() throws Exception {
        PPVE_SwipeVideoActivity a = openClip01();
        // With no saved file, share first enqueues the download, sets the pending action to 1 and
        // shows a progress dialog; nothing is sent until completion.
        click(a, R.id.shared_layout);
        assertEquals(1, shadowOf(a.videoAdapter.downloadManager).getRequestCount());
        assertEquals(1, a.videoAdapter.pendingAction);
        assertTrue(a.videoAdapter.progressDialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        complete(a);
        assertFalse(a.videoAdapter.progressDialog.isShowing());
        Uri stream = sent(a).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.evderia.video.status.king", stream.getAuthority());

        // Once the file exists, share sends at once without another download request.
        saved();
        click(a, R.id.shared_layout);
        assertNotNull(sent(a));
        assertEquals(1, shadowOf(a.videoAdapter.downloadManager).getRequestCount());
    }

    /**
     * A device runs this targetSdk 25 app with legacy storage, where a public dir of any name is
     * made under external storage; Robolectric's request only accepts the standard dir names, and
     * its public dirs lie apart from its external storage.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dir, String sub) {
            // Resolves the dir under the external storage root and creates it, then the shadow's
            // setDestinationFromBase points the request at that dir plus sub.
            File f = new File(Environment.getExternalStorageDirectory(), dir);
            f.mkdirs();
            setDestinationFromBase(f, sub);
            return request;
        }
    }
}
