// Local stand-in for the app's remote servers (the account API, the public-IP echo, the
// speed-test server and the speed-test report API), used when running under Robolectric.
// JDK only; in-memory state; seed data from /stubs/server/data.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the app's account, IP-echo, speed-test and report requests from memory, on a loopback
 * port, with accounts seeded from data.json, so sign-ups and other changes are lost when the
 * server stops. Each request passes through handle and route, which allow exactly one HTTP method
 * per path. No mail is delivered here: each mail that would go out is only added to mailsSent, and
 * the recording lists let a test read back what the app sent.
 */
public final class StubServer {
    static final long MAX_DOWNLOAD = 50L * 1024 * 1024;
    static final String JSON = "application/json";

    /** An immutable account; validDays is null for free plans, negative for expired paid plans. */
    record Account(String id, String email, String password, int userType, boolean verified, Integer validDays) {}

    private final Map<String, Object> data;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final AtomicInteger nextAccountId = new AtomicInteger(1000);
    private final List<Map<String, String>> paymentRequests = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> mailsSent = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> signUps = new CopyOnWriteArrayList<>();
    private final List<String> logins = new CopyOnWriteArrayList<>();
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private volatile String androidTvVersion;
    private final List<String> reports = new CopyOnWriteArrayList<>();
    private final Map<String, Deque<Long>> reportTimes = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException {
        data = asMap(Json.parse(loadData()));
        for (Object o : asList(data.get("accounts"))) {
            Map<String, Object> a = asMap(o);
            Object days = a.get("valid_days");
            addAccount((String) a.get("email"), (String) a.get("password"), num(a.get("user_type")),
                    Boolean.TRUE.equals(a.get("verified")), days == null ? null : num(days));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { server.stop(0); executor.shutdownNow(); }
    /** Query parameters of every verify-payment request, in arrival order. */
    public List<Map<String, String>> paymentRequests() { return List.copyOf(paymentRequests); }
    /** Mails the server would have sent: kind (verification or reset-password), to, and more. */
    public List<Map<String, String>> mailsSent() { return List.copyOf(mailsSent); }
    /** Query parameters of every sign-up request, in arrival order. */
    public List<Map<String, String>> signUps() { return List.copyOf(signUps); }
    /** The user names of the login requests received, in order. */
    public List<String> logins() { return List.copyOf(logins); }
    /** The URL query of every request that had one, in arrival order. */
    public List<String> queries() { return List.copyOf(queries); }
    /** Test hook: the android_tv_version get-app-version answers from now on (null: data.json's). */
    public void setAndroidTvVersion(String version) { androidTvVersion = version; }
    /** Raw JSON bodies of accepted speed-test reports. */
    public List<String> reports() { return List.copyOf(reports); }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private static String loadData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : new String[] {System.getProperty("stubserver.data", ""),
                "stubs/server/stubs/server/data.json", "stubs/server/data.json"}) {
            if (!p.isEmpty() && Files.isRegularFile(Path.of(p))) return Files.readString(Path.of(p));
        }
        throw new IOException("data.json not found on the class path or next to the source");
    }

    private Account addAccount(String email, String password, int type, boolean verified, Integer days) {
        Account a = new Account("ACC" + nextAccountId.incrementAndGet(), email, password, type, verified, days);
        // Emails are matched trimmed and lower-cased. A second sign-up with the same address is
        // rejected, although the id counter has already moved on, so ids can skip numbers.
        return accounts.putIfAbsent(key(email), a) == null ? a : null;
    }

    private static String key(String email) { return email == null ? "" : email.trim().toLowerCase(); }

    // ---- routing ----

