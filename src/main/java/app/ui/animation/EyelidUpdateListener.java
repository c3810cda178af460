/*
 * On each ValueAnimator frame, unboxes the animated Float and passes it to EyelidView.a with the
 * held view, then invalidates the view so it redraws.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

import com.roger.catloadinglibrary.EyelidView;

public class EyelidUpdateListener implements AnimatorUpdateListener {

    public final EyelidView view;

    public EyelidUpdateListener(EyelidView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        EyelidView.a(view, ((Float) animator.getAnimatedValue()).floatValue());
        view.invalidate();
    }

}
