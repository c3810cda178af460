/*
 * Moves the banner AdView into the thanks activity's banner container when d() fires, clearing the
 * container first so one banner shows. a(int) is empty, so a failed load leaves the container
 * unchanged.
 */
package app.ads;

import com.google.android.gms.ads.AdView;
import com.evderia.videostatusking.MoreApp.ThanksActivity;

public class ThanksAdListener extends d.d.b.b.a.b_2 {
    public final ThanksActivity activity;
    public final AdView adView;

    public ThanksAdListener(ThanksActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void a(int errorCode) {
    }

    // The banner loaded: put it into the container.
    @Override
    public void d() {
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(adView);
    }
}
