// Stand-in for AdMob's UnifiedNativeAd (not served here): never produced; tests may subclass it.
package d.d.b.b.a.b;

import android.graphics.drawable.Drawable;

public abstract class g {

    // getAdvertiser
    public String a() {
        return null;
    }

    // getBody
    public String b() {
        return null;
    }

    // getCallToAction
    public String c() {
        return null;
    }

    // getHeadline
    public String d() {
        return null;
    }

    // getIcon
    public a_2 e() {
        return null;
    }

    // getPrice
    public String g() {
        return null;
    }

    // getStarRating
    public Double h() {
        return null;
    }

    // getStore
    public String i() {
        return null;
    }

    // getVideoController: one without video content.
    public d.d.b.b.a.l j() {
        return new d.d.b.b.a.l();
    }

    // NativeAd.Image
    public abstract static class a_2 {
        // getDrawable
        public abstract Drawable a();
    }

    // UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
    public interface b_2 {
        void a(g unifiedNativeAd);
    }
}
