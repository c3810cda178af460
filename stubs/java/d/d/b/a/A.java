// Stand-in for ExoPlayer's Player interface (nothing is decoded here).
package d.d.b.a;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface A {

    // addListener
    void a(b_2 listener);

    // removeListener
    void b(b_2 listener);

    // setRepeatMode
    void a(int repeatMode);

    // setPlayWhenReady
    void b(boolean playWhenReady);

    // getPlayWhenReady
    boolean y();

    // release
    void a();

    // Player.EventListener
    interface b_2 {
        // onPlaybackParametersChanged
        void a(y playbackParameters);

        // onPlayerError
        void a(h_2 error);

        // onTracksChanged
        void a(TrackGroupArray trackGroups, d.d.b.a.l.h trackSelections);

        // onTimelineChanged
        void a(K timeline, Object manifest, int reason);

        // onSeekProcessed
        void l();

        // onRepeatModeChanged
        void b(int repeatMode);

        // onShuffleModeEnabledChanged
        void b(boolean shuffleModeEnabled);

        // onLoadingChanged
        void a(boolean isLoading);

        // onPlayerStateChanged
        void a(boolean playWhenReady, int playbackState);

        // onPositionDiscontinuity
        void c(int reason);
    }
}
