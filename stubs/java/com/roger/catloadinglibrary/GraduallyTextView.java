// Stand-in for CatLoadingView's GraduallyTextView: "Loading..." whose characters fade in one by one.
package com.roger.catloadinglibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.ui.animation.GraduallyTextUpdateListener;

public class GraduallyTextView extends View {
    public String text = "Loading...";
    // 0 = nothing shown, 1 = all characters fully shown
    public float progress;
    public ValueAnimator animator;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraduallyTextView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public static void a(GraduallyTextView view, float progress) {
        view.progress = progress;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new GraduallyTextUpdateListener(this));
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
        float x = (getWidth() - paint.measureText(text)) / 2;
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        float shown = progress * text.length();
        for (int i = 0; i < text.length(); i++) {
            // Character i fades in while shown goes from i to i + 1.
            float alpha = Math.max(0f, Math.min(1f, shown - i));
            paint.setAlpha((int) (alpha * 255));
            String c = text.substring(i, i + 1);
            canvas.drawText(c, x, y, paint);
            x += paint.measureText(c);
        }
    }
}
