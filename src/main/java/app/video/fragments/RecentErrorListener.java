package app.video.fragments;

import android.util.Log;

import d.a.a.s;
import d.a.a.x;

/**
 * Volley error listener for the recent list; it only logs.
 */
public class RecentErrorListener implements s.a_2 {
    public final RecentFragment fragment;

    public RecentErrorListener(RecentFragment fragment) {
        this.fragment = fragment;
    }
    // Logs a failed request.
    @Override
    public void a(x error) {
        // The progress bar is not hidden on failure.
        Log.e("Volley Fail : ", "" + error.getMessage());
    }
}
