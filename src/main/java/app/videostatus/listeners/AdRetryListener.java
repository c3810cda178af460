/*
 * Subclass of d.d.b.b.a.b_2 whose a(int) override ignores its argument and calls loadAd again on
 * the activity's native ad.
 */
package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class AdRetryListener extends d.d.b.b.a.b_2 {

    public final PPVE_PlayActivity activity;

    public AdRetryListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        PPVE_PlayActivity.getNativeAd(activity).loadAd();
    }

}
