package app.videostatus.listeners;

import android.util.Log;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

/**
 * Logs only; the loading dialog is not dismissed on this path.
 */
public class PopularVideoErrorListener implements d.a.a.s.a_2 {

    public final PPVE_MainActivity activity;

    public PopularVideoErrorListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.a.x error) {
        Log.e("Volley Fail : ", error.getMessage() + "");
    }
}
