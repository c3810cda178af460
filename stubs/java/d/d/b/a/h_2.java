// Stand-in for ExoPlayer's ExoPlaybackException.
package d.d.b.a;

public class h_2 extends Exception {
}
