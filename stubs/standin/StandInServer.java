/*
 * Stand-in for the app's web API server, for runs and tests on this machine. It serves the app's one
 * form-encoded POST (field "method" names the call) on 127.0.0.1, checks the "hkbu-auth" header and
 * answers with the JSON envelope the app parses; on GET it serves the few pages the app's web views
 * load (registered in pages). Answers are built from seed.json and from the state the calls build
 * up (sessions, push tokens); reset() restores the seed state.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Supplier;

public final class StandInServer {
    private static final String SALT = "YOUR_API_SALT";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Solar term dates are reckoned in UTC+8, as the traditional calendar does. */
    private static final ZoneOffset SOLAR_ZONE = ZoneOffset.ofHours(8);
    private static final String[] CACHE_KEYS = {"prize_list", "event_latest_list", "event_list",
            "home_info", "static_content", "eclass_list", "qna_public_list"};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One API method: answers the envelope's data for a call. */
    interface Method {
        JsonElement call(Call call) throws ApiError;
    }

    /** A call's form fields and, for methods that need a token, the member the token belongs to. */
    static final class Call {
        final Map<String, String> form;
        final JsonObject member;

        Call(Map<String, String> form, JsonObject member) {
            this.form = form;
            this.member = member;
        }

        String data(String name) {
            return form.get("data[" + name + "]");
        }
    }

    private static final class Session {
        final String memberNo;
        final long expires;

        Session(String memberNo, long expires) {
            this.memberNo = memberNo;
            this.expires = expires;
        }
    }

    /** An error answer: HTTP status plus the envelope's errmsg code and msg (and android_url, if any). */
    static final class ApiError extends Exception {
        final int http;
        final String code;
        String androidUrl;

        ApiError(int http, String code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    /** A group of API methods with state of its own, rebuilt from the seed on every reset. */
    interface Area {
        void reset();
    }

    final JsonObject seed;
    private final HttpServer http;
    final Map<String, Method> openMethods = new HashMap<>();
    final Map<String, Method> memberMethods = new HashMap<>();
    public final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** Pages served on GET, by path (the diary chart page). */
    final Map<String, Supplier<String>> pages = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Area[] areas;
    JsonArray activities;
    long resetAt;
    /**
     * The app configuration the config method answers, rebuilt from the seed on reset. Every other
     * method answers V999 (forced update) to an app whose version is below its app_version_min.
     */
    public JsonObject config;

    private StandInServer(int port) throws IOException {
        seed = loadSeed();
        // Methods callable without a token, then those that need one.
        openMethods.put("config", this::config);
        openMethods.put("static_content", c -> seed.get("static_content").deepCopy());
        openMethods.put("login", this::login);
        openMethods.put("weather_info", this::weatherInfo);
        openMethods.put("activity_latest_list", c -> object("recordlist", activities.deepCopy()));
        memberMethods.put("home_info", this::homeInfo);
        memberMethods.put("profile_message_list", this::messageList);
        memberMethods.put("push_notification", this::pushNotification);
        // Each screen's methods register themselves.
        areas = new Area[]{new CalendarArea(this), new ConstitutionArea(this), new EClassArea(this),
                new QnaArea(this), new ActivityArea(this), new ShopArea(this), new ProfileArea(this)};
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + server.baseUrl());
    }

    /** The base URL the app's Retrofit client should use, e.g. http://127.0.0.1:PORT/webapi/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/webapi/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops all sessions and restores the seed state; dates in the seed are relative to now. */
    public synchronized void reset() {
        resetAt = now();
        LocalDate today = LocalDate.now();
        config = seed.getAsJsonObject("config").deepCopy();
        sessions.clear();
        members.clear();
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (m.has("member_expired_in_days"))
                m.getAsJsonObject("profile").addProperty("member_expired",
                        String.valueOf(resetAt + m.remove("member_expired_in_days").getAsLong() * 86400));
            for (JsonElement msg : m.getAsJsonArray("messages")) {
                JsonObject o = msg.getAsJsonObject();
                o.addProperty("date", resetAt - o.remove("days_ago").getAsLong() * 86400);
            }
            JsonArray diary = new JsonArray();
            for (JsonElement n : m.getAsJsonArray("diary_days_ago"))
                diary.add(diaryDay().minusDays(n.getAsLong()).format(DAY));
            m.add("diary", diary);
            members.put(m.getAsJsonObject("profile").get("member_no").getAsString(), m);
        }
        activities = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            LocalDate start = today.plusDays(a.remove("start_in_days").getAsLong());
            LocalDate end = today.plusDays(a.remove("end_in_days").getAsLong());
            a.addProperty("startdate", start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            a.addProperty("enddate", end.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1);
            a.addProperty("display_date", start.equals(end) ? start.format(DAY) : start.format(DAY) + " - " + end.format(DAY));
            JsonObject linkage = object("section", "activity_detail");
            linkage.add("id", a.get("id"));
            a.add("linkage", linkage);
            activities.add(a);
        }
        for (Area area : areas) area.reset();
    }

    // ---- API methods ----

    private JsonElement config(Call call) {
        JsonObject data = config.deepCopy();
        JsonObject cache = new JsonObject();
        for (String key : CACHE_KEYS)
            cache.addProperty(key, String.valueOf(resetAt));
        data.add("api_cache_timestamp", cache);
        return data;
    }

    private JsonElement login(Call call) throws ApiError {
        JsonObject m = members.get(String.valueOf(call.data("member_no")));
        if (m == null || !m.get("password").getAsString().equals(call.data("password")))
            throw new ApiError(400, "1008", "Incorrect member number or password");
        String token = UUID.randomUUID().toString().replace("-", "");
        long expires = now() + seed.get("token_ttl_days").getAsLong() * 86400;
        sessions.put(token, new Session(m.getAsJsonObject("profile").get("member_no").getAsString(), expires));
        JsonObject data = object("token", token);
        data.addProperty("expired_timestamp", expires);
        for (String flag : new String[]{"first_time_login", "show_constitution", "show_tutorial"})
            data.add(flag, m.get(flag));
        data.addProperty("unread_mailbox", unreadCount(m));
        data.add("profile", m.get("profile").deepCopy());
        // Only the first login is a first-time login, and the tutorial is offered only then.
        m.addProperty("first_time_login", "0");
        m.addProperty("show_tutorial", "0");
        return data;
    }

    private JsonElement weatherInfo(Call call) {
        JsonObject data = seed.getAsJsonObject("weather").deepCopy();
        data.addProperty("updated_timestamp", resetAt);
        data.addProperty("updated_servertimestamp", now());
        return data;
    }

    private JsonElement homeInfo(Call call) {
        LocalDate today = LocalDate.now();
        JsonObject data = object("banner", seed.get("banners").deepCopy());
        data.add("solar_list", solarList(today));
        boolean written = call.member.getAsJsonArray("diary").contains(new JsonPrimitive(diaryDay().format(DAY)));
        data.addProperty("today_calendar_check", written ? "1" : "0");
        return data;
    }

    private JsonElement messageList(Call call) {
        JsonObject data = object("unread_mailbox", String.valueOf(unreadCount(call.member)));
        data.add("recordlist", call.member.get("messages").deepCopy());
        return data;
    }

    private JsonElement pushNotification(Call call) throws ApiError {
        String pushToken = call.data("push_token");
        if (pushToken == null || pushToken.isEmpty())
            throw new ApiError(400, "1003", "Missing push_token");
        call.member.addProperty("push_token", pushToken);
        return new JsonObject();
    }

    // ---- helpers ----

    /** The member number of the member a call is made for. */
    static String memberNo(Call call) {
        return call.member.getAsJsonObject("profile").get("member_no").getAsString();
    }

    private static int unreadCount(JsonObject member) {
        int n = 0;
        for (JsonElement msg : member.getAsJsonArray("messages"))
            if ("1".equals(msg.getAsJsonObject().get("unread").getAsString())) n++;
        return n;
    }

    /**
     * The start day of each of the 24 solar terms in today's year, in date order, plus today itself
     * (with the term in force) when today is not a start day, so the app always finds today.
     */
    private JsonArray solarList(LocalDate today) {
        Map<Integer, JsonObject> terms = new HashMap<>();
        for (JsonElement t : seed.getAsJsonArray("solar_terms"))
            terms.put(t.getAsJsonObject().get("longitude").getAsInt() / 15, t.getAsJsonObject());
        TreeMap<LocalDate, Integer> starts = new TreeMap<>();
        for (LocalDate d = today.withDayOfYear(1); d.getYear() == today.getYear(); d = d.plusDays(1)) {
            int next = termAt(d.plusDays(1));
            if (termAt(d) != next) starts.put(d, next);
        }
        starts.putIfAbsent(today, termAt(today.plusDays(1)));
        JsonArray list = new JsonArray();
        starts.forEach((day, term) -> {
            JsonObject entry = terms.get(term).deepCopy();
            entry.remove("longitude");
            entry.remove("name");
            entry.addProperty("solar_date", day.format(DAY));
            list.add(entry);
        });
        return list;
    }

    /** Index (0-23, sun's longitude / 15°) of the solar term in force at the start of the day. */
    private static int termAt(LocalDate day) {
        return (int) (sunLongitude(day.atStartOfDay(SOLAR_ZONE).toEpochSecond()) / 15);
    }

    /** The sun's apparent ecliptic longitude in degrees, low-precision formula (about 0.01°). */
    static double sunLongitude(long epochSecond) {
        double t = (epochSecond / 86400.0 + 2440587.5 - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return (lon % 360 + 360) % 360;
    }

    /** Compares dotted version numbers part by part, a missing part counting as 0: "1.1" < "1.10". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    /** The day whose diary can be written now: as in the app, a day runs from 02:00 to 02:00. */
    static LocalDate diaryDay() {
        return LocalDateTime.now().minusHours(2).toLocalDate();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** MD5(timestamp + salt) as 32 lower-case hex digits, characters 5 to 20: the app's auth code. */
    static String authCode(String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((timestamp + SALT).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).substring(5, 21);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transport ----

    private void handle(HttpExchange exchange) throws IOException {
        Supplier<String> page = pages.get(exchange.getRequestURI().getPath());
        if (page != null && "GET".equals(exchange.getRequestMethod())) {
            byte[] html = page.get().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
            return;
        }
        int status = 200;
        JsonObject body = new JsonObject();
        body.addProperty("timestamp", now());
        try {
            if (!"POST".equals(exchange.getRequestMethod()))
                throw new ApiError(405, "1000", "Only POST is served");
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("hkbu-auth");
            if (!authCode(form.getOrDefault("timestamp", "")).equals(auth))
                throw new ApiError(401, "1001", "Invalid auth code");
            JsonElement data = dispatch(form);
            body.addProperty("status", 1);
            body.add("errmsg", new JsonArray());
            body.add("data", data);
        } catch (ApiError e) {
            status = e.http;
            error(body, e.code, e.getMessage());
            if (e.androidUrl != null)
                body.getAsJsonObject("errmsg").addProperty("android_url", e.androidUrl);
        } catch (RuntimeException e) {
            status = 500;
            error(body, "1099", e.toString());
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void error(JsonObject body, String code, String msg) {
        JsonObject errmsg = object("code", code);
        errmsg.addProperty("msg", msg);
        body.addProperty("status", 0);
        body.add("errmsg", errmsg);
        body.add("data", new JsonObject());
    }

    private synchronized JsonElement dispatch(Map<String, String> form) throws ApiError {
        String name = form.getOrDefault("method", "");
        String version = form.getOrDefault("version", "");
        // The app sends an empty version until it has looked its own up; config must always answer.
        if (!name.equals("config") && !version.isEmpty()
                && compareVersions(version, config.get("app_version_min").getAsString()) < 0) {
            ApiError update = new ApiError(400, "V999", "This version of the app is no longer supported, please update it");
            update.androidUrl = seed.get("store_package").getAsString();
            throw update;
        }
        Method method = openMethods.get(name);
        if (method != null) return method.call(new Call(form, null));
        method = memberMethods.get(name);
        if (method == null) throw new ApiError(400, "1002", "Unknown method: " + name);
        Session session = sessions.get(form.get("token"));
        if (session == null || session.expires <= now())
            throw new ApiError(401, "1009", "Session is invalid or expired, please log in again");
        return method.call(new Call(form, members.get(session.memberNo)));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/standin/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
