package com.zaltabex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on loopback,
 * on a port chosen at start, serving the API under /api/v1/ and /api/v1_test/. ROUTES is its
 * handler table by path; its data files are in stubs/backend/. The tests and the start point the
 * app's AppConfigInfo base URLs and host at it.
 */
public class BackendServer {
    /** The handlers by path under the API base; each part of the app appends the endpoints it calls. */
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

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
    }

    public interface Handler {
        /** The response's JSON. */
        String handle(Request request) throws IOException;
    }

    public static class Request {
        public final String method;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private final HttpServer server;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    /** "127.0.0.1:port", for AppConfigInfo.HTTP_HOST. */
    public String getHost() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://" + getHost();
    }

    public void stop() {
        server.stop(0);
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
