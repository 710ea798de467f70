/*
 * STAND-IN for the PingText account backend (the real one can't be had): a small HTTP server on
 * loopback that serves the endpoints AuthApiClient and TaggedHolder call, keeping accounts, codes
 * and tokens in memory. Codes are returned as `devCode` (no SMS or mail is sent).
 * Run: java stubs/StandInBackend.java [port]   (default 8787), then start the app with
 * -Dpingtext.backend.url=http://127.0.0.1:PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a JSON account API over HTTP on the loopback address, keeping users, one-time codes,
 * bearer tokens and issued redeem codes in in-memory maps. Every request passes through one
 * synchronized handler, which looks up the Bearer token's phone and user, dispatches on the string
 * "METHOD path" in route, and turns any runtime exception into a 500 reply. Every reply is a JSON
 * object with an ok flag, plus either result fields or an error code and message. Verification
 * codes are six digits, stored under "sms|phone" or "email|phone|email", can be requested at most
 * once per minute per key, stay valid for five minutes and are removed once matched. Call start
 * before port, url or stop; lastCode and issueCode let a caller read sent codes and create redeem
 * codes without HTTP.
 */
public final class StandInBackend {
    static final long CODE_TTL_MS = 300_000, COOLDOWN_MS = 60_000, TOKEN_TTL_S = 604_800;

    static final class User {
        final String id, phone;
        String role = "free", password, email;
        Long vipExpiresAt;
        User(String id, String phone) { this.id = id; this.phone = phone; }
    }

    static final class Code {
        final String code; final long at;
        Code(String code, long at) { this.code = code; this.at = at; }
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();      // "sms|phone" or "email|phone|email"
    final Map<String, String> tokens = new HashMap<>();   // token -> phone
    final Map<String, String[]> issued = new HashMap<>(); // redeem code -> {role, days}
    final Random random = new Random();
    int seq;
    HttpServer server;

    public static void main(String[] args) throws IOException {
        StandInBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("stand-in backend on http://127.0.0.1:" + b.port());
    }

