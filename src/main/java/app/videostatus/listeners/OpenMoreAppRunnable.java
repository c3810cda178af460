/*
 * Runnable that opens PPVE_MoreAppActivity from the splash activity and then finishes the splash
 * activity, so pressing back from the new screen does not return to it.
 */
package app.videostatus.listeners;

import android.content.Intent;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;
import com.evderia.videostatusking.ui.PPVE_SplashActivity;

public class OpenMoreAppRunnable implements Runnable {

    public final PPVE_SplashActivity activity;

    public OpenMoreAppRunnable(PPVE_SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        Intent intent = new Intent(activity, PPVE_MoreAppActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
