// Stand-in for AdMob's VideoOptions (not served here): carries nothing.
package d.d.b.b.a;

public class m {

    // VideoOptions.Builder
    public static class a_2 {
        // setStartMuted
        public a_2 a(boolean startMuted) {
            return this;
        }

        // build
        public m a() {
            return new m();
        }
    }
}
