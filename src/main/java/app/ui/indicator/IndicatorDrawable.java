/*
 * Base for animated drawables: subclasses build their ValueAnimators in createAnimators and paint
 * each frame in drawIndicator with the shared paint. Animators are created lazily on the first
 * start. Listeners registered through addAnimatorListener wait in a map until the animators start.
 * Bounds follow onBoundsChange for subclasses to read through getWidth and getHeight.
 */
package app.ui.indicator;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class IndicatorDrawable extends Drawable implements Animatable {

    /**
     * Shared zero-size default, so getWidth and getHeight return 0 until bounds are first set;
     * setRectBounds replaces the reference rather than mutating this instance.
     */
    public static final Rect EMPTY_RECT = new Rect();
    public int alpha = 255;
    public Rect bounds = EMPTY_RECT;
    public Paint paint = new Paint();
    public ArrayList<ValueAnimator> animators;
    public boolean initialized;
    /**
     * Listeners keyed by animator; they stay here across stops so each start can re-attach them
     * after stopAnimators has cleared them from the animators.
     */
    public HashMap<ValueAnimator, AnimatorUpdateListener> listeners = new HashMap<>();

    public IndicatorDrawable() {
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    /**
     * Calls createAnimators at most once; the flag is set even when it returns null, so a null
     * result is never retried and start then does nothing.
     */
    public final void initAnimators() {
        if (!this.initialized) {
            this.animators = this.createAnimators();
            this.initialized = true;
        }
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setRectBounds(int left, int top, int right, int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
    }

    public void addAnimatorListener(ValueAnimator animator, AnimatorUpdateListener listener) {
        this.listeners.put(animator, listener);
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public void updateBounds(Rect bounds) {
        this.setRectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public int getHeight() {
        return this.bounds.height();
    }

    public int getWidth() {
        return this.bounds.width();
    }

    /**
     * Checks only the first animator; an empty list gives false.
     */
    public final boolean isAnimatorStarted() {
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        return iterator.hasNext() ? iterator.next().isStarted() : false;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, this.paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public abstract ArrayList<ValueAnimator> createAnimators();

    public void invalidateIndicator() {
        invalidateSelf();
    }

    public final void startAnimators() {
        // Each animator gets its stored listener, if any, before start, so its first frame already
        // reaches that listener.
        for (int i = 0; i < this.animators.size(); ++i) {
            ValueAnimator animator = (this.animators.get(i));
            AnimatorUpdateListener listener = this.listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    public final void stopAnimators() {
        if (this.animators != null) {
            Iterator<ValueAnimator> iterator = this.animators.iterator();
            while (iterator.hasNext()) {
                ValueAnimator animator = iterator.next();
                // Only started animators are cleared and ended; end jumps each to its final value,
                // and dropping the listeners first keeps that last update from reaching them.
                if ((animator != null) && (animator.isStarted())) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        return iterator.hasNext() ? iterator.next().isRunning() : false;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void start() {
        initAnimators();
        if (this.animators == null) {
            return;
        }
        // Returns early when the first animator is already started, so a repeated start call
        // neither adds the same listener twice nor restarts a running animation.
        if (isAnimatorStarted()) {
            return;
        }
        startAnimators();
        invalidateSelf();
    }

    @Override
    public void stop() {
        stopAnimators();
    }
}