    private void handle(HttpExchange ex) {
        try {
            route(ex);
        } catch (IOException e) {
            // The client hung up (the speed test drops streams mid-body); nothing to answer.
        } catch (RuntimeException e) {
            try { send(ex, 500, JSON, Json.write(obj("error", String.valueOf(e)))); } catch (IOException | RuntimeException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.equals("/sign-up")) path = "/app-api-v1/sign-up"; // the client posts the relative "sign-up"
        String expected = switch (path) {
            case "/", "/checkip", "/cdn-cgi/trace", "/app-api-v1/get-app-version", "/v1/speedtest/down" -> "GET";
            case "/app-api-v1/login", "/app-api-v1/sign-up", "/app-api-v1/resend-email-verification",
                    "/app-api-v1/reset-password-token-request", "/app-api-v1/get-ip-from-domain",
                    "/app-api-v1/verify-payment", "/v1/speedtest/up", "/v1/speedtest/reports" -> "POST";
            default -> null;
        };
        if (expected == null) { send(ex, 404, JSON, Json.write(obj("error", "not found: " + path))); return; }
        if (!expected.equals(method)) {
            ex.getResponseHeaders().set("Allow", expected);
            send(ex, 405, JSON, Json.write(obj("error", "method not allowed")));
            return;
        }
        if (path.equals("/v1/speedtest/up")) { upload(ex); return; }
        if (path.equals("/v1/speedtest/down")) { download(ex); return; }
        byte[] body = ex.getRequestBody().readAllBytes();
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> q = params(query);
        if (query != null) queries.add(query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params(new String(body, StandardCharsets.UTF_8)).forEach(q::putIfAbsent);
        }
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        switch (path) {
            case "/", "/checkip" -> send(ex, 200, "text/plain; charset=utf-8", ip + "\n");
            case "/cdn-cgi/trace" -> send(ex, 200, "text/plain; charset=utf-8", trace(ex, ip));
            case "/app-api-v1/get-app-version" -> json(ex, 200, appVersion());
            case "/app-api-v1/login" -> json(ex, 200, login(q));
            case "/app-api-v1/sign-up" -> json(ex, 200, signUp(q));
            case "/app-api-v1/resend-email-verification" -> json(ex, 200, resendVerification(q));
            case "/app-api-v1/reset-password-token-request" -> json(ex, 200, resetPassword(q));
            case "/app-api-v1/get-ip-from-domain" -> resolve(ex, q.getOrDefault("domain_name", ""));
            case "/app-api-v1/verify-payment" -> json(ex, 200, verifyPayment(q));
            default -> report(ex, ip, new String(body, StandardCharsets.UTF_8));
        }
    }

    // ---- account API ----

    private Object login(Map<String, String> q) {
        logins.add(q.get("username"));
        Account a = accounts.get(key(q.get("username")));
        if (a == null || !a.password().equals(q.get("pass"))) {
            return obj("response_code", 0, "status_code", 403, "message", "Invalid username or password");
        }
        if (!a.verified()) {
            return obj("response_code", 0, "status_code", 100, "userName", a.email(),
                    "message", "Please verify your e-mail address first. We can send the link again.");
        }
        boolean paid = a.validDays() != null;
        int days = paid ? a.validDays() : 0;
        // The expiry date is worked out from today's date at each login and is never stored. For
        // example, a valid_days of 3 gives today plus 3 days, and a valid_days of -2 gives a date
        // two days ago and marks the account expired.
        String until = paid ? LocalDate.now().plusDays(days).toString() : "";
        boolean expired = paid && days < 0, active = paid && !expired;
        List<Object> bundles = new ArrayList<>();
        List<Object> seeds = asList(data.get("ip_bundle"));
        for (int i = 0; i < seeds.size(); i++) bundles.add(bundle(asMap(seeds.get(i)), a.email(), i + 1));
        Map<String, Object> res = obj("response_code", 1, "status_code", 200, "userName", a.email(),
                "message", expired ? "Your subscription has expired" : "Login successful",
                "user_type", a.userType(), "user_status", expired ? "3" : "1",
                "validity_date", until, "expired_at", until, "expire_in_days", Math.max(0, days),
                "account_id", a.id(), "contact_email", data.getOrDefault("contact_email", ""),
                "website_url", data.getOrDefault("website_url", ""), "show_banner", active ? "0" : "1",
                "show_full_screen", active ? "0" : "1", "anti_tracker", active ? "1" : "0",
                "adult_content_blocker", active ? "1" : "0", "ip_bundle", bundles);
        res.put("in_app_payment_page_data", obj("iapp_android_packages", data.getOrDefault("packages", List.of())));
        return res;
    }

    /** One ip_bundle element with exactly the keys IpBundle declares; config is sent as Base64. */
    private static Object bundle(Map<String, Object> s, String user, int priority) {
        boolean ss = num(s.get("type")) == 4;
        String config = Base64.getEncoder().encodeToString(Json.write(s.get("config")).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> b = obj("ip_id", num(s.get("ip_id")), "username", user,
                "bundleName", ss ? "Shadowsocks" : "OpenConnect", "config", config,
                "connection_type", ss ? 1 : 2, "countryCode", s.get("countryCode"), "countryName", s.get("countryName"),
                "ip", s.get("ip"), "ipName", s.get("ipName"));
        for (String flag : new String[] {"is_adblocker", "is_fast_server", "is_free", "is_gaming", "is_online_stream"}) {
            b.put(flag, s.containsKey(flag) ? num(s.get(flag)) : 0);
        }
        b.putAll(obj("lat", s.getOrDefault("lat", ""), "lng", s.getOrDefault("lng", ""), "platform", "android",
                "priority", priority, "type", num(s.get("type"))));
        return b;
    }

    private Object appVersion() {
        Map<String, Object> answer = new LinkedHashMap<>(asMap(data.get("app_version")));
        if (androidTvVersion != null) answer.put("android_tv_version", androidTvVersion);
        return answer;
    }

    private Object signUp(Map<String, String> q) {
        signUps.add(Map.copyOf(q));
        String email = q.getOrDefault("username", "").trim(), pass = q.getOrDefault("password", "");
        String error = !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "Please enter a valid e-mail address"
                : pass.length() < 6 ? "The password must be at least 6 characters"
                : !pass.equals(q.get("password_confirmation")) ? "The password confirmation does not match"
                : null;
        if (error != null) return obj("response_code", 0, "status_code", 422, "message", error);
        boolean verified = !Boolean.FALSE.equals(data.get("signup_verified"));
        if (addAccount(email, pass, 3, verified, null) == null) {
            return obj("response_code", 0, "status_code", 409, "message", "The e-mail has already been taken");
        }
        if (!verified) mailsSent.add(Map.of("kind", "verification", "to", email));
        return obj("response_code", 1, "status_code", 200, "message",
                verified ? "Account created. You can log in now" : "Account created. Please verify your e-mail address");
    }

    private Object resendVerification(Map<String, String> q) {
        Account a = accounts.get(key(q.get("username")));
        if (a == null || !a.password().equals(q.get("password"))) {
            return obj("response_code", 0, "status_code", 403, "message", "Invalid username or password");
        }
        if (a.verified()) return obj("response_code", 0, "status_code", 409, "message", "This e-mail is already verified");
        mailsSent.add(Map.of("kind", "verification", "to", a.email()));
        return obj("response_code", 1, "status_code", 200, "message", "A verification e-mail has been sent to " + a.email());
    }

    private Object resetPassword(Map<String, String> q) {
        Account a = accounts.get(key(q.get("username")));
        if (a == null) return obj("message", "No account found with this e-mail", "response_code", 0, "status_code", 404);
        mailsSent.add(Map.of("kind", "reset-password", "to", a.email(), "verification_type", q.getOrDefault("verification_type", "")));
        return obj("message", "A password reset code has been sent to " + a.email(), "response_code", 1, "status_code", 200);
    }

    /** IpResponse is decoded with strict Json, so both answers carry the "ip" key only. */
    private void resolve(HttpExchange ex, String domain) throws IOException {
        try {
            if (domain.isBlank()) throw new IOException("empty domain");
            json(ex, 200, obj("ip", InetAddress.getByName(domain.trim()).getHostAddress()));
        } catch (IOException e) {
            json(ex, 404, obj("ip", ""));
        }
    }

    /** The store stand-in never confirms a purchase: every request is recorded and answered unpaid. */
    private Object verifyPayment(Map<String, String> q) {
        paymentRequests.add(Collections.unmodifiableMap(q));
        Account a = accounts.get(key(q.get("username")));
        String why = a == null || !a.password().equals(q.get("password")) ? "Invalid username or password"
                : "Payment not verified: no completed purchase for transaction " + q.getOrDefault("tran_id", "");
        return obj("response_code", 0, "message", why, "payment_status", false);
    }

    // ---- speed test and reports ----

    private String trace(HttpExchange ex, String ip) {
        Instant now = Instant.now();
        String host = ex.getRequestHeaders().getFirst("Host"), agent = ex.getRequestHeaders().getFirst("User-Agent");
        return "fl=stub\nh=" + (host == null ? "" : host) + "\nip=" + ip + "\nts=" + now.getEpochSecond() + "."
                + String.format("%03d", now.getNano() / 1_000_000) + "\nvisit_scheme=http\nuag=" + (agent == null ? "" : agent)
                + "\nhttp=http/1.1\nloc=" + data.getOrDefault("trace_loc", "XX") + "\ntls=off\n";
    }

    private void download(HttpExchange ex) throws IOException {
        ex.getRequestBody().readAllBytes();
        long n;
        try {
            n = Long.parseLong(params(ex.getRequestURI().getRawQuery()).getOrDefault("bytes", ""));
        } catch (NumberFormatException e) {
            n = -1;
        }
        if (n < 0) { send(ex, 400, JSON, Json.write(obj("error", "bytes must be a number >= 0"))); return; }
        // However many bytes are asked for, at most 50 MiB are sent, made of one random 64 KiB
        // block repeated over and over.
        n = Math.min(n, MAX_DOWNLOAD);
        byte[] chunk = new byte[64 * 1024];
        ThreadLocalRandom.current().nextBytes(chunk);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, n == 0 ? -1 : n);
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = n; left > 0; left -= chunk.length) out.write(chunk, 0, (int) Math.min(left, chunk.length));
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        long count = ex.getRequestBody().transferTo(OutputStream.nullOutputStream());
        json(ex, 200, obj("bytes", count));
    }

