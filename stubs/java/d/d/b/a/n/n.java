// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: only keeps its settings.
package d.d.b.a.n;

public class n {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;

    /**
     * The transfer listener is dropped here, while the library passes it on to each data source it
     * creates.
     */
    public n(String userAgent, Object transferListener, int connectTimeoutMillis, int readTimeoutMillis,
             boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
