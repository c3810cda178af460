package app.video.fragments;

import android.util.Log;

import d.a.a.s;
import d.a.a.x;

/**
 * Volley error listener for the popular list; it only logs.
 */
public class PopularErrorListener implements s.a_2 {
    public final PopularFragment fragment;

    public PopularErrorListener(PopularFragment fragment) {
        this.fragment = fragment;
    }
    // Logs a failed request.
    @Override
    public void a(x error) {
        // The progress bar is not hidden on failure.
        Log.e("Volley Fail : ", "" + error.getMessage());
    }
}
