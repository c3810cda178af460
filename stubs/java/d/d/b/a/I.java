// Stand-in for ExoPlayer's SimpleExoPlayer: decodes nothing, keeps its settings and reports "ready".
package d.d.b.a;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class I implements A {
    public Uri uri;
    public boolean prepared;
    public boolean released;
    public boolean playWhenReady;
    public int repeatMode;
    public List<A.b_2> listeners = new ArrayList<>();

    // prepare
    public void a(d.d.b.a.j.h source) {
        uri = source.uri;
        prepared = true;
    }

    @Override
    public void a(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void a(A.b_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void b(A.b_2 listener) {
        listeners.remove(listener);
    }

    // Asking a prepared player to play reports state 3 (ready) later on the main looper.
    @Override
    public void b(boolean playWhenReady) {
        if (released) {
            return;
        }
        this.playWhenReady = playWhenReady;
        // Only a true value on a prepared player notifies, and only with state 3; the library also
        // reports buffering (2) and pauses.
        if (playWhenReady && prepared) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (released) {
                    return;
                }
                for (A.b_2 listener : new ArrayList<>(listeners)) {
                    listener.a(this.playWhenReady, 3);
                }
            });
        }
    }

    @Override
    public boolean y() {
        return playWhenReady;
    }

    // release: stops playback; listeners are told nothing more.
    @Override
    public void a() {
        released = true;
        playWhenReady = false;
    }
}
