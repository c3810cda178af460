/*
 * Passes false to AVLoadingIndicatorView.b for the held view; then, only when
 * AVLoadingIndicatorView.a returns false, records the current time through a and shows the view.
 */
package app.ui.indicator;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public class ShowIndicatorRunnable implements Runnable {

    public final AVLoadingIndicatorView view;

    public ShowIndicatorRunnable(AVLoadingIndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.b(view, false);
        if (!AVLoadingIndicatorView.a(view)) {
            AVLoadingIndicatorView.a(view, System.currentTimeMillis());
            view.setVisibility(View.VISIBLE);
        }
    }

}
