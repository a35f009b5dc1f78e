// Stand-in for the app's backend API server (/MobileApi/*) and its object storage (files/<id>/<name>).
package com.elsavik.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Run: {@code java com.elsavik.stub.ApiServer [port]} (127.0.0.1, port 8080 by default). In-process:
 * {@link #start()} / {@link #stop()}. System properties: {@code elsavik.stub.data} (data folder),
 * {@code elsavik.stub.host} (bind address).
 */
public final class ApiServer {
    /** Where the stop hook of the running server lives, shared by every class loader of the JVM. */
    private static final String STOP_HOOK = "elsavik.stub.api.stop";
    private static final Pattern FILE = Pattern.compile("files/([^/]+)/([^/?#]+)");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static ApiServer running;

    public final Store store;
    final MobileApi api;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    private ApiServer(String host, int port, Path data) throws IOException {
        store = new Store(data);
        api = new MobileApi(store);
        http = HttpServer.create(new InetSocketAddress(host, port), 64);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        log("API stand-in listening on http://" + host + ":" + http.getAddress().getPort() + "/ (data " + data + ")");
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Starts a fresh server (new state from the seed data) on port 8080, stopping any running one. */
    public static ApiServer start() {
        return start(8080);
    }

    public static synchronized ApiServer start(int port) {
        Object hook = System.getProperties().get(STOP_HOOK);
        if (hook instanceof Runnable) ((Runnable) hook).run();
        try {
            Path data = Paths.get(System.getProperty("elsavik.stub.data", "stubs/api-server/data")).toAbsolutePath();
            ApiServer server = new ApiServer(System.getProperty("elsavik.stub.host", "127.0.0.1"), port, data);
            running = server;
            System.getProperties().put(STOP_HOOK, (Runnable) server::close);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in cannot start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        Object hook = System.getProperties().get(STOP_HOOK);
        if (hook instanceof Runnable) ((Runnable) hook).run();
        running = null;
    }

    /** The running server of this class loader, or null. */
    public static ApiServer current() {
        return running;
    }

    private void close() {
        System.getProperties().remove(STOP_HOOK);
        http.stop(0);
        executor.shutdownNow();
    }

    static void log(String line) {
        System.out.println("[api-stub] " + line);
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/MobileApi/")) {
                handleApi(ex, path);
                return;
            }
            String decoded = URLDecoder.decode(path, StandardCharsets.UTF_8);
            Matcher m = FILE.matcher(decoded);
            String found = null;
            while (m.find()) found = m.group(1) + "/" + m.group(2);
            if (found != null) {
                serveFile(ex, store.file(found));
            } else if (decoded.startsWith("/avatars/")) {
                String id = decoded.substring(9).replaceFirst("\\.[^.]*$", "");
                Store.Customer c;
                synchronized (store) {
                    c = store.customers.get(id);
                }
                if (c == null || c.avatar == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "image/" + c.avatarType, c.avatar);
            } else if (decoded.startsWith("/product/")) {
                Store.Product p = store.products.get(decoded.substring(9));
                if (p == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + p.name + "</h1><p>" + p.shortDescription + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "application/json; charset=utf-8", MobileApi.error(500, 500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "application/json; charset=utf-8", MobileApi.error(405, 1001, "POST only").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        JsonObject body = new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        int status = 200;
        JsonElement answer;
        try {
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (!parsed.isJsonObject()) throw new MobileApi.ApiError(400, 1001, "body must be a JSON object");
                body = parsed.getAsJsonObject();
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
            answer = api.call(path.substring("/MobileApi/".length()), body,
                    ex.getRequestHeaders().getFirst("Authorization"), "http://" + host + "/");
        } catch (MobileApi.ApiError e) {
            status = e.status;
            answer = MobileApi.error(e.status, e.code, e.getMessage());
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            status = 400;
            answer = MobileApi.error(400, 1001, "bad request: " + e.getMessage());
        }
        log("POST " + path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, Path file) throws IOException {
        String method = ex.getRequestMethod();
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            send(ex, 405, "text/plain", "GET only".getBytes());
            return;
        }
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        long size = Files.size(file), modified = Files.getLastModifiedTime(file).toMillis();
        String etag = "\"" + Long.toHexString(size) + "-" + Long.toHexString(modified) + "\"";
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        var h = ex.getResponseHeaders();
        h.set("Content-Type", contentType(file.getFileName().toString()));
        h.set("Accept-Ranges", "bytes");
        h.set("ETag", etag);
        h.set("Last-Modified", http.format(new Date(modified)));
        long start = 0, end = size - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        String ifRange = ex.getRequestHeaders().getFirst("If-Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",") && (ifRange == null || ifRange.equals(etag))) {
            String[] r = range.substring(6).trim().split("-", -1);
            try {
                if (r[0].isEmpty()) {
                    start = Math.max(0, size - Long.parseLong(r[1]));
                } else {
                    start = Long.parseLong(r[0]);
                    if (!r[1].isEmpty()) end = Math.min(end, Long.parseLong(r[1]));
                }
            } catch (NumberFormatException e) {
                start = size;
            }
            if (start >= size || start > end) {
                h.set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + size);
        }
        long length = end - start + 1;
        if ("HEAD".equals(method)) {
            h.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[64 * 1024];
            while (length > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, length));
                if (n < 0) break;
                out.write(buf, 0, n);
                length -= n;
            }
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".epub")) return "application/epub+zip";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
