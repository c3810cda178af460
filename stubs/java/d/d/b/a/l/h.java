// Stand-in for ExoPlayer's TrackSelectionArray: carries nothing.
package d.d.b.a.l;

public class h {
}