    /** Starts on loopback; port 0 picks a free one. */
    public static StandInBackend start(int port) throws IOException {
        StandInBackend b = new StandInBackend();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    /** The last code handed out for a phone (SMS) or phone+e-mail. */
    public synchronized String lastCode(String key) { Code c = codes.get(key); return c == null ? null : c.code; }

    /** Issues a redeem code (PT-XXXX-XXXX-XXXX) that grants [role] for [days]. */
    public synchronized String issueCode(String role, int days) {
        String code = String.format("PT-%s-%04d-%04X", role.toUpperCase(), random.nextInt(10_000), random.nextInt(0x10000));
        issued.put(code, new String[]{role, String.valueOf(days)});
        return code;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = ex.getRequestHeaders().getFirst("authorization");
        String phoneOfToken = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        User me = phoneOfToken == null ? null : users.get(phoneOfToken);
        Reply r;
        try {
            r = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), body, me);
        } catch (RuntimeException e) {
            r = error(500, "server_error", String.valueOf(e));
        }
        byte[] out = r.json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("content-type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    record Reply(int status, String json) {}

    private Reply route(String call, String body, User me) {
        long now = System.currentTimeMillis();
        String phone = field(body, "phone");
        switch (call) {
            case "POST /auth/sms/request": {
                if (!validPhone(phone)) return error(400, "invalid_phone", "bad phone");
                Reply wait = cooldown("sms|" + phone, now);
                if (wait != null) return wait;
                return ok("\"devCode\":" + q(newCode("sms|" + phone, now)));
            }
            case "POST /auth/sms/verify": {
                Reply bad = checkCode("sms|" + phone, field(body, "code"), now);
                if (bad != null) return bad;
                String password = field(body, "password");
                if (password != null && (password.length() < 6 || password.length() > 64)) return error(400, "password_too_short", "password length");
                User u = users.computeIfAbsent(phone, p -> new User("u" + (++seq), p));
                if (password != null) u.password = password;
                return login(u, "sms_code");
            }
            case "POST /auth/login": {
                User u = users.get(phone);
                if (u == null || u.password == null) return error(400, "no_password_login", "no password");
                if (!u.password.equals(field(body, "password"))) return error(401, "bad_credentials", "wrong password");
                return login(u, "password");
            }
            case "POST /auth/password/set": {
                if (me == null) return error(401, "unauthorized", "token");
                String pw = field(body, "newPassword");
                if (pw == null || pw.length() < 6) return error(400, "password_too_short", "min 6");
                if (pw.length() > 64) return error(400, "password_too_long", "max 64");
                me.password = pw;
                return ok("\"token\":" + q(token(me)) + ",\"expiresIn\":" + TOKEN_TTL_S);
            }
            case "GET /me":
                if (me == null) return error(401, "unauthorized", "token");
                return ok("\"user\":" + user(me));
            case "POST /auth/email/request": {
                String email = field(body, "email");
                if (!validPhone(phone)) return error(400, "invalid_phone", "bad phone");
                if (email == null || !email.contains("@")) return error(400, "invalid_email", "bad email");
                String key = "email|" + phone + "|" + email.trim().toLowerCase();
                Reply wait = cooldown(key, now);
                if (wait != null) return wait;
                User u = users.get(phone);
                return ok("\"hasPassword\":" + (u != null && u.password != null) + ",\"boundEmail\":"
                        + (u == null || u.email == null ? "null" : q(u.email)) + ",\"devCode\":" + q(newCode(key, now)));
            }
            case "POST /auth/email/verify": {
                String email = field(body, "email");
                String normalized = email == null ? "" : email.trim().toLowerCase();
                Reply bad = checkCode("email|" + phone + "|" + normalized, field(body, "code"), now);
                if (bad != null) return bad;
                User u = users.computeIfAbsent(phone, p -> new User("u" + (++seq), p));
                if (u.email != null && !u.email.equals(normalized)) return error(400, "email_mismatch", "other email bound");
                u.email = normalized;
                String password = field(body, "password");
                if (password != null) u.password = password;
                return login(u, "email_code");
            }
            case "POST /auth/email/change": {
                if (me == null) return error(401, "unauthorized", "token");
                String email = field(body, "newEmail");
                if (email == null || !email.contains("@")) return error(400, "invalid_email", "bad email");
                String normalized = email.trim().toLowerCase();
                Reply bad = checkCode("email|" + me.phone + "|" + normalized, field(body, "code"), now);
                if (bad != null) return bad;
                me.email = normalized;
                return ok("\"email\":" + q(normalized));
            }
            case "POST /account/delete": {
                if (me == null) return error(401, "unauthorized", "token");
                String confirm = field(body, "confirmPhone");
                if (confirm == null || !(confirm.equals(me.phone) || (confirm.length() == 4 && me.phone.endsWith(confirm))))
                    return error(400, "confirm_phone_mismatch", "phone does not match");
                users.remove(me.phone);
                tokens.values().removeIf(me.phone::equals);
                return ok("\"deleted\":true");
            }
            case "POST /codes/redeem": {
                if (me == null) return error(401, "unauthorized", "token");
                String[] grant = issued.get(String.valueOf(field(body, "code")).trim().toUpperCase());
                if (grant == null) return error(400, "code_not_found", "unknown code");
                int days = Integer.parseInt(grant[1]);
                boolean already = grant[0].equals(me.role);
                // Same tier: nothing added. A vip2 code never demotes vip3; otherwise the expiry restarts from now.
                if (!already && !(grant[0].equals("vip2") && me.role.equals("vip3"))) {
                    me.role = grant[0];
                    me.vipExpiresAt = now + days * 86_400_000L;
                }
                return ok("\"tier\":" + q(me.role) + ",\"days\":" + days + ",\"alreadyRedeemed\":" + already + ",\"user\":" + user(me));
            }
            default:
                return error(404, "not_found", call);
        }
    }

    private Reply cooldown(String key, long now) {
        Code last = codes.get(key);
        if (last != null && now - last.at < COOLDOWN_MS) {
            return new Reply(429, "{\"ok\":false,\"error\":{\"code\":\"rate_limited\",\"reason\":\"cooldown\",\"message\":\"too often\",\"retryAfterMs\":"
                    + (COOLDOWN_MS - (now - last.at)) + "}}");
        }
        return null;
    }

    private String newCode(String key, long now) {
        String code = String.valueOf(100_000 + random.nextInt(900_000));
        codes.put(key, new Code(code, now));
        return code;
    }

    private Reply checkCode(String key, String code, long now) {
        Code c = codes.get(key);
        if (c == null) return error(400, "not_requested", "no code requested");
        if (now - c.at > CODE_TTL_MS) return error(400, "expired", "code expired");
        if (!c.code.equals(code)) return error(400, "wrong_code", "wrong code");
        codes.remove(key);
        return null;
    }

    private Reply login(User u, String method) {
        return ok("\"token\":" + q(token(u)) + ",\"expiresIn\":" + TOKEN_TTL_S + ",\"method\":" + q(method) + ",\"user\":" + user(u));
    }

    private String token(User u) {
        String t = "tok-" + (++seq) + "-" + Long.toHexString(random.nextLong());
        tokens.put(t, u.phone);
        return t;
    }

    private static String user(User u) {
        return "{\"id\":" + q(u.id) + ",\"phone\":" + q(u.phone) + ",\"role\":" + q(u.role)
                + ",\"vipExpiresAt\":" + u.vipExpiresAt + ",\"expired\":false,\"inGrace\":false,\"rulesRetainedLocked\":false"
                + ",\"email\":" + (u.email == null ? "null" : q(u.email)) + ",\"hasPassword\":" + (u.password != null) + "}";
    }

    private static boolean validPhone(String p) { return p != null && p.matches("1\\d{10}"); }

    private static Reply ok(String fields) { return new Reply(200, "{\"ok\":true," + fields + "}"); }

    private static Reply error(int status, String code, String message) {
        return new Reply(status, "{\"ok\":false,\"error\":{\"code\":" + q(code) + ",\"message\":" + q(message) + "}}");
    }

    private static String q(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    /** The string value of a top-level field in a flat JSON object (the client sends only these). */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : null;
    }
}
