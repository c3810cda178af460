// Stand-in for ExoPlayer's Timeline: carries nothing.
package d.d.b.a;

public class K {
}
