// Stand-in for ExoPlayer's DefaultDataSourceFactory: only keeps the wrapped http factory.
package d.d.b.a.n;

import android.content.Context;

public class l {
    public final n baseFactory;

    public l(Context context, Object transferListener, n baseFactory) {
        this.baseFactory = baseFactory;
    }
}
