/*
 * Tap handler for a video cell: it starts the swipe player with two int extras, "type" read from
 * the adapter when the tap happens and "pos" fixed at bind time, so the player knows which list to
 * page through and where to start.
 */
package app.download;

import android.content.Intent;
import android.view.View;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

/**
 * Opens the swipe player on the adapter's list at the tapped item.
 */
public class VideoClickListener implements View.OnClickListener {
    public final RecentVideoAdapter adapter;
    public final int position;

    public VideoClickListener(RecentVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PPVE_SwipeVideoActivity.class);
        intent.putExtra("type", adapter.type);
        intent.putExtra("pos", position);
        adapter.context.startActivity(intent);
    }
}
