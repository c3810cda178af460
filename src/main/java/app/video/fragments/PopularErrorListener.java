package app.video.fragments;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for the popular list; it only logs.
 */
public class PopularErrorListener implements Response.ErrorListener {
    public final PopularFragment fragment;

    public PopularErrorListener(PopularFragment fragment) {
        this.fragment = fragment;
    }
    // Logs a failed request.
    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress bar is not hidden on failure.
        Log.e("Volley Fail : ", "" + error.getMessage());
    }
}
