/*
 * Runs the app under Robolectric with native graphics as one JUnit method. A local backend is
 * started, the package's launch intent is built into its activity, the permission request is
 * answered as granted, and the main looper's clock is moved past the splash delay. The intent the
 * splash started is then built into the home screen, which is polled until its app list fills, and
 * both screens are drawn to PNG files.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AppItem;
import backend.BackendServer;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): serves the backend stand-in, launches the launcher activity as a tap on
 * the icon would, grants the storage permissions when asked, lets the splash's 3 s pass, writes
 * target/splash.png and target/home.png and prints the screen reached and what home lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher component is looked up from the package, so the run follows whatever
        // activity is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // Grants exactly the permissions the splash last asked for, not a fixed list.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Two PERMISSION_GRANTED entries are passed, one for each requested permission when two
        // are asked for; the results are delivered by hand because nothing else would call back
        // into the activity.
        splash.onRequestPermissionsResult(12, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The wait is split, one second and then two more, so the first picture is taken while the
        // splash is still showing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        screenshot(splash, "target/splash.png");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        PPVE_MoreAppActivity home = Robolectric.buildActivity(PPVE_MoreAppActivity.class, next).setup().get();
        // At most 100 rounds of a 100 ms real sleep plus 100 ms of looper time, about 10 s in all.
        // The real sleep lets Volley's network threads work, and idling the looper delivers their
        // responses, which run on the main thread.
        for (int i = 0; i < 100 && home.appList.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screenshot(home, "target/home.png");
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Reached: " + home.getClass().getSimpleName());
        for (AppItem item : home.appList) {
            System.out.println("  " + item.getName() + " -> " + item.getLink());
        }
        BackendServer.stop();
    }

    static void screenshot(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
