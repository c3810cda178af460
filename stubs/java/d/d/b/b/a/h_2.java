// Stand-in for AdMob's MobileAds (not served here): initialize does nothing.
package d.d.b.b.a;

import android.content.Context;

public class h_2 {

    // MobileAds.initialize(context, appId)
    public static void a(Context context, String appId) {
    }
}
