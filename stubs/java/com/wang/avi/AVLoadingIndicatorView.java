// Stand-in for AVLoadingIndicatorView: a view drawing one animated indicator (BallPulseIndicator).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.ui.indicator.HideIndicatorRunnable;
import app.ui.indicator.IndicatorDrawable;
import app.ui.indicator.ShowIndicatorRunnable;

public class AVLoadingIndicatorView extends View {
    // A shown indicator stays at least this long before a hide takes effect.
    public static final long MIN_SHOW_TIME = 500;

    public IndicatorDrawable indicator = new BallPulseIndicator();
    public long startTime = -1;
    public boolean postedShow;
    public boolean postedHide;
    public boolean dismissed;
    public final ShowIndicatorRunnable showRunnable = new ShowIndicatorRunnable(this);
    public final HideIndicatorRunnable hideRunnable = new HideIndicatorRunnable(this);

    public AVLoadingIndicatorView(Context context) {
        super(context);
        indicator.setCallback(this);
    }

    /**
     * The attrs go only to View here; the library's view also reads its own indicator attributes
     * from them.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setCallback(this);
    }

    // posted-hide flag
    public static void a(AVLoadingIndicatorView view, boolean postedHide) {
        view.postedHide = postedHide;
    }

    // time the indicator was shown (-1: not shown)
    public static void a(AVLoadingIndicatorView view, long startTime) {
        view.startTime = startTime;
    }

    // posted-show flag
    public static void b(AVLoadingIndicatorView view, boolean postedShow) {
        view.postedShow = postedShow;
    }

    public static boolean a(AVLoadingIndicatorView view) {
        return view.dismissed;
    }

    public void show() {
        startTime = -1;
        dismissed = false;
        removeCallbacks(hideRunnable);
        postedHide = false;
        if (!postedShow) {
            // The show is posted with no delay in this stub, while the library posts it after a
            // 500 ms minimum delay.
            post(showRunnable);
            postedShow = true;
        }
    }

    // Hides at once, or once the indicator has been visible for MIN_SHOW_TIME.
    public void hide() {
        dismissed = true;
        removeCallbacks(showRunnable);
        postedShow = false;
        if (!postedHide) {
            long shownFor = System.currentTimeMillis() - startTime;
            // A hide that needs no wait is still posted here, so it takes effect on a later pass
            // of the message queue; the library's hide sets the view gone at once in that case.
            postDelayed(hideRunnable, startTime == -1 ? 0 : Math.max(0, MIN_SHOW_TIME - shownFor));
            postedHide = true;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (visibility == VISIBLE) {
                startAnimation();
            } else {
                indicator.stop();
            }
        }
    }

    public void startAnimation() {
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            indicator.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        indicator.stop();
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        if (verifyDrawable(drawable)) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }
}
