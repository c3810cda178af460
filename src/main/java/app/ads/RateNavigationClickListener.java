/*
 * Click handler that opens ThanksActivity from the rating activity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.evderia.videostatusking.MoreApp.PPVE_RateActivity;
import com.evderia.videostatusking.MoreApp.ThanksActivity;

public class RateNavigationClickListener implements View.OnClickListener {
    public final PPVE_RateActivity activity;

    public RateNavigationClickListener(PPVE_RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ThanksActivity.class));
        // Finishing after the start takes the rating screen off the back stack, so Back on the
        // thanks screen does not return to it.
        activity.finish();
    }
}
