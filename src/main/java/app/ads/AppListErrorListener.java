/*
 * Handles a failed app list request only by logging its message. The string concatenation turns a
 * null message into the text null before it reaches Log.e.
 */
package app.ads;

import android.util.Log;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppListErrorListener implements Response.ErrorListener{

    public final PPVE_MoreAppActivity activity;

    public AppListErrorListener(PPVE_MoreAppActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Volley Fail : ",""+error.getMessage());
    }
}
