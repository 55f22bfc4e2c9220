/*
 * Stand-in for the app's service (the real one can't be had here). A JDK HTTP server on this
 * machine's loopback with in-memory state, started by the README's start command and by tests.
 * It speaks the app's protocol: signed form posts answered with {"code","msg","data"}, raw GETs
 * answered with their body, multipart uploads. Each area of endpoints registers its routes here.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    /** An answer with an error code. */
    public static class ApiError extends Exception {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A signed API call: its form fields (and an uploaded file, if any). */
    public static class Call {
        public final Map<String, String> params;
        public final byte[] file;

        Call(Map<String, String> params, byte[] file) {
            this.params = params;
            this.file = file;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }
    }

    public interface Api {
        Object handle(Call call) throws ApiError;
    }

    public interface Raw {
        String handle(String path, Map<String, String> query);
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Api> apis = new ConcurrentHashMap<>();
    private final Map<String, Raw> raws = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer server;
    public Accounts accounts;
    public Coupons coupons;
    public Support support;
    /** For tests: while set, uploads answer an error. */
    public volatile boolean uploadsDown;
    public Vip vip;
    public Nodes nodes;
    public Repair repair;
    public Profile profile;

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::serve);
        s.accounts = new Accounts(s);
        s.coupons = new Coupons(s);
        s.support = new Support(s);
        s.vip = new Vip(s);
        s.nodes = new Nodes(s);
        s.repair = new Repair(s);
        s.profile = new Profile(s);
        s.api("/server/upload/file", call -> {
            s.accounts.require(call);
            if (s.uploadsDown) {
                throw new ApiError("50000", "上传失败");
            }
            if (call.file == null) {
                throw new ApiError("40001", "没有文件");
            }
            return Map.of("accessUrl", s.putFile(md5(new String(call.file, StandardCharsets.ISO_8859_1)) + ".jpg", call.file));
        });
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void api(String path, Api api) {
        apis.put(path, api);
    }

    public void raw(String path, Raw raw) {
        raws.put(path, raw);
    }

    /** Keeps an uploaded or served file; it is fetched at the returned URL. */
    public String putFile(String name, byte[] data) {
        files.put("/files/" + name, data);
        return baseUrl() + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = files.get(path);
                if (file != null) {
                    ex.sendResponseHeaders(200, file.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(file);
                    }
                    return;
                }
                Raw raw = raws.get(path);
                if (raw == null) {
                    send(ex, 404, "not found");
                    return;
                }
                send(ex, 200, raw.handle(path, parseForm(ex.getRequestURI().getRawQuery())));
                return;
            }
            Api api = apis.get(path);
            if (api == null) {
                send(ex, 404, "not found");
                return;
            }
            Call call = readCall(ex);
            JsonObject answer = new JsonObject();
            try {
                checkSign(call.params);
                Object data = api.handle(call);
                answer.addProperty("code", "0");
                answer.addProperty("msg", "success");
                answer.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            send(ex, 200, answer.toString());
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Call readCall(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9));
        }
        return new Call(parseForm(new String(body, StandardCharsets.UTF_8)), null);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The app's request signature: md5 of the sorted "k=v&..." plus md5(timestamp + requestId + token). */
    private static void checkSign(Map<String, String> params) throws ApiError {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        String sign = sorted.remove("sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        String secret = md5(sorted.getOrDefault("requestTimestamp", "") + sorted.getOrDefault("requestId", "")
                + sorted.getOrDefault("token", ""));
        if (sign == null || !sign.equals(md5(sb + secret))) {
            throw new ApiError("10001", "签名错误");
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
