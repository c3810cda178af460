// Stand-in for AdMob's AdLoader (not served here): never loads a native ad.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public d.d.b.b.a.b_2 adListener;

    // loadAd: reports "no fill" (3) later on the main looper to the AdListener.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.a(3);
            }
        });
    }

    // AdLoader.Builder
    public static class a_2 {
        public d.d.b.b.a.b_2 adListener;

        /**
         * The context and ad unit id are ignored here.
         */
        public a_2(Context context, String adUnitId) {
        }

        // forUnifiedNativeAd: never called back here.
        public a_2 a(d.d.b.b.a.b.g.b_2 listener) {
            return this;
        }

        // withNativeAdOptions
        public a_2 a(d.d.b.b.a.b.b_2 options) {
            return this;
        }

        // withAdListener
        public a_2 a(d.d.b.b.a.b_2 listener) {
            this.adListener = listener;
            return this;
        }

        // build
        public c_2 a() {
            c_2 loader = new c_2();
            loader.adListener = adListener;
            return loader;
        }
    }
}
