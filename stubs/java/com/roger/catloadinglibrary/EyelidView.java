// Stand-in for CatLoadingView's EyelidView: an eye whose lid closes as the animated value grows.
package com.roger.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.ui.animation.EyelidUpdateListener;

public class EyelidView extends View {
    // 0 = open, 1 = closed
    public float progress;
    public ValueAnimator animator;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EyelidView(Context context) {
        super(context);
    }

    public static void a(EyelidView view, float progress) {
        view.progress = progress;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new EyelidUpdateListener(this));
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setColor(Color.WHITE);
        canvas.drawOval(0, 0, w, h, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 5, paint);
        // The lid: the top of the eye covered down to progress * height.
        canvas.save();
        canvas.clipRect(0, 0, w, h * progress);
        paint.setColor(Color.GRAY);
        canvas.drawOval(0, 0, w, h, paint);
        canvas.restore();
    }
}
