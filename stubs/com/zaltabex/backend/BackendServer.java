package com.zaltabex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on loopback,
 * on a port chosen at start, serving the API under /api/v1/ and /api/v1_test/. ROUTES is its
 * handler table by path; its data files are in stubs/backend/. The tests and the start point the
 * app's AppConfigInfo base URLs and host at it.
 */
public class BackendServer {
    /** The handlers by path under the API base; each part of the app appends the endpoints it calls. */
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final List<String> UPLOADS = new CopyOnWriteArrayList<>();
    private static final char[] TLS_PASSWORD = "backend".toCharArray();

    /** The feedback bodies received, oldest first. */
    public static final java.util.List<String> FEEDBACK = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        // The app's switches and ad ids (SwitchKeyUtils).
        ROUTES.put("public/config", request -> ok(data("config.json")));
        // The users' feedback texts (OneFeedbackActivity), kept in order of arrival.
        ROUTES.put("public/feedback", request -> {
            FEEDBACK.add(request.body);
            return ok("null");
        });
        // The video API (VideoPlayList): a playlist's first pageSize videos with the playlist's
        // total, and a video's playable address; playlists from videos.json.
        ROUTES.put("video/play_list", request -> {
            JsonArray videos = videos().getAsJsonArray(request.query.get("playListId"));
            JsonArray page = new JsonArray();
            int pageSize = Integer.parseInt(request.query.get("pageSize"));
            for (int i = 0; videos != null && i < videos.size() && i < pageSize; i++) {
                page.add(videos.get(i));
            }
            JsonObject list = new JsonObject();
            list.addProperty("total", videos == null ? 0 : videos.size());
            list.add("search_lists", page);
            return ok(list.toString());
        });
        ROUTES.put("video/real_url", request -> {
            for (Map.Entry<String, JsonElement> playList : videos().entrySet()) {
                for (JsonElement video : playList.getValue().getAsJsonArray()) {
                    if (video.getAsJsonObject().get("vid").getAsString().equals(request.query.get("vid"))) {
                        return ok(video.getAsJsonObject().get("url").toString());
                    }
                }
            }
            return "{\"code\":404,\"msg\":\"视频不存在\"}";
        });
        Accounts.addRoutes(ROUTES);
        // The attribution uploads (BaseUpload), kept for uploads().
        for (String path : new String[]{"convert_data", "vivo_convert_data", "user_monitor_oppo", "xm_convert_data"}) {
            ROUTES.put("public/" + path, request -> {
                UPLOADS.add(path + " " + request.body);
                return ok("null");
            });
        }
    }

    /** The attribution uploads received, each "path body". */
    public static List<String> uploads() {
        return UPLOADS;
    }

    public interface Handler {
        /** The response's JSON. */
        String handle(Request request) throws IOException;
    }

    public static class Request {
        public final String method;
        /** The query's fields, and a form body's. */
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String form = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).contains("form-urlencoded") ? body : null;
            for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), form}) {
                if (raw == null || raw.isEmpty()) continue;
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
        }
    }

    private final HttpServer server;
    /** The same handlers over TLS, for the calls that the app makes to "https://" + HTTP_HOST. */
    private final HttpsServer tlsServer;

    private BackendServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        tlsServer.createContext("/", this::serve);
        tlsServer.start();
    }

    /**
     * A TLS context over a self-signed loopback certificate, made once with the JDK's keytool and
     * kept in target/; this JVM is told to trust it.
     */
    private static SSLContext tlsContext() throws Exception {
        File store = new File(System.getProperty("basedir", "."), "target/backend-tls.p12");
        if (!store.exists()) {
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "backend",
                    "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(TLS_PASSWORD))
                    .inheritIO().start().waitFor();
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, TLS_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, TLS_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(TLS_PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return context;
    }

    public static BackendServer start() throws Exception {
        return new BackendServer();
    }

    /** The TLS listener's "127.0.0.1:port", for AppConfigInfo.HTTP_HOST. */
    public String getHost() {
        return tlsServer.getAddress().getAddress().getHostAddress() + ":" + tlsServer.getAddress().getPort();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        tlsServer.stop(0);
    }

    /** The answer the app's API gives on success. */
    public static String ok(String dataJson) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}";
    }

    /** A data file of stubs/backend/. */
    public static String data(String name) throws IOException {
        File file = new File(System.getProperty("basedir", "."), "stubs/backend/" + name);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static JsonObject videos() throws IOException {
        return JsonParser.parseString(data("videos.json")).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v1(_test)?/", "");
        Handler handler = ROUTES.get(path);
        int status = 200;
        String json;
        try {
            json = handler != null ? handler.handle(new Request(exchange)) : null;
            if (json == null) {
                status = 404;
                json = "{\"code\":404,\"msg\":\"no such path: " + path + "\"}";
            }
        } catch (Exception e) {
            status = 500;
            json = "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
