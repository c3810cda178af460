// Stand-in for ExoPlayer's PlayerView: an empty FrameLayout that holds the player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.b.a.A;

public class PlayerView extends FrameLayout {
    public A player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player; ExoPlayer's PlayerView also attaches its video output.
     */
    public void setPlayer(A player) {
        this.player = player;
    }

    public A getPlayer() {
        return player;
    }
}
