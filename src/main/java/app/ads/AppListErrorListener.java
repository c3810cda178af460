package app.ads;

import android.util.Log;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import d.a.a.s.a_2;
import d.a.a.x;

/**
 * Logs app list request failures and takes no other action.
 */
public class AppListErrorListener implements a_2{

    public final PPVE_MoreAppActivity activity;

    public AppListErrorListener(PPVE_MoreAppActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(x error) {
        Log.e("Volley Fail : ",""+error.getMessage());
    }
}
