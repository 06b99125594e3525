// Stand-in for the app's real backend (which cannot be had): HTTP plumbing for every path of the app's Retrofit services.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Answers with the app's ResultBean: {"result": ..., "message": ..., "code": ...}; "0000" is success,
 * 1001/1002 mean not logged in (the app then opens the login), 2018 asks for the volunteer profile,
 * 40xx are refusals of a request, 5000 an internal error. Files under /files/ are uploads, /media/
 * serves generated pictures and audio.
 */
public class StubServer {
    static final Gson GSON = new Gson();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Data data;
    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = new Data();
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        new CommonApi(this);
        new VolunteerApi(this, new AdmissionApi(this));
        new UserApi(this);
        new CareerApi(this);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at http://" + s.http.getAddress().getHostString() + ":" + s.port() + "/");
    }

    /** For tests in this process: logs in the user with this phone (registered if new) as an SMS login would; returns the token. */
    public String login(String phone) {
        JsonObject u = store.userByPhone(phone);
        return store.login(u != null ? u : store.register(phone));
    }

    /** For tests in this process: the SMS code last sent to a phone, or null. */
    public String smsCode(String phone) {
        return store.code(phone);
    }

    /** For tests in this process: the x of the gap of a slide check handed out with this token, or null. */
    public Integer slideGap(String token) {
        return store.gap(token);
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    void put(String path, Handler h) {
        routes.put("PUT " + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(this, ex);
            if (r.path.startsWith("/files/") || r.path.startsWith("/media/")) {
                byte[] b = r.path.startsWith("/files/") ? store.file(r.path.substring(7)) : media(r.path.substring(7));
                String type = java.net.URLConnection.guessContentTypeFromName(r.path);
                send(ex, b == null ? 404 : 200, type == null ? "application/octet-stream" : type, b == null ? new byte[0] : b);
                return;
            }
            Handler h = routes.get(r.method + " " + r.path);
            JsonObject out = new JsonObject();
            int status = 200;
            String code = "0000", message = "成功";
            if (h == null) {
                status = 404;
                code = "4040";
                message = "接口不存在";
            } else {
                try {
                    out.add("result", j(h.handle(r)));
                } catch (ApiError e) {
                    code = e.code;
                    message = e.getMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    code = "5000";
                    message = "服务器内部错误";
                }
            }
            out.addProperty("message", message);
            out.addProperty("code", code);
            send(ex, status, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** img/NAME.png: a plain picture coloured from its name; audio/CODE.wav: a short tone pitched from its code. */
    static byte[] media(String name) throws IOException {
        int hash = name.hashCode() & 0x7fffffff;
        if (name.startsWith("img/") && name.endsWith(".png")) {
            boolean square = name.contains("badge") || name.contains("cover");
            BufferedImage img = new BufferedImage(square ? 160 : 480, square ? 160 : 270, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((hash % 360) / 360f, 0.45f, 0.85f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.WHITE);
            g.fillOval(img.getWidth() / 2 - 40, img.getHeight() / 2 - 40, 80, 80);
            g.dispose();
            return png(img);
        }
        if (name.startsWith("audio/") && name.endsWith(".wav")) {
            int rate = 8000, n = rate * 3;
            double freq = 220 + hash % 440;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes("RIFF".getBytes());
            le(out, 36 + n, 4);
            out.writeBytes("WAVEfmt ".getBytes());
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.writeBytes("data".getBytes());
            le(out, n, 4);
            for (int i = 0; i < n; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * freq * i / rate)));
            return out.toByteArray();
        }
        return null;
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >> (8 * i) & 0xff);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static ApiError err(String code, String message) {
        return new ApiError(code, message);
    }

    /** A JSON object from name/value pairs; null values are left out so the app keeps its defaults. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonElement o, String k) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonElement o, String k) {
        String v = s(o, k);
        return v == null ? 0 : Integer.parseInt(v);
    }

    static boolean has(String csv, String value) {
        if (csv == null) return true;
        for (String p : csv.split(",")) if (p.trim().equals(value)) return true;
        return false;
    }

    static boolean contains(String text, String part) {
        return part == null || text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    /** The app's Page bean: records of page pageNo (from 1) with pageSize rows, and the counts. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int no = r.num("pageNo", 1), size = r.num("pageSize", 20), total = all.size();
        if (no < 1) no = 1;
        if (size < 1) size = 20;
        int from = Math.min((no - 1) * size, total), to = Math.min(from + size, total);
        return o("offset", from, "limit", size, "total", total, "size", size, "pages", (total + size - 1) / size,
                "current", no, "searchCount", true, "openSort", false, "asc", true, "records", new ArrayList<>(all.subList(from, to)));
    }

    /** One request: method, path, query values (empty ones count as absent), body and the caller's token. */
    static class Req {
        final StubServer s;
        final String method, path, host;
        final Headers headers;
        final byte[] body;
        final Map<String, String> query = new HashMap<>();

        Req(StubServer s, HttpExchange ex) throws IOException {
            this.s = s;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            host = headers.getFirst("Host") == null ? s.http.getAddress().getHostString() + ":" + s.port() : headers.getFirst("Host");
            body = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String p : q.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) query.put(dec(p.substring(0, eq)), dec(p.substring(eq + 1)));
            }
        }

        private static String dec(String v) {
            return URLDecoder.decode(v, StandardCharsets.UTF_8);
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String need(String k) {
            String v = q(k);
            if (v == null) throw err("4000", "缺少参数" + k);
            return v;
        }

        int num(String k, int def) {
            try {
                return q(k) == null ? def : Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                throw err("4000", "参数" + k + "格式错误");
            }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw err("4000", "请求内容格式错误");
            }
        }

        String base() {
            return "http://" + host;
        }

        String token() {
            return headers.getFirst("Authorization");
        }

        /** The logged-in user, or the app's "not logged in" answer. */
        JsonObject user() {
            if (token() == null || token().isBlank()) throw err("1001", "请先登录");
            JsonObject u = s.store.userByToken(token());
            if (u == null) throw err("1002", "登录已失效，请重新登录");
            return u;
        }

        /** The exam province asked for: the provinceCode sent, else the logged-in user's own. */
        String province() {
            String p = q("provinceCode");
            if (p != null) return p;
            JsonObject u = user();
            if (s(u, "provinceCode") == null) throw err("2018", "请先完善志愿信息");
            return s(u, "provinceCode");
        }

        JsonObject userOrNull() {
            return token() == null ? null : s.store.userByToken(token());
        }

        /** The multipart part named name: [file name, bytes], or null. */
        Object[] part(String name) {
            String type = headers.getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) return null;
            byte[] sep = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String marker = new String(sep, StandardCharsets.ISO_8859_1);
            for (String p : all.split(java.util.regex.Pattern.quote(marker))) {
                int head = p.indexOf("\r\n\r\n");
                if (head < 0 || !p.substring(0, head).contains("name=\"" + name + "\"")) continue;
                String h = p.substring(0, head);
                int fn = h.indexOf("filename=\"");
                String file = fn < 0 ? name : h.substring(fn + 10, h.indexOf('"', fn + 10));
                String content = p.substring(head + 4, p.endsWith("\r\n") ? p.length() - 2 : p.length());
                return new Object[]{new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        content.getBytes(StandardCharsets.ISO_8859_1)};
            }
            return null;
        }
    }

    static Path tempDir(String prefix) {
        try {
            Path p = Files.createTempDirectory(prefix);
            p.toFile().deleteOnExit();
            return p;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
