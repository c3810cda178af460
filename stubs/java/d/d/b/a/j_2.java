// Stand-in for ExoPlayerFactory: builds the stand-in player.
package d.d.b.a;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class j_2 {

    // newSimpleInstance
    public static I a(Context context, DefaultTrackSelector trackSelector) {
        return new I();
    }
}
