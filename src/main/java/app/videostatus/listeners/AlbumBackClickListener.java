/*
 * Finishes the album activity held from construction whenever the view this listener is attached
 * to is clicked; the clicked view itself is not used.
 */
package app.videostatus.listeners;

import android.view.View;

import com.evderia.videostatusking.ui.PPVE_AlbumActivity;

public class AlbumBackClickListener implements View.OnClickListener {
    public final PPVE_AlbumActivity activity;

    public AlbumBackClickListener(PPVE_AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
