package app.videostatus.listeners;

import android.util.Log;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

/**
 * Logs the failure and goes on to the popular list, so the screen is still built.
 */
public class MainVideoErrorListener implements com.android.volley.Response.ErrorListener {
    public final PPVE_MainActivity activity;

    public MainVideoErrorListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Volley Fail : ", error.getMessage() + "");
        PPVE_MainActivity.fetchDownloadedVideosFrom(activity);
    }
}
