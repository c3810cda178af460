/*
 * Handles the play button. When the shared appStatus is "1", it hands control to handleAppStatus.
 * Otherwise it tries three interstitials in a fixed order: the first object, then the Facebook ad,
 * then the second object. It shows only the first one whose readiness check is true.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;
import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class PlayClickListener implements View.OnClickListener {
    public final PPVE_MoreAppActivity activity;

    public PlayClickListener(PPVE_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PPVE_MoreAppActivity.appStatus.equals("1")) {
            PPVE_MoreAppActivity.handleAppStatus(activity);
        }
        else {
            if (PPVE_MoreAppActivity.getFirstAdMobInterstitial(activity).b()){
                PPVE_MoreAppActivity.getFirstAdMobInterstitial(activity).c();
            }else if (PPVE_MoreAppActivity.getFacebookInterstitialAd(activity).isAdLoaded()) {
                PPVE_MoreAppActivity.getFacebookInterstitialAd(activity).show();
            }else if (PPVE_MoreAppActivity.getSecondAdMobInterstitial(activity).b()){
                PPVE_MoreAppActivity.getSecondAdMobInterstitial(activity).c();
            }else{
                Intent intent = new Intent(activity, PPVE_PlayActivity.class);
                activity.startActivityForResult(intent, 2);
            }
        }
    }
}
