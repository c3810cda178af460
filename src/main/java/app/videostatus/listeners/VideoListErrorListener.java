package app.videostatus.listeners;

import android.util.Log;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

/**
 * Logs request failures and clears isLoading, so reaching the last item again asks again.
 */
public class VideoListErrorListener implements com.android.volley.Response.ErrorListener {
    public final PPVE_SwipeVideoActivity activity;

    public VideoListErrorListener(PPVE_SwipeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Volley Fail : ", error.getMessage() + "");
        activity.isLoading = false;
    }
}
