/*
 * When a() runs, it calls a(...) on the swipe activity's first AdMob interstitial with a newly
 * built d_2 object, then restarts the current video through restartCurrentVideo.
 */
package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

public class SwipeAdClosedListener extends d.d.b.b.a.b_2 {
    public final PPVE_SwipeVideoActivity activity;

    public SwipeAdClosedListener(PPVE_SwipeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        PPVE_SwipeVideoActivity.getFirstAdMobInterstitial(activity).a(new d.d.b.b.a.d_2.a_2().a());
        PPVE_SwipeVideoActivity.restartCurrentVideo(activity);
    }
}
