// Stand-in for the app's config database, app-list API and video API (servers not available here): one local HTTP server.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BackendServer {
    public static final String DIR = "stubs/backend/backend/";
    public static final int PAGE_SIZE = 25;
    private static HttpServer server;
    private static boolean running;

    public static synchronized void start() {
        if (running) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        } catch (BindException e) {
            server = null; // already started by another classloader of this JVM
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        running = true;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        running = false;
    }

    private static Object read(String name) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(DIR + name)), StandardCharsets.UTF_8);
        return new JSONTokener(text).nextValue();
    }

    private static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String p : q.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(p.substring(0, i), p.substring(i + 1));
        }
        return m;
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) {
                code = 404; body = "{\"error\":\"not found\"}";
            } else if (path.startsWith("/db/") && path.endsWith(".json")) {
                Object node = read("database.json");
                for (String seg : path.substring(4, path.length() - 5).split("/")) {
                    if (seg.isEmpty()) continue;
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(seg) : null;
                }
                body = node == null ? "null" : node instanceof String ? JSONObject.quote((String) node) : node.toString();
            } else if (path.equals("/apps")) {
                String key = ((JSONObject) read("database.json")).optString("apikey");
                if (key.equals(q.get("key"))) {
                    body = read("apps.json").toString();
                } else {
                    code = 403; body = "{\"error\":\"invalid key\"}";
                }
            } else if (path.equals("/videos")) {
                String sort = q.get("sort");
                int page;
                try { page = Integer.parseInt(q.get("page")); } catch (Exception e) { page = 0; }
                if (page < 1 || !("created".equals(sort) || "downloads".equals(sort))) {
                    code = 400; body = "{\"error\":\"bad page or sort\"}";
                } else {
                    JSONArray all = (JSONArray) read("videos.json");
                    List<JSONObject> items = new ArrayList<>();
                    for (int i = 0; i < all.length(); i++) items.add(all.getJSONObject(i));
                    items.sort((a, b) -> Double.compare(b.optDouble(sort), a.optDouble(sort)));
                    JSONArray out = new JSONArray();
                    for (long i = (page - 1L) * PAGE_SIZE; i < Math.min(items.size(), (long) page * PAGE_SIZE); i++) out.put(items.get((int) i));
                    body = out.toString();
                }
            } else {
                code = 404; body = "{\"error\":\"not found\"}";
            }
        } catch (Exception e) {
            code = 500; body = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
