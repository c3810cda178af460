/*
 * Tests the splash screen's storage permission flow and its timed hand-off to the more-apps
 * screen. answer() plays the user's reply by returning a result to the permission request intent
 * the splash started. opensHomeAfterThreeSeconds() then steps the clock in 100 ms slices, checking
 * that the indicator stays visible until the more-apps screen starts and the splash finishes.
 * Denials are checked with the rationale flag on, where the splash asks again, and off, where it
 * stops asking.
 */
package com.evderia.videostatusking.ui;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Order matters: answer() requires the request to list exactly these permissions in this
     * order.
     */
    static final String[] PERMS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Answers the pending permission request (code 12) as the user would. */
    static void answer(PPVE_SplashActivity splash, int... results) {
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(12, asked.requestCode);
        assertArrayEquals(PERMS, asked.requestedPermissions);
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(REQUEST, request.getAction());
        // The request appears as a started activity with the REQUEST_PERMISSIONS action; returning
        // RESULT_OK with the names and results extras stands for the user's choice.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The indicator shows while the splash waits; home opens 3 s after t0, then the splash closes. */
    static void opensHomeAfterThreeSeconds(PPVE_SplashActivity splash, long t0) {
        ShadowActivity s = shadowOf(splash);
        Intent next = null;
        // Bounded at 10 s past t0; if home never opens, next stays null and the checks below fail.
        while (next == null && SystemClock.uptimeMillis() < t0 + 10000) {
            assertFalse(splash.isFinishing());
            idleFor(100);
            // Checked only while nothing has started, since the indicator may be hidden once home
            // opens.
            if (next == null) assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());
            next = s.getNextStartedActivity();
        }
        // Fails if home opened sooner than 3000 ms after t0.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 3000);
        assertTrue(splash.loadingIndicator.indicator.initialized); // its IndicatorDrawable was started
        assertEquals(PPVE_MoreAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void asksForStorageThenOpensHomeAfterThreeSeconds() {
        PPVE_SplashActivity splash = Robolectric.buildActivity(PPVE_SplashActivity.class).setup().get();
        // A full second passes with the request unanswered, and the indicator stays hidden until
        // permission is granted.
        idleFor(1000);
        assertEquals(View.GONE, splash.loadingIndicator.getVisibility());

        // Granting in the package manager before answering makes the splash's later permission
        // check see the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        long t0 = SystemClock.uptimeMillis();
        answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED);
        opensHomeAfterThreeSeconds(splash, t0);
    }

    @Test
    public void denialAsksAgainUntilNeverAskAgainAndGrantedAtStartAsksNothing() {
        PPVE_SplashActivity splash = Robolectric.buildActivity(PPVE_SplashActivity.class).setup().get();
        ShadowPackageManager pm = shadowOf(splash.getPackageManager());
        // With rationale on, each denial counts as a plain refusal that may be asked again.
        for (String p : PERMS) pm.setShouldShowRequestPermissionRationale(p, true); // denied, may ask again
        // Both a full and a partial denial lead to a new request, answered in the next round, and
        // no progress: after 5 s the splash is still open with the indicator hidden.
        for (int[] results : new int[][]{{PERMISSION_DENIED, PERMISSION_DENIED}, {PERMISSION_GRANTED, PERMISSION_DENIED}}) {
            answer(splash, results);
            idleFor(5000);
            assertFalse(splash.isFinishing());
            assertEquals(View.GONE, splash.loadingIndicator.getVisibility());
        }
        // "never ask again" ticked: the system would deny at once, so the splash stops asking
        for (String p : PERMS) pm.setShouldShowRequestPermissionRationale(p, false);
        answer(splash, PERMISSION_DENIED, PERMISSION_DENIED); // the last ask was pending
        // No new request follows, and nothing else is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        long t0 = SystemClock.uptimeMillis();
        // A new splash with both permissions already granted requests nothing and goes straight to
        // the timed hand-off; t0 is taken before setup, so setup time counts toward the 3 s.
        splash = Robolectric.buildActivity(PPVE_SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        opensHomeAfterThreeSeconds(splash, t0);
    }
}
