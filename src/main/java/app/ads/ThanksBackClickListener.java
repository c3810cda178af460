/*
 * Click handler that sends the button through the thanks activity's onBackPressed, so it runs the
 * same back handling, including any override there.
 */
package app.ads;

import android.view.View;

import com.evderia.videostatusking.MoreApp.ThanksActivity;

public class ThanksBackClickListener implements View.OnClickListener {
    public final ThanksActivity activity;

    public ThanksBackClickListener(ThanksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
