/*
 * Exercises the home screen and its two video grids against the local backend. It covers the cat
 * loading dialog animating until the first pages arrive, tab switching, two-column grids, paging
 * by touch scroll, and the swipe player continuing a grid's paging. The lists behind the grids are
 * static on PPVE_MainActivity and shared with the swipe player, which is why the player loading
 * page 2 makes a grid's list reach 50. Network behaviour is steered by swapping the default
 * ProxySelector to hold or fail connections, and each such test restores the original in finally.
 * Expected ids come from sorting the stub catalogue by its created or downloads value.
 */
package com.evderia.videostatusking.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.VideoItem;
import app.video.fragments.PopularFragment;
import app.video.fragments.RecentFragment;
import app.video.fragments.RecentResponseListener;
import app.videostatus.listeners.MainBannerAdListener;
import app.videostatus.listeners.MainVideoListListener;
import com.evderia.video.status.king.R;
import com.google.android.gms.ads.AdView;
import com.roger.catloadinglibrary.CatLoadingView;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import testsupport.Banners;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    PPVE_MainActivity a;

    @Before
    public void setUp() {
        backend.BackendServer.start();
    }

    @Test
    public void dialogAnimatesThenFirstPagesArriveAndTabsSwitchPages() throws Exception {
        // HTTP connections wait on the latch, so the dialog is seen before any reply. create() and
        // start() do not idle the looper (idling runs an animation to its end at once); one task at
        // a time shows the values moving.
        CountDownLatch hold = new CountDownLatch(1);
        // Saved so finally can restore it; leaving the holding selector installed would block
        // every later connection in the JVM.
        ProxySelector proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                try {
                    // Each connection attempt waits here until hold is released; an interrupt just
                    // ends the wait early.
                    hold.await();
                } catch (InterruptedException e) {
                }
                return List.of(Proxy.NO_PROXY);
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            ActivityController<PPVE_MainActivity> c = Robolectric.buildActivity(PPVE_MainActivity.class).create().start();
            a = c.get();
            CatLoadingView cat = a.loadingDialog;
            Dialog d = cat.getDialog();
            assertTrue(d.isShowing());
            float eye = cat.eyelidView.progress, text = cat.textView.progress;
            // The 50-task cap keeps the loop from running forever if no animation frame changes
            // the eyelid value.
            for (int i = 0; i < 50 && cat.eyelidView.progress == eye; i++) {
                shadowOf(getMainLooper()).runOneTask();
            }
            // A delta of 0 means any change at all passes.
            assertNotEquals(eye, cat.eyelidView.progress, 0);
            assertNotEquals(text, cat.textView.progress, 0);
            // Releasing hold lets the first-page requests go through before the rest of the
            // lifecycle runs.
            hold.countDown();
            c.postCreate(null).resume().visible();
            loaded();
            assertFalse(d.isShowing());
        } finally {
            hold.countDown();
            ProxySelector.setDefault(proxies);
        }
        // Each first page holds 25 items: the top 25 of the catalogue by created value and by
        // downloads respectively.
        assertEquals(ids("created", 25), titles(PPVE_MainActivity.createdVideos));
        assertEquals(ids("downloads", 25), titles(PPVE_MainActivity.downloadedVideos));
        assertEquals(2, a.viewPager.getAdapter().getCount());
        assertNotNull(grid(RecentFragment.class));
        assertNotNull(grid(PopularFragment.class));
        // The selected tab's text takes tab_home_selected and the other takes
        // tab_home_de_selected; each click must move the pager and swap both colours.
        int on = a.getResources().getColor(R.color.tab_home_selected);
        int off = a.getResources().getColor(R.color.tab_home_de_selected);
        a.popularTab.performClick();
        idle();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(off, a.recentTab.getCurrentTextColor());
        assertEquals(on, a.popularTab.getCurrentTextColor());
        a.recentTab.performClick();
        idle();
        assertEquals(0, a.viewPager.getCurrentItem());
        assertEquals(on, a.recentTab.getCurrentTextColor());
        assertEquals(off, a.popularTab.getCurrentTextColor());
    }

    @Test
    public void gridsHaveTwoColumnsTapOpensPlayerWhosePagesTheTouchScrollContinues() throws Exception {
        ActivityController<PPVE_MainActivity> c = start();
        RecentFragment r = grid(RecentFragment.class);
        PopularFragment p = grid(PopularFragment.class);
        // Recent is type 1 over createdVideos and popular is type 2 over downloadedVideos; each
        // grid ends on page 3 after its three loaded pages.
        gridWorks(c, r.recyclerView, 1, PPVE_MainActivity.createdVideos, "created");
        gridWorks(c, p.recyclerView, 2, PPVE_MainActivity.downloadedVideos, "downloads");
        assertEquals(3, r.page);
        assertEquals(3, p.page);
    }

    @Test
    public void offlineScrollOnlyToastsAndBadItemKeepsEarlierItemsAndCountsThePage() throws Exception {
        start();
        PopularFragment p = grid(PopularFragment.class);
        // Removing the active network makes the scroll-triggered load stop at the connectivity
        // check with a toast.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Hidden first, so the next check shows that offline scrolling does not reveal the bar.
        p.progressBar.setVisibility(View.GONE);
        drag(p.recyclerView);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, p.progressBar.getVisibility());
        assertEquals(25, PPVE_MainActivity.downloadedVideos.size());

        RecentFragment r = grid(RecentFragment.class);
        // The second item has no video field. Only "a", the item before it, is added (25 to 26
        // items), yet page still advances from 1 to 2.
        new RecentResponseListener(r).onResponse(new JSONArray(
                "[{id:a,video:v,downloads:1},{id:b,downloads:1},{id:c,video:v,downloads:1}]"));
        assertEquals(26, PPVE_MainActivity.createdVideos.size());
        assertEquals("a", PPVE_MainActivity.createdVideos.get(25).title);
        assertEquals(2, r.page);
    }

    @Test
    public void failedOrBadFirstRepliesStillBuildTheScreenAndFailedPagesHideProgress() throws Exception {
        ProxySelector proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() { // every connection fails
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            start();
            // Even with every request failing, the screen is built (start() waits for viewPager)
            // and the dialog fragment is no longer added.
            assertFalse(a.loadingDialog.isAdded());
            com.facebook.ads.AdView facebook = (com.facebook.ads.AdView) a.bannerContainer.getChildAt(0);
            AdView admob = new AdView(a);
            Banners.reportTwice(new MainBannerAdListener(a, admob, facebook), a.bannerContainer, facebook, admob);

            RecentFragment r = grid(RecentFragment.class);
            PopularFragment p = grid(PopularFragment.class);
            // Both page-2 requests fail, and the wait ends only once both progress bars are hidden
            // again.
            r.requestPage(2);
            p.requestPage(2);
            Wait.until(() -> r.progressBar.getVisibility() == View.GONE && p.progressBar.getVisibility() == View.GONE);

            // Clearing viewPager lets loaded() detect when this listener has rebuilt the screen.
            a.viewPager = null;
            // The second item lacks a video, so createdVideos ends up holding only "a".
            new MainVideoListListener(a).onResponse(new JSONArray("[{id:a,video:v,downloads:1},{id:b}]"));
            loaded();
            assertEquals(List.of("a"), titles(PPVE_MainActivity.createdVideos));
        } finally {
            ProxySelector.setDefault(proxies);
        }
    }

    // Tap cell 3, let the player it opens load page 2 at its last item, go back: a touch scroll
    // then reaches those items and asks for page 3.
    void gridWorks(ActivityController<PPVE_MainActivity> c, RecyclerView rv, int type, List<VideoItem> list,
            String key) throws Exception {
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PPVE_SwipeVideoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getIntExtra("type", 0));
        assertEquals(3, i.getIntExtra("pos", -1));
        // Pausing home mirrors leaving it for the player, and resuming below mirrors coming back.
        c.pause();
        ActivityController<PPVE_SwipeVideoActivity> player = Robolectric.buildActivity(PPVE_SwipeVideoActivity.class, i).setup();
        idle();
        // Moving 21 items on from position 3 reaches index 24, the last item of the 25-item first
        // page, and the player then loads page 2, giving 50.
        SwipeVideoTest.swipe(player.get(), 21);
        Wait.until(() -> list.size() == 50);
        player.pause().stop().destroy();
        c.resume();
        idle();
        drag(rv);
        // Comparing with the first 60 ids means the list ends at exactly 60 items, in catalogue
        // order and without duplicates.
        Wait.until(() -> list.size() >= 60);
        assertEquals(ids(key, 60), titles(list));
    }

    // A finger drag: down, a move past the touch slop, a move far past the end, then cancel.
    static void drag(RecyclerView rv) {
        // All events share one timestamp, and y drops by 20000 after each event: down at 300, then
        // moves at -19700 and -39700.
        long t = SystemClock.uptimeMillis();
        float y = 300;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL}) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, y, 0));
            y -= 20000;
        }
        idle();
    }

    ActivityController<PPVE_MainActivity> start() throws Exception {
        ActivityController<PPVE_MainActivity> c = Robolectric.buildActivity(PPVE_MainActivity.class).setup();
        a = c.get();
        loaded();
        return c;
    }

    void loaded() throws Exception {
        Wait.until(() -> a.viewPager != null);
        idle();
    }

    static void idle() {
        // Advances the main looper clock by 200 ms, running every task due by then, including
        // posted animation frames.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    <T> T grid(Class<T> c) {
        // Returns the first attached fragment of the class, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        return null;
    }

    // The first n ids of the backend's catalogue, largest value of key first.
    static List<String> ids(String key, int n) throws Exception {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/backend/backend/videos.json"))));
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) l.add(all.getJSONObject(i));
        // Descending on key; a missing key counts as 0 via optLong, and List.sort is stable, so
        // ties keep file order.
        l.sort((x, y) -> Long.compare(y.optLong(key), x.optLong(key)));
        List<String> out = new ArrayList<>();
        // subList throws if the catalogue has fewer than n entries.
        for (JSONObject o : l.subList(0, n)) out.add(o.optString("id"));
        return out;
    }

    static List<String> titles(List<VideoItem> list) {
        List<String> out = new ArrayList<>();
        for (VideoItem v : list) out.add(v.title);
        return out;
    }
}
