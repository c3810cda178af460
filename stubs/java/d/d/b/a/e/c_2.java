// Stand-in for ExoPlayer's DefaultExtractorsFactory: carries nothing.
package d.d.b.a.e;

public class c_2 {
}
