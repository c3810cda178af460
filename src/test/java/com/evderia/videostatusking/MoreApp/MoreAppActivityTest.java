/*
 * Drives the more-apps screen under Robolectric against a local backend started before each test.
 * It checks that the promoted-app lists, ad unit ids and status come from the API reply, and that
 * reloading or replaying the same reply adds no duplicate entries. It also checks that the play
 * button routes to the play screen or to a store link depending on appStatus. Each test builds a
 * fresh activity in start(). loaded() must run before any check on list contents: it waits for the
 * progress dialog to hide, then drains the main looper so work posted by the reply handler has
 * run.
 */
package com.evderia.videostatusking.MoreApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

import app.ads.AppListResponseListener;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    PPVE_MoreAppActivity home;

    @Before
    public void start() {
        backend.BackendServer.start();
        // appStatus is static, so it is reset before each build; otherwise the "1" set by the
        // play-button test would carry into later activities.
        PPVE_MoreAppActivity.appStatus = "";
        home = Robolectric.buildActivity(PPVE_MoreAppActivity.class).setup().get();
    }

    void loaded() throws Exception {
        // The dialog closing is the signal that the API reply was handled; idling afterwards runs
        // whatever the handler posted to the main thread.
        Wait.until(() -> !home.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertGrid(int items) {
        GridLayoutManager grid = (GridLayoutManager) home.recyclerView.getLayoutManager();
        // The promoted apps are laid out four to a row; callers pass appList's size as the
        // expected adapter count.
        assertEquals(4, grid.getSpanCount());
        assertEquals(items, home.recyclerView.getAdapter().getItemCount());
    }

    void assertOpensPlay() {
        ShadowActivity.IntentForResult play = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PPVE_PlayActivity.class.getName(), play.intent.getComponent().getClassName());
        // Request code 2 marks the play screen started for a result; each call consumes one
        // started intent, so calls must match clicks one to one.
        assertEquals(2, play.requestCode);
    }

    @Test
    public void listsPromotedAppsFromTheApiAndReloadsWithoutDuplicates() throws Exception {
        loaded();
        // These values come from the stub apps.json served by the backend; appStatus "0" keeps the
        // play button on the play-screen route.
        assertEquals("test-key-7f3a9c", PPVE_MoreAppActivity.apiKey);
        assertEquals("test-google-interstitial-0001", PPVE_MoreAppActivity.googleInterstitialId);
        assertEquals("test-facebook-nativebanner-0001", PPVE_MoreAppActivity.facebookNativeBannerId);
        assertEquals("0", PPVE_MoreAppActivity.appStatus);
        assertEquals("test-google-interstitial-0002", PPVE_MoreAppActivity.getSecondAdMobInterstitial(home).adUnitId);
        // The reply yields eight grid apps and a separate four-app backAppList, so the later size
        // checks catch any double insertion.
        assertEquals(8, home.appList.size());
        assertEquals(4, home.backAppList.size());
        assertGrid(8);

        // Child 1 is the second grid cell; its logo opens app 2's link from the stub as a VIEW
        // intent.
        home.recyclerView.getChildAt(1).findViewById(R.id.imglogo).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1:8089/app/2", link.getDataString());

        // Each button starts a fresh request, and sizes staying at 8 and 4 after each round show a
        // reload replaces the lists instead of appending to them (which would give 16 and 8).
        for (int button : new int[]{R.id.btn_reload, R.id.btn_retry}) {
            home.findViewById(button).performClick();
            assertTrue(home.progressDialog.isShowing());
            loaded();
            assertEquals(8, home.appList.size());
            assertEquals(4, home.backAppList.size());
            assertGrid(8);
        }

        // A soft-expired cached reply: Volley hands one listener the cached copy, then the fresh one.
        AppListResponseListener listener = new AppListResponseListener(home);
        listener.onResponse(appsJson());
        listener.onResponse(appsJson());
        assertEquals(8, home.appList.size());
        assertEquals(4, home.backAppList.size());
        assertGrid(8);
    }

    static JSONObject appsJson() throws Exception {
        // Reads the same stub file the local backend serves, by a path relative to the test run's
        // working directory.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/backend/apps.json"))));
    }

    @Test
    public void playOpensStartMenuWithoutAdsOrAppLinkOnStatusOne() throws Exception {
        // This click happens before the reply has been handled, and the play screen still opens
        // with request code 2.
        home.findViewById(R.id.iv_play).performClick();
        assertOpensPlay();

        loaded();
        home.findViewById(R.id.iv_play).performClick();
        assertOpensPlay();

        // Calling the first interstitial listener's a() hook directly must also start the play
        // screen.
        PPVE_MoreAppActivity.getFirstAdMobInterstitial(home).adListener.a();
        assertOpensPlay();

        // With status "1" the same button opens the sample app's store page instead.
        PPVE_MoreAppActivity.appStatus = "1";
        home.findViewById(R.id.iv_play).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1:8089/store/details?id=com.example.sampleapp", link.getDataString());
    }

    @Test
    public void badAppListResponses() throws Exception {
        loaded();
        // A wrong key makes the request fail; the failure is detected through its log tag, and
        // both lists must stay empty.
        home.apiUrl = home.getString(R.string.app_list_url) + "key=wrong";
        home.findViewById(R.id.btn_reload).performClick();
        Wait.until(() -> !ShadowLog.getLogsForTag("Volley Fail : ").isEmpty());
        assertTrue(home.appList.isEmpty());
        assertTrue(home.backAppList.isEmpty());

        JSONObject reply = appsJson();
        // With app_link removed from the third entry, the result is two grid items and an empty
        // backAppList out of the usual 8 and 4. The entries before the broken one are kept and
        // nothing after it.
        reply.getJSONArray("APPS").getJSONObject(2).remove("app_link");
        new AppListResponseListener(home).onResponse(reply);
        assertEquals(2, home.appList.size());
        assertTrue(home.backAppList.isEmpty());
        assertGrid(2);
    }
}
