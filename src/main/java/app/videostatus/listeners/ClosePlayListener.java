/*
 * Click listener that finishes the held saved-video activity, closing that screen; it keeps no
 * state beyond the activity reference.
 */
package app.videostatus.listeners;

import android.view.View;

import com.evderia.videostatusking.ui.PPVE_PlaySavedVideoActivity;

public class ClosePlayListener implements View.OnClickListener {

    public final PPVE_PlaySavedVideoActivity activity;

    public ClosePlayListener(PPVE_PlaySavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
