// Stand-in for AdMob's banner AdView (not served here): an empty FrameLayout that never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.b.b.a.b_2;
import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;

public class AdView extends FrameLayout {
    public e_2 adSize;
    public String adUnitId;
    public b_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    // loadAd: reports "no fill" (3) later on the main looper to the listener set by then.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.a(3);
            }
        });
    }
}
