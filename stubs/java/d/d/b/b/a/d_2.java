// Stand-in for AdMob's AdRequest (not served here): carries nothing.
package d.d.b.b.a;

public class d_2 {

    // AdRequest.Builder: a() builds.
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
