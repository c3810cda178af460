// Stand-in for AdMob's AdListener (not served here): no-op callbacks for the app to override.
package d.d.b.b.a;

public abstract class b_2 {

    // Ad closed.
    public void a() {
    }

    // Ad failed to load; 3 is "no fill".
    public void a(int errorCode) {
    }

    // Ad loaded.
    public void d() {
    }
}
