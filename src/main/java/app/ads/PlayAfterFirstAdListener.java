/*
 * When a() is called, it first calls a() with a newly built d_2 value on the object from
 * getFirstAdMobInterstitial. It then starts the play activity for result with request code 2, the
 * same code the other play paths use.
 */
package app.ads;

import android.content.Intent;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

import d.d.b.b.a.b_2;
import d.d.b.b.a.d_2;

public class PlayAfterFirstAdListener extends b_2{
    public final PPVE_MoreAppActivity activity;

    public PlayAfterFirstAdListener(PPVE_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        PPVE_MoreAppActivity.getFirstAdMobInterstitial(activity).a(new d_2.a_2().a());
        Intent intent = new Intent(activity, PPVE_PlayActivity.class);
        activity.startActivityForResult(intent, 2);
    }
}
