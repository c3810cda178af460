// Stand-in for ExoPlayer's PlaybackParameters: carries nothing.
package d.d.b.a;

public class y {
}