    private void report(HttpExchange ex, String ip, String body) throws IOException {
        Deque<Long> times = reportTimes.computeIfAbsent(ip, k -> new ArrayDeque<>());
        long now = System.currentTimeMillis();
        synchronized (times) {
            while (!times.isEmpty() && now - times.peekFirst() > 60_000) times.pollFirst();
            // Reports are limited per client IP to reports_per_minute from data.json, or 30 if it
            // is not set, within a sliding 60-second window. The timestamps are kept only in
            // memory, and a rejected request does not count towards the limit.
            if (times.size() >= num(data.getOrDefault("reports_per_minute", 30L))) {
                json(ex, 429, obj("error", "too many reports, try again in a minute"));
                return;
            }
            times.addLast(now);
        }
        Map<String, Object> r;
        try {
            r = asMap(Json.parse(body));
        } catch (RuntimeException e) {
            json(ex, 400, obj("error", "body is not a JSON object"));
            return;
        }
        for (String f : new String[] {"pingMs", "downloadMbps", "uploadMbps", "testedAt", "testEndpoint", "vpn", "device", "app"}) {
            if (r.get(f) == null) { json(ex, 422, obj("error", "missing field " + f)); return; }
        }
        reports.add(body);
        json(ex, 201, obj("id", UUID.randomUUID().toString(), "createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()));
    }

    // ---- helpers ----

    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, JSON, Json.write(value));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            if (!k.isEmpty()) m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new IllegalArgumentException("expected a JSON object");
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object o) { return o instanceof List ? (List<Object>) o : List.of(); }

    static int num(Object o) { return ((Number) o).intValue(); }

    /** Minimal JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw p.fail("trailing text");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw fail("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (peek('}')) return m;
                do { ws(); String k = string(); ws(); expect(':'); m.put(k, value()); ws(); } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (peek(']')) return l;
                do { l.add(value()); ws(); } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"}) {
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw fail("unexpected character");
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw fail("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        private boolean peek(char c) { ws(); if (i < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
        private void expect(char c) { if (!peek(c)) throw fail("expected '" + c + "'"); }
        private IllegalArgumentException fail(String why) { return new IllegalArgumentException(why + " at " + i); }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) { if (k > 0) b.append(','); write(l.get(k), b); }
                b.append(']');
            } else if (v instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(v); // numbers, booleans, null
            }
        }
    }
}
