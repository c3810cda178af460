package app.ads;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import d.a.a.a.h;
import d.a.a.a.n;
import d.a.a.b_2;
import d.a.a.m;
import d.a.a.o;
import d.a.a.s;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON request whose responses are cached for a fixed time, whatever the server's caching headers
 * say.
 */
public class CachedJsonRequest extends n {

    public final PPVE_MoreAppActivity activity;

    public CachedJsonRequest(PPVE_MoreAppActivity activity,int method, String url, JSONObject jsonRequest, s.b_2 listener, s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public s<JSONObject> a(m response) {
        try {
            b_2.a_2 cacheEntry = h.a(response);
            // Builds a fresh entry when the headers give no cache data.
            if (cacheEntry == null) {
                cacheEntry = new b_2.a_2();
            }

            long now = System.currentTimeMillis();

            // After this time the cached copy is still served but refreshed in the background.
            final long softExpire = now + 3 * 1 * 60 * 1000; //three minutes
            // After 24 hours the cached copy is discarded.
            final long ttl = now + 24 * 60 * 60 * 1000; //24 hour

            cacheEntry.a = response.b;
            cacheEntry.f = softExpire;
            cacheEntry.e = ttl;
            String headerValue;
            headerValue = response.c.get("Date");
            if (headerValue != null) {
                cacheEntry.c = h.a(headerValue);
            }
            headerValue = response.c.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.d = h.a(headerValue);
            }

            cacheEntry.g = response.c;

            // Decodes with the charset from the response headers; an unknown charset gives an
            // error result.
            String sJson = new String(response.b, h.a(response.c));
            JSONObject result =  new JSONObject(sJson);
            return s.a(result, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return s.a(new o(e));
        } catch (JSONException je) {
            return s.a(new o(je));
        }
    }
}
