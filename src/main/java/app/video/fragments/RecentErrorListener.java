package app.video.fragments;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for the recent list; it logs and hides the progress bar.
 */
public class RecentErrorListener implements Response.ErrorListener {
    public final RecentFragment fragment;

    public RecentErrorListener(RecentFragment fragment) {
        this.fragment = fragment;
    }
    // Logs a failed request; the page counter stays, so the next load asks for the same page.
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Volley Fail : ", "" + error.getMessage());
        fragment.progressBar.setVisibility(View.GONE);
    }
}
