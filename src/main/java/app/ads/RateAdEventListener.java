/*
 * Keeps the rating activity it was built with and overrides a() only to call the superclass
 * version unchanged.
 */
package app.ads;

import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;

public class RateAdEventListener extends d.d.b.b.a.l.a_2 {
    public final PPVE_RateActivity activity;

    public RateAdEventListener(PPVE_RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
