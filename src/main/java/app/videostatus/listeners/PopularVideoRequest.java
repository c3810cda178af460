package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Same fixed caching as MainVideoRequest: 3-minute soft and 24-hour hard expiry from arrival time.
 */
public class PopularVideoRequest extends d.a.a.a.m {
    public final PPVE_MainActivity activity;

    public PopularVideoRequest(PPVE_MainActivity activity, int method, String url, JSONArray jsonRequest, d.a.a.s.b_2 responseListener, d.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public String e() {
        return "application/json; charset=utf-8";
    }

    @Override
    public d.a.a.s<JSONArray> a(d.a.a.m response) {
        try {
            // Decodes the body with the charset from the response headers.
            String jsonString = new String(response.b, d.a.a.a.h.a(response.c));
            d.a.a.b_2.a_2 cacheKey = d.a.a.a.h.a(response);
            if(cacheKey == null) {
                cacheKey = new d.a.a.b_2.a_2();
            }

            long now = System.currentTimeMillis();

            // cached response: soft expiry after 3 minutes, hard expiry after 24 hours
            long cacheExpired = 180000L;

            long softExpire = now + cacheExpired;
            // 86400000 ms = 24 hours; 180000 ms above = 3 minutes.
            long ttl = now + (long)86400000L;

            cacheKey.a = response.b;
            cacheKey.f = softExpire;
            cacheKey.e = ttl;

            // Date and Last-Modified are kept when present so revalidation can be conditional.
            String headerValue = response.c.get("Date");
            if(headerValue != null) {
                cacheKey.c = d.a.a.a.h.a(headerValue);
            }

            headerValue = response.c.get("Last-Modified");
            if(headerValue != null) {
                cacheKey.d = d.a.a.a.h.a(headerValue);
            }

            cacheKey.g = response.c;

            return d.a.a.s.a(new JSONArray(jsonString), cacheKey);

        } catch (UnsupportedEncodingException e) {
            return d.a.a.s.a(new d.a.a.o(e));

        } catch (JSONException je) {
            // Parse problems are returned as errors, not thrown.
            return d.a.a.s.a(new d.a.a.o(je));
        }
    }
}
