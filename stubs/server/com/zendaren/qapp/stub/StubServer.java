// Stand-in of the app's REST servers (central authentication, apps configuration, customer server): one loopback HTTP server over a data file.
package com.zendaren.qapp.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One server answers for the three hosts the app calls, told apart by a path prefix:
 * <ul>
 *   <li>{@code {base}/central} stands for {@code https://central.example} (central authentication);</li>
 *   <li>{@code {base}/apps} stands for {@code https://apps.vendor.example} ({@code Constants.AUTHENTICATION_URL}, configuration);</li>
 *   <li>{@code {base}} itself is the customer server, the {@code RemoteUrl} the configuration answers.</li>
 * </ul>
 * Both the central host and the customer server have {@code POST /api/v1.0/Authentication}, hence the prefixes.
 * HTTP/1.1 is spoken over a plain {@link ServerSocket}: {@code com.sun.net.httpserver} rewrites response header
 * names to "X-token", while the app looks up "X-Token" and "X-Refresh-Token" case-sensitively.
 */
public final class StubServer {

    public static final String CENTRAL_PREFIX = "/central";
    public static final String APPS_PREFIX = "/apps";
    static final String API = "/api/v1.0/";
    static final String DATA_RESOURCE = "com/zendaren/qapp/stub/data.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static ServerSocket socket;
    private static ExecutorService pool;
    private static String baseUrl;

    static JsonObject data;
    private static final List<Received> RECEIVED = new ArrayList<>();

    // Tokens: HS256-signed JWTs; refresh tokens are single use.
    private static final byte[] SECRET = new byte[32];
    private static final Set<String> LIVE_REFRESH = new HashSet<>();
    private static long accessSeconds = 3600;
    private static long refreshSeconds = 86400;
    private static int generation;

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private StubServer() {
    }

    /** A request the server received; path is percent-decoded and keeps the host prefix; header names are case-insensitive. */
    public record Received(String method, String path, String query, Map<String, String> headers, String body) {
    }

    // ------------------------------------------------------------------ start, stop, hooks

    /** Starts the server on a free loopback port (or returns the running one) and answers its base URL. */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (socket != null) return baseUrl;
        try {
            if (data == null) data = loadData();
            socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start", e);
        }
        baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "qapp-stub-server");
            t.setDaemon(true);
            return t;
        });
        ServerSocket listening = socket;
        pool.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept();
                    pool.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return baseUrl;
    }

    public static synchronized void stop() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
        socket = null;
        pool = null;
        baseUrl = null;
    }

    /** Base URL of the running server, without trailing slash. */
    public static String baseUrl() {
        return baseUrl;
    }

    /** Where https://central.example must point. */
    public static String centralUrl() {
        return baseUrl + CENTRAL_PREFIX;
    }

    /** Where https://apps.vendor.example (Constants.AUTHENTICATION_URL) must point. */
    public static String appsUrl() {
        return baseUrl + APPS_PREFIX;
    }

    /** The customer server, as answered in the configuration's RemoteUrl. */
    public static String customerUrl() {
        return baseUrl;
    }

    /** Reloads the shipped data and forgets tokens, received requests and lifetime changes. */
    public static void reset() {
        reset(null);
    }

    /** As {@link #reset()}, with the given data JSON instead of the shipped file (null: the shipped file). */
    public static synchronized void reset(String dataJson) {
        synchronized (RECEIVED) {
            data = dataJson == null ? loadData() : JsonParser.parseString(dataJson).getAsJsonObject();
            RECEIVED.clear();
            LIVE_REFRESH.clear();
            generation++;
            accessSeconds = 3600;
            refreshSeconds = 86400;
        }
    }

    /** The live data the server answers from (changed by completions). */
    public static JsonObject data() {
        return data;
    }

    /** Every request received since start or the last reset, oldest first. */
    public static List<Received> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    /** JSON body of the last request with this method whose decoded path starts with pathPrefix (e.g. "/api/v1.0/Buoni/"), or null. */
    public static JsonElement lastBody(String method, String pathPrefix) {
        synchronized (RECEIVED) {
            for (int i = RECEIVED.size() - 1; i >= 0; i--) {
                Received r = RECEIVED.get(i);
                if (r.method().equals(method) && r.path().startsWith(pathPrefix)) {
                    return r.body().isEmpty() ? null : JsonParser.parseString(r.body());
                }
            }
            return null;
        }
    }

    /** Lifetimes of the tokens issued from now on (the app refreshes when fewer than 60 s are left). */
    public static void setTokenLifetimes(long accessSecs, long refreshSecs) {
        synchronized (RECEIVED) {
            accessSeconds = accessSecs;
            refreshSeconds = refreshSecs;
        }
    }

    /** Every token issued so far stops being accepted: authorised calls answer 401 and refresh is refused. */
    public static void revokeTokens() {
        synchronized (RECEIVED) {
            LIVE_REFRESH.clear();
            generation++;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println(url);
        System.out.println("  https://central.example     -> " + centralUrl());
        System.out.println("  https://apps.vendor.example -> " + appsUrl());
        System.out.println("  customer server (RemoteUrl) -> " + customerUrl());
        Thread.currentThread().join();
    }

    static JsonObject loadData() {
        try {
            String file = System.getProperty("qapp.stub.data");
            if (file != null) return parse(Files.readString(Paths.get(file)));
            InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
            if (in != null) {
                try (in) {
                    return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get("").toAbsolutePath());
            try {
                starts.add(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
            }
            for (Path dir : starts) {
                for (Path d = dir; d != null; d = d.getParent()) {
                    Path candidate = d.resolve("stubs/server").resolve(DATA_RESOURCE);
                    if (Files.isRegularFile(candidate)) return parse(Files.readString(candidate));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data cannot be read", e);
        }
        throw new IllegalStateException("stand-in data not found: " + DATA_RESOURCE);
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(Socket client) {
        try (client) {
            client.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = new BufferedOutputStream(client.getOutputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            if (parts.length < 3) {
                write(out, error(400, "Richiesta non valida", requestLine, ""));
                return;
            }
            if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            String body = new String(readBody(in, headers), StandardCharsets.UTF_8);
            String target = parts[1];
            int q = target.indexOf('?');
            String rawPath = q < 0 ? target : target.substring(0, q);
            String rawQuery = q < 0 ? null : target.substring(q + 1);
            write(out, dispatch(parts[0], rawPath, rawQuery, headers, body));
        } catch (IOException ignored) {
            // client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') line.write(b);
        if (b == -1 && line.size() == 0) return null;
        String s = line.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (;;) {
                String size = readLine(in);
                int n = size == null ? 0 : Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) break;
                body.write(in.readNBytes(n));
                readLine(in);
            }
            for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                // trailers are ignored
            }
            return body.toByteArray();
        }
        String length = headers.get("Content-Length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    private static void write(OutputStream out, Reply reply) throws IOException {
        byte[] body = reply.body() == null ? new byte[0] : reply.body().getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status()).append(' ')
                .append(reason(reply.status())).append("\r\n");
        reply.headers().forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        if (reply.status() != 204) {
            head.append("Content-Type: application/json; charset=utf-8\r\n");
            head.append("Content-Length: ").append(body.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (reply.status() != 204) out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        return switch (status) {
            case 200 -> "OK";
            case 204 -> "No Content";
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 409 -> "Conflict";
            default -> status < 500 ? "Client Error" : "Server Error";
        };
    }

    // ------------------------------------------------------------------ dispatch

    static Reply dispatch(String method, String rawPath, String rawQuery, Map<String, String> headers, String body) {
        String host = "customer";
        String path;
        String query;
        try {
            path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
            query = rawQuery == null ? null : URLDecoder.decode(rawQuery, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return error(400, "Richiesta non valida", e.getMessage(), rawPath);
        }
        synchronized (RECEIVED) {
            Map<String, String> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            copy.putAll(headers);
            RECEIVED.add(new Received(method, path, query, Collections.unmodifiableMap(copy), body));
            String apiPath = rawPath;
            if (apiPath.startsWith(CENTRAL_PREFIX + "/")) {
                host = "central";
                apiPath = apiPath.substring(CENTRAL_PREFIX.length());
            } else if (apiPath.startsWith(APPS_PREFIX + "/")) {
                host = "apps";
                apiPath = apiPath.substring(APPS_PREFIX.length());
            }
            if (!apiPath.startsWith(API)) return error(404, "Risorsa non trovata", "No route " + method + " " + path, path);
            try {
                Call call = new Call(host, method, path, segments(apiPath.substring(API.length())), query(rawQuery), headers, body);
                Reply reply = switch (host) {
                    case "central" -> IdentityRoutes.central(call);
                    case "apps" -> IdentityRoutes.apps(call);
                    default -> customer(call);
                };
                return reply != null ? reply : error(404, "Risorsa non trovata", "No route " + method + " " + path, path);
            } catch (ApiError e) {
                return error(e.status, e.getMessage(), e.detail, path);
            } catch (RuntimeException e) {
                return error(500, "Errore interno", String.valueOf(e), path);
            }
        }
    }

    private static Reply customer(Call call) {
        Reply reply = IdentityRoutes.customerAuthentication(call);
        if (reply != null) return reply;
        call.token = requireAccess(call, "customer");
        if ((reply = IdentityRoutes.customer(call)) != null) return reply;
        if ((reply = PickingRoutes.handle(call)) != null) return reply;
        if ((reply = WarehouseRoutes.handle(call)) != null) return reply;
        return ReceivingRoutes.handle(call);
    }

    /** Path segments, percent-decoded as UTF-8, with the app's section sign for '/' and pound sign for '+' undone. */
    private static String[] segments(String rawApiPath) {
        String[] raw = rawApiPath.split("/", -1);
        String[] seg = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            seg[i] = URLDecoder.decode(raw[i], StandardCharsets.UTF_8).replace('\u00a7', '/').replace('\u00a3', '+');
        }
        return seg;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return q;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ------------------------------------------------------------------ request, reply, error

    static final class Call {
        final String host;
        final String method;
        final String path;
        final String[] seg;
        final Map<String, String> query;
        final Map<String, String> headers;
        final String body;
        JsonObject token;
        private String[] args = new String[0];

        Call(String host, String method, String path, String[] seg, Map<String, String> query,
             Map<String, String> headers, String body) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.seg = seg;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** True when the method is one of methods ("PUT|POST") and the segments match the pattern ("*" = any one segment). */
        boolean is(String methods, String pattern) {
            if (!Arrays.asList(methods.split("\\|")).contains(method)) return false;
            String[] p = pattern.split("/", -1);
            if (p.length != seg.length) return false;
            List<String> a = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) a.add(seg[i]);
                else if (!p[i].equalsIgnoreCase(seg[i])) return false;
            }
            args = a.toArray(new String[0]);
            return true;
        }

        String arg(int i) {
            return args[i];
        }

        String user() {
            return str(token, "sub");
        }

        JsonObject bodyObject() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "Richiesta non valida", "A JSON object body is expected");
            }
        }

        /** The JSON array body; an empty body gives an empty list. */
        List<JsonObject> bodyRows() {
            if (body == null || body.isBlank()) return List.of();
            try {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) rows.add(e.getAsJsonObject());
                return rows;
            } catch (RuntimeException e) {
                throw new ApiError(400, "Richiesta non valida", "A JSON array body is expected");
            }
        }
    }

    record Reply(int status, String body, Map<String, String> headers) {
    }

    static Reply json(JsonElement body) {
        return new Reply(200, GSON.toJson(body), Map.of());
    }

    static Reply noContent() {
        return new Reply(204, null, Map.of());
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String detail;

        ApiError(int status, String title, String detail) {
            super(title);
            this.status = status;
            this.detail = detail;
        }
    }

    /** The app's QuantoApiError body: {type,title,status,detail,instance}; the app shows title. */
    static Reply error(int status, String title, String detail, String instance) {
        JsonObject e = new JsonObject();
        e.addProperty("type", "https://httpstatuses.io/" + status);
        e.addProperty("title", title);
        e.addProperty("status", status);
        e.addProperty("detail", detail);
        e.addProperty("instance", instance);
        return new Reply(status, GSON.toJson(e), Map.of());
    }

    // ------------------------------------------------------------------ tokens

    /** Issues an access and a refresh JWT for the audience ("central" or "customer"). */
    static Reply tokens(String audience, String user, String customer) {
        long now = System.currentTimeMillis() / 1000;
        String refreshId = UUID.randomUUID().toString();
        LIVE_REFRESH.add(refreshId);
        Map<String, String> h = new LinkedHashMap<>();
        h.put("X-Token", jwt(claims(audience, "access", user, customer, now, now + accessSeconds, UUID.randomUUID().toString())));
        h.put("X-Refresh-Token", jwt(claims(audience, "refresh", user, customer, now, now + refreshSeconds, refreshId)));
        JsonObject body = new JsonObject();
        body.addProperty("Username", user);
        return new Reply(200, GSON.toJson(body), h);
    }

    private static JsonObject claims(String aud, String typ, String user, String customer, long iat, long exp, String jti) {
        JsonObject c = new JsonObject();
        c.addProperty("sub", user);
        c.addProperty("cst", customer);
        c.addProperty("aud", aud);
        c.addProperty("typ", typ);
        c.addProperty("iat", iat);
        c.addProperty("exp", exp);
        c.addProperty("jti", jti);
        c.addProperty("gen", generation);
        return c;
    }

    private static String jwt(JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signed = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return signed + "." + b64.encodeToString(hmac(signed));
    }

    private static byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token's claims when it was signed here, is of this type, not expired and not revoked; else null. */
    static JsonObject verify(String token, String typ) {
        if (token == null) return null;
        String[] p = token.split("\\.");
        if (p.length != 3) return null;
        try {
            byte[] sig = Base64.getUrlDecoder().decode(p[2]);
            if (!java.security.MessageDigest.isEqual(sig, hmac(p[0] + "." + p[1]))) return null;
            JsonObject c = parse(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            boolean ok = typ.equals(str(c, "typ"))
                    && c.get("exp").getAsLong() > System.currentTimeMillis() / 1000
                    && c.get("gen").getAsInt() == generation;
            return ok ? c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Checks "Authorization: Bearer <access JWT>" for the audience; 401 otherwise. */
    static JsonObject requireAccess(Call call, String audience) {
        String auth = call.headers.get("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject claims = verify(token, "access");
        if (claims == null || !audience.equals(str(claims, "aud"))) {
            throw new ApiError(401, "Sessione non valida o scaduta", token == null ? "Missing bearer token" : "Invalid or expired token");
        }
        return claims;
    }

    /** Exchanges a live refresh token (single use) for a new pair; 401 when unknown, used, expired or revoked. */
    static Reply refresh(String refreshToken) {
        JsonObject claims = verify(refreshToken, "refresh");
        if (claims == null || !LIVE_REFRESH.remove(str(claims, "jti"))) {
            throw new ApiError(401, "Sessione scaduta", "Refresh token unknown, used or expired");
        }
        return tokens(str(claims, "aud"), str(claims, "sub"), str(claims, "cst"));
    }

    // ------------------------------------------------------------------ data helpers

    static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean same(JsonObject o, String key, String value) {
        String v = str(o, key);
        return v != null && v.equals(value);
    }

    /** The object without the data file's internal "_" keys. */
    static JsonObject wire(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    /** Adds the entries of from to to, without replacing what to already has. */
    static JsonObject defaults(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!to.has(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            JsonElement e = v instanceof JsonElement je ? je
                    : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b)
                    : new JsonPrimitive(String.valueOf(v));
            o.add((String) keyValues[i], e);
        }
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** True when the record belongs to the company and site ("_company"/"_site", else N_ID_DITTA/N_ID_SEDE). */
    static boolean at(JsonObject o, String company, String site) {
        String c = o.has("_company") ? str(o, "_company") : str(o, "N_ID_DITTA");
        String s = o.has("_site") ? str(o, "_site") : str(o, "N_ID_SEDE");
        return company.equals(c) && (site == null || site.equals(s));
    }

    static JsonObject user(String username) {
        for (JsonObject u : list("users")) {
            if (str(u, "username").equalsIgnoreCase(username)) return u;
        }
        return null;
    }

    /** The company, when the token's user may use it: 403 otherwise, 404 when unknown. */
    static JsonObject company(Call call, String companyId) {
        JsonObject user = user(call.user());
        for (JsonObject c : list("companies")) {
            if (same(c, "N_ID_DITTA", companyId)) {
                if (user == null || !user.getAsJsonArray("companies").contains(new JsonPrimitive(companyId))) {
                    throw new ApiError(403, "Ditta non abilitata per l'utente", "Company " + companyId);
                }
                return c;
            }
        }
        throw new ApiError(404, "Ditta sconosciuta", "Company " + companyId);
    }

    static JsonObject site(Call call, String companyId, String siteId) {
        for (JsonElement s : company(call, companyId).getAsJsonArray("sites")) {
            if (same(s.getAsJsonObject(), "N_ID_SEDE", siteId)) return s.getAsJsonObject();
        }
        throw new ApiError(404, "Sede sconosciuta", "Company " + companyId + ", site " + siteId);
    }

    static JsonObject terminal(Call call, String companyId, String siteId, String terminalId) {
        for (JsonElement t : site(call, companyId, siteId).getAsJsonArray("terminals")) {
            if (same(t.getAsJsonObject(), "Codice", terminalId)) return t.getAsJsonObject();
        }
        throw new ApiError(404, "Terminale sconosciuto", "Terminal " + terminalId);
    }

    static JsonObject article(String code) {
        for (JsonObject a : list("articles")) {
            if (same(a, "C_ID_ARTICOLO", code)) return a;
        }
        return null;
    }

    /** The article's wire fields, then the record's own (the record wins); "_art" names the article. */
    static JsonObject withArticle(JsonObject record) {
        JsonObject out = new JsonObject();
        JsonObject art = record.has("_art") ? article(str(record, "_art")) : null;
        if (art != null) out = wire(art);
        for (Map.Entry<String, JsonElement> e : wire(record).entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** True when code names the article: any of its barcodes, its code, or type.code[.variant] / code.variant. */
    static boolean names(JsonObject art, String code) {
        String tp = str(art, "C_ID_TP_ARTICOLO"), id = str(art, "C_ID_ARTICOLO"), var = str(art, "C_ID_VAR_ART");
        for (String candidate : new String[]{str(art, "BARCOD_ART"), str(art, "BARCOD_EXT"), str(art, "BARCOD_INT"), id,
                tp + "." + id, tp + "." + id + "." + var, id + "." + var}) {
            if (candidate != null && !candidate.isEmpty() && !candidate.startsWith(".") && !candidate.endsWith(".")
                    && candidate.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The article a scanned code names, and the lot it carries: the whole code, else its longest head before a
     * '.' or '_' that names an article, the next part being the lot ("ART001_L2401_5" gives ART001, lot L2401).
     * Answers {article, lot-or-null}, or null when no article is named.
     */
    static Object[] resolve(String code) {
        if (code == null || code.isEmpty()) return null;
        for (int end = code.length(); end > 0; end = Math.max(code.lastIndexOf('.', end - 1), code.lastIndexOf('_', end - 1))) {
            String head = code.substring(0, end);
            for (JsonObject a : list("articles")) {
                if (names(a, head)) {
                    String rest = end < code.length() ? code.substring(end + 1) : "";
                    String lot = rest.isEmpty() ? null : rest.split("[._]")[0];
                    return new Object[]{a, lot};
                }
            }
        }
        return null;
    }
}
