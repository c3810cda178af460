/*
 * Click handler for one album row: it keeps the position fixed when the row was bound and, on a
 * tap, starts the saved-video player with that position in the "pos" int extra.
 */
package app.download;

import android.content.Intent;
import android.view.View;

import com.evderia.videostatusking.ui.PPVE_AlbumActivity;
import com.evderia.videostatusking.ui.PPVE_PlaySavedVideoActivity;

/**
 * Opens the saved-video player at the tapped file's index.
 */
public class AlbumClickListener implements View.OnClickListener {
    public final PPVE_AlbumActivity activity;
    public final int position;

    public AlbumClickListener(PPVE_AlbumActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PPVE_PlaySavedVideoActivity.class);
        // Only the index travels, so the receiving screen must read it under the same key and as
        // an int.
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }
}
