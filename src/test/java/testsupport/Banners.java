package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

/**
 * A banner that reports twice, as a refresh does: its container holds one banner each time, the
 * fallback (none when null) after failures and the loaded banner after loads.
 */
public final class Banners {
    private Banners() {
    }

    public static void reportTwice(d.d.b.b.a.b_2 listener, ViewGroup container, View fallback, View banner) {
        // Each report is made twice so a repeat that adds a second view fails the count checks.
        listener.a(3);
        listener.a(3);
        assertEquals(fallback == null ? 0 : 1, container.getChildCount());
        if (fallback != null) assertSame(fallback, container.getChildAt(0));
        listener.d();
        listener.d();
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }
}
