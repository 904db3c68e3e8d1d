// Stand-in for the app's backend (for tests and the launcher): a plain JDK HTTP server on a free
// loopback port holding its data in memory. /api is the app's one backend URL (form-encoded or
// multipart POST, dispatched on request + action / request_type / table_name / profile_type);
// /videohost stands in for the upload video host (tus create / PATCH / HEAD, playback, player
// config); /files serves uploaded images.
package server;

import static server.Req.fail;
import static server.Req.o;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Operations answered without a session (request, or request/discriminator). */
    private static final Set<String> OPEN = Set.of("login", "register", "forgotPassword", "userReactivate",
            "otpVerifyReactivate", "masterdata", "support/supportuser", "support/publicvideos");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Db db;
    private final Map<String, Req.Op> ops = new HashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        db = new Db("http://127.0.0.1:" + http.getAddress().getPort());
        Accounts.register(ops);
        Content.register(ops);
        Social.register(ops);
        http.createContext("/api", this::api);
        http.createContext("/videohost", this::host);
        http.createContext("/files", this::file);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The backend URL the app posts to (NewWebServicePost.BaseURL). */
    public String url() { return db.base + "/api"; }

    /** The video host address (the app's talveRen.videoHostUrl setting). */
    public String videoHostUrl() { return db.base + "/videohost"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void api(HttpExchange x) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parse(x.getRequestHeaders().getFirst("Content-Type"), x.getRequestBody().readAllBytes(), p, files);
            Req r = new Req(db, p, files);
            synchronized (db) {
                out = dispatch(r);
            }
            if (out == null) {
                code = 401;
                out = fail("Your session is expired, please log in again");
            }
        } catch (RuntimeException e) {
            out = fail("Server error: " + e);
        }
        send(x, code, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The reply, or null for an unknown or ended session (HTTP 401); no token at all is a guest, not a session. */
    private JsonObject dispatch(Req r) {
        String request = r.s("request");
        String sub = r.s("action", "request_type", "table_name", "profile_type");
        Req.Op op = ops.get(request + "/" + sub);
        if (op == null) op = ops.get(request + "/*");
        if (op == null) return fail("Unsupported");
        Db.User u = db.tokens.get(r.s("access_token"));
        if (u != null && String.valueOf(u.id).equals(r.s("user_id", "userId"))) r.me = u;
        else if (!OPEN.contains(request) && !OPEN.contains(request + "/" + sub))
            return r.s("access_token").isEmpty() ? fail("Please log in to continue") : null;
        return op.run(r);
    }

    /** Form-encoded or multipart/form-data body into fields and files. */
    private static void parse(String type, byte[] body, Map<String, String> p, Map<String, byte[]> files) {
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            byte[] delim = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length + 2; // skip CRLF after the delimiter
                int end = indexOf(body, delim, start);
                if (end < 0 || start >= body.length) break;
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (head < 0 || head > end) break;
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, end - 2));
                String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) files.put(name, content);
                else p.put(name, new String(content, StandardCharsets.UTF_8));
                at = end;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * The video host: POST /me/videos creates a video (uri + upload.upload_link), PATCH
     * /upload/ID appends bytes at Upload-Offset, HEAD /upload/ID reports Upload-Length and
     * Upload-Offset, GET /videos/ID plays the bytes and GET /videos/ID/config gives the player config.
     */
    private void host(HttpExchange x) throws IOException {
        String[] path = x.getRequestURI().getPath().substring("/videohost".length()).split("/");
        String method = x.getRequestMethod();
        synchronized (db) {
            Db.Hosted h = path.length > 2 ? hosted(path[2]) : null;
            if ("POST".equals(method) && path.length == 3 && "me".equals(path[1]) && "videos".equals(path[2])) {
                JsonObject in = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                h = new Db.Hosted();
                h.id = db.next();
                h.size = in.getAsJsonObject("upload").get("size").getAsLong();
                db.hosted.put(h.id, h);
                String link = videoHostUrl() + "/upload/" + h.id;
                JsonObject out = o("uri", "/videos/" + h.id, "link", videoHostUrl() + "/videos/" + h.id,
                        "upload", o("approach", "tus", "size", h.size, "upload_link", link));
                send(x, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (h != null && "upload".equals(path[1]) && ("PATCH".equals(method) || "HEAD".equals(method))) {
                x.getResponseHeaders().set("Tus-Resumable", "1.0.0");
                if ("PATCH".equals(method)) {
                    // Unlike a tus 1.0.0 server, which answers 415 to a PATCH whose Content-Type
                    // is not application/offset+octet-stream and 412 when the Tus-Resumable
                    // request header is missing or unsupported, this stub checks neither header
                    // and only compares Upload-Offset with the bytes already held.
                    long offset = Long.parseLong(x.getRequestHeaders().getFirst("Upload-Offset"));
                    if (offset != h.bytes.length) {
                        send(x, 409, "text/plain", new byte[0]);
                        return;
                    }
                    byte[] in = x.getRequestBody().readAllBytes();
                    // A tus server does not accept data past the declared Upload-Length. This stub
                    // accepts the PATCH anyway, keeps only the bytes that fit within h.size, drops
                    // the rest and still replies 204.
                    byte[] all = Arrays.copyOf(h.bytes, (int) Math.min(h.size, h.bytes.length + (long) in.length));
                    System.arraycopy(in, 0, all, h.bytes.length, all.length - h.bytes.length);
                    h.bytes = all;
                }
                // The tus spec has the HEAD reply carry Cache-Control: no-store so the offset is
                // never cached, but this stub sets no such header.
                x.getResponseHeaders().set("Upload-Length", String.valueOf(h.size));
                x.getResponseHeaders().set("Upload-Offset", String.valueOf(h.bytes.length));
                send(x, "PATCH".equals(method) ? 204 : 200, "text/plain", new byte[0]);
            } else if (h != null && "GET".equals(method) && "videos".equals(path[1]) && path.length == 3) {
                send(x, 200, "video/mp4", h.bytes);
            } else if (h != null && "GET".equals(method) && "videos".equals(path[1]) && path.length == 4 && "config".equals(path[3])) {
                String url = videoHostUrl() + "/videos/" + h.id;
                JsonObject out = o("request", o("files", o("progressive",
                        List.of(o("url", url, "height", 360, "width", 640, "id", String.valueOf(h.id), "quality", "360p")))),
                        "video", o("id", h.id, "thumbs", o("base", db.image())));
                send(x, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(x, 404, "text/plain", new byte[0]);
            }
        }
    }

    private Db.Hosted hosted(String id) {
        try { return db.hosted.get(Integer.parseInt(id)); } catch (NumberFormatException e) { return null; }
    }

    private void file(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/files/".length());
        byte[] b;
        synchronized (db) {
            b = "default.png".equals(name) ? PNG : db.files.get(name);
        }
        if (b == null) send(x, 404, "text/plain", new byte[0]);
        else send(x, 200, "image/png", b);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || "HEAD".equals(x.getRequestMethod());
        x.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) x.getResponseBody().write(body);
        x.close();
    }
}
