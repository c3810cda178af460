/*
 * Runnable that passes false and then -1 to AVLoadingIndicatorView.a for the held view, then sets
 * it GONE so it takes no layout space.
 */
package app.ui.indicator;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public class HideIndicatorRunnable implements Runnable {

    public final AVLoadingIndicatorView view;

    public HideIndicatorRunnable(AVLoadingIndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.a(view, false);
        AVLoadingIndicatorView.a(view, -1L);
        view.setVisibility(View.GONE);
    }

}
