// Stand-in for CatLoadingView: a dialog built in code showing a blinking eye and "Loading...".
package com.roger.catloadinglibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class CatLoadingView extends DialogFragment {
    public EyelidView eyelidView;
    public GraduallyTextView textView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.DKGRAY);

        eyelidView = new EyelidView(requireContext());
        layout.addView(eyelidView, new LinearLayout.LayoutParams((int) (64 * density), (int) (64 * density)));
        textView = new GraduallyTextView(requireContext());
        layout.addView(textView, new LinearLayout.LayoutParams((int) (120 * density), (int) (32 * density)));

        dialog.setContentView(layout);
        return dialog;
    }
}
