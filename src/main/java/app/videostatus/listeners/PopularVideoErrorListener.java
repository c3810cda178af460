package app.videostatus.listeners;

import android.util.Log;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

/**
 * Logs only; the loading dialog is not dismissed on this path.
 */
public class PopularVideoErrorListener implements com.android.volley.Response.ErrorListener {

    public final PPVE_MainActivity activity;

    public PopularVideoErrorListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Volley Fail : ", error.getMessage() + "");
    }
}
