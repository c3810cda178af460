/*
 * Calls the activity's static reloadAppList when its view is clicked, the same action the retry
 * listener performs.
 */
package app.ads;

import android.view.View;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

public class ReloadClickListener implements View.OnClickListener{

    public final PPVE_MoreAppActivity activity;

    public ReloadClickListener(PPVE_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PPVE_MoreAppActivity.reloadAppList(activity);
    }
}
