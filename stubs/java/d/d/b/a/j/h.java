// Stand-in for ExoPlayer's ExtractorMediaSource: only keeps the media uri.
package d.d.b.a.j;

import android.net.Uri;
import android.os.Handler;

import d.d.b.a.e.c_2;
import d.d.b.a.n.l;

public class h {
    public final Uri uri;

    public h(Uri uri, l dataSourceFactory, c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
