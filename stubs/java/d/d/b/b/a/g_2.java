// Stand-in for AdMob's InterstitialAd (not served here): never loads.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    public String adUnitId;
    public b_2 adListener;

    public g_2(Context context) {
    }

    // setAdUnitId
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // loadAd: reports "no fill" (3) later on the main looper to the listener set by then.
    public void a(d_2 request) {
        // An unset ad unit id passes here; AdMob throws.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.a(3);
            }
        });
    }

    // setAdListener
    public void a(b_2 listener) {
        this.adListener = listener;
    }

    // isLoaded
    public boolean b() {
        return false;
    }

    // show: nothing to show.
    public void c() {
    }
}
