// Stand-in for AdMob's NativeAdOptions (not served here): carries nothing.
package d.d.b.b.a.b;

public class b_2 {

    // NativeAdOptions.Builder
    public static class a_2 {
        // setVideoOptions
        public a_2 a(d.d.b.b.a.m videoOptions) {
            return this;
        }

        // build
        public b_2 a() {
            return new b_2();
        }
    }
}
