package app.videostatus.listeners;

import android.util.Log;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

/**
 * Logs the failure, then builds the views and banners and dismisses the loading dialog, as a reply
 * would.
 */
public class PopularVideoErrorListener implements com.android.volley.Response.ErrorListener {

    public final PPVE_MainActivity activity;

    public PopularVideoErrorListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Volley Fail : ", error.getMessage() + "");
        PPVE_MainActivity.initViewsFrom(activity);
        PPVE_MainActivity.initBannerAdsFrom(activity);
        activity.loadingDialog.dismiss();
    }
}
