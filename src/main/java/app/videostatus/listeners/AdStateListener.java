/*
 * Subclass of d.d.b.b.a.l.a_2 holding the play activity; its a() override only calls the
 * superclass version.
 */
package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_PlayActivity;

public class AdStateListener extends d.d.b.b.a.l.a_2 {

    public final PPVE_PlayActivity activity;

    public AdStateListener(PPVE_PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

}
