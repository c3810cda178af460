/*
 * Keeps the thanks activity it was built with and overrides a() only to call the superclass
 * version unchanged.
 */
package app.ads;

import com.evderia.videostatusking.MoreApp.ThanksActivity;

public class ThanksAdEventListener extends d.d.b.b.a.l.a_2 {
    public final ThanksActivity activity;

    public ThanksAdEventListener(ThanksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
