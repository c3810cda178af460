// Stand-in for AVLoadingIndicatorView's BallPulseIndicator: three dots pulsing one after another.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.ui.indicator.IndicatorDrawable;

import java.util.ArrayList;

public class BallPulseIndicator extends IndicatorDrawable {
    public static final float SPACING = 4;
    public float[] scales = {1f, 1f, 1f};

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        float radius = (Math.min(getWidth(), getHeight()) - SPACING * 2) / 6;
        float x = getWidth() / 2f - (radius * 2 + SPACING);
        float y = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(x + (radius * 2 + SPACING) * i, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(120L * (i + 1));
            addAnimatorListener(animator, a -> {
                scales[index] = (float) a.getAnimatedValue();
                invalidateIndicator();
            });
            animators.add(animator);
        }
        return animators;
    }
}
