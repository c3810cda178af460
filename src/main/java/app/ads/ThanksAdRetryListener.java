package app.ads;

import com.evderia.videostatusking.MoreApp.ThanksActivity;

/**
 * AdMob failure listener for the thanks screen.
 */
public class ThanksAdRetryListener extends d.d.b.b.a.b_2 {
    public final ThanksActivity activity;

    public ThanksAdRetryListener(ThanksActivity activity) {
        this.activity = activity;
    }

    // The AdMob ad did not load: fall back to the Facebook native ad.
    @Override
    public void a(int errorCode) {
        // Any error code leads to the same fallback.
        ThanksActivity.startFacebookNativeAd(activity);
    }
}
