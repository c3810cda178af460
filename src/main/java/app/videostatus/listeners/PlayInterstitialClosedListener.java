/*
 * When a() runs, it calls a(...) on the play activity's first AdMob interstitial with a newly
 * built d_2 object, then picks the next screen from the activity's stored click type.
 */
package app.videostatus.listeners;

import android.content.Intent;

import com.evderia.videostatusking.ui.PPVE_AlbumActivity;
import com.evderia.videostatusking.ui.PPVE_MainActivity;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class PlayInterstitialClosedListener extends d.d.b.b.a.b_2 {
    public final PPVE_PlayActivity activity;

    public PlayInterstitialClosedListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        PPVE_PlayActivity.getFirstAdMobInterstitial(activity).a(new d.d.b.b.a.d_2.a_2().a());
        // Click type 1 opens the main activity and 2 the album activity; any other value starts no
        // new screen.
        if (PPVE_PlayActivity.getClickType(activity) == 1) {
            activity.startActivity(new Intent(activity, PPVE_MainActivity.class));
        } else if (PPVE_PlayActivity.getClickType(activity) == 2) {
            activity.startActivity(new Intent(activity, PPVE_AlbumActivity.class));
        }
    }
}
