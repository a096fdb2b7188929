// Stand-in API server for local runs and tests: HTTP routing and the in-memory user state.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.server.Catalogue.obj;

/**
 * Serves the endpoints of shared/notes/api.md from catalogue.json, binding 127.0.0.1 only.
 * Content paths work with or without ".php"; unknown query params are ignored.
 */
public final class ApiServer {
    /** Reported by version.php; tests may change it at any time. */
    public volatile int versionCode = 1;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalogue cat = new Catalogue();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    private long nextUserId = 1, nextCommentId = 1;

    private static final DateTimeFormatter REGISTERED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class User {
        long id;
        String login, email, password, display, registered = REGISTERED.format(LocalDateTime.now());
        boolean google;
        final Set<Long> follows = new LinkedHashSet<>();
        byte[] avatar;
        String avatarType;
        int avatarVersion;
    }

    /** One parsed request: normalised path, query + body params, multipart parts and the base URL. */
    private static final class Req {
        HttpExchange ex;
        String path, base;
        final Map<String, String> params = new HashMap<>();
        Map<String, Media.Part> parts = Map.of();

        String get(String... names) {
            for (String n : names) { String v = params.get(n); if (v != null) return v; }
            return null;
        }

        long num(String... names) {
            String v = get(names);
            try { return v == null ? -1 : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return -1; }
        }

        int page() { long p = num("page"); return p < 1 || p > 100000 ? 1 : (int) p; }
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-api"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        for (JsonElement e : cat.seedUsers) {
            JsonObject o = e.getAsJsonObject();
            addUser(o.get("name").getAsString(), o.get("email").getAsString(), o.get("password").getAsString(),
                    o.get("display").getAsString(), false);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in API server on port " + port, e);
        }
    }

    /** For example "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Items per page of every paged list (10 by default; 0 or less restores it), so paging shows with the small catalogue. */
    public void setPageSize(int size) {
        Catalogue.pageSize = size > 0 ? size : Catalogue.PAGE_SIZE;
    }

    /** What the server has recorded so far (sign-ups, sign-ins, follows, comments, reports, visits, avatars and their fetches). */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in API server on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            if (r.path.startsWith("media/") || r.path.startsWith("img/") || r.path.startsWith("avatar/")) {
                media(r);
                return;
            }
            Reply out;
            synchronized (this) {
                out = route(r);
            }
            byte[] body = new Gson().toJson(out.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            Media.reply(ex, out.code, body);
        } catch (RuntimeException e) {
            byte[] body = new Gson().toJson(error("server error: " + e)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            Media.reply(ex, 500, body);
        }
    }

    private static final class Reply {
        final int code;
        final JsonElement body;
        Reply(int code, JsonElement body) { this.code = code; this.body = body; }
    }

    private static Reply ok(JsonElement body) { return new Reply(200, body); }
    private static JsonObject error(String msg) { return obj("status", "error", "data", obj("error", msg)); }
    private static Reply fail(int code, String msg) { return new Reply(code, error(msg)); }
    private static Reply notFound() { return fail(404, "not found"); }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        String p = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(p.replaceAll("^/+|/+$", "").replace("+", "%2B"), StandardCharsets.UTF_8);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host == null || host.isBlank() ? baseUrl() : "http://" + host.trim() + "/";
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            r.parts = Media.multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            for (Media.Part part : r.parts.values())
                if (part.fileName == null) r.params.putIfAbsent(part.name, new String(part.data, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else {
                form(text, r.params);
            }
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private Reply route(Req r) {
        String name = r.path.endsWith(".php") ? r.path.substring(0, r.path.length() - 4) : r.path;
        switch (name) {
            case "": return ok(obj("status", "ok", "server", "stand-in API"));
            case "home": return home(r);
            case "browse": return browse(r);
            case "album": return album(r);
            case "artist": return artist(r);
            case "coomingsoon": case "comingsoon": case "coming-soon": return comingSoon(r);
            case "genres": return genres(r);
            case "playlists": return playlists(r);
            case "podcast": return r.get("id") != null ? song(r) : section("latest-podcast", r);
            case "search": return search(r);
            case "mp3": case "song": return song(r);
            case "video": return video(r);
            case "version": return version();
            case "users": return users(r);
            default: return notFound();
        }
    }

    // ------------------------------------------------------------------ content

    private Reply section(String key, Req r) {
        return cat.section(key) == null ? notFound() : ok(cat.sectionPage(key, r.page(), r.base));
    }

    /** P1 home.php, P3/P15/P16/I1-I3 home.php?type=<key>&page=N. */
    private Reply home(Req r) {
        String type = r.get("type");
        if (type != null) return section(type, r);
        JsonObject o = new JsonObject();
        JsonArray slides = new JsonArray();
        for (long id : cat.slider) slides.add(cat.slide(cat.items.get(id), r.base));
        o.add("slider", slides);
        for (String k : new String[]{"hot-musics", "new-mp3", "new-album", "new-video", "new-podcast", "popular-playlists"})
            o.add(k, cat.sectionPage(k, 1, r.base));
        return ok(o);
    }

    /** P7 browse.php, I4-I9 browse.php?type=<key>&page=N. */
    private Reply browse(Req r) {
        String type = r.get("type");
        if (type != null) return section(type, r);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"popular", "latest-albums", "coming-soon", "latest-mp3", "latest-podcast", "latest-video"})
            o.add(k, cat.sectionPage(k, 1, r.base));
        return ok(o);
    }

    /** P4 album.php?id, P2 album.php?page. */
    private Reply album(Req r) {
        if (r.get("id") == null) return section("latest-albums", r);
        Catalogue.Item it = cat.find(r.num("id"), "album");
        return it == null ? notFound() : ok(cat.albumInfo(it, r.base));
    }

    /** P5 artist.php?id&page, P6 artist.php?letter&page. */
    private Reply artist(Req r) {
        if (r.get("id") != null) {
            Catalogue.Artist a = cat.artists.get(r.num("id"));
            return a == null ? notFound() : ok(cat.artistInfo(a, r.page(), r.base));
        }
        String letter = r.get("letter", "filter");
        String l = letter == null ? "" : letter.trim().toUpperCase(Locale.ROOT);
        List<Catalogue.Artist> list = new ArrayList<>();
        for (Catalogue.Artist a : cat.artists.values())
            if (l.isEmpty() || l.equals("ALL") || a.name.toUpperCase(Locale.ROOT).startsWith(l)) list.add(a);
        list.sort((x, y) -> x.name.compareToIgnoreCase(y.name));
        JsonArray out = new JsonArray();
        for (Catalogue.Artist a : Catalogue.page(list, r.page())) out.add(cat.artistCard(a, r.base));
        return ok(out);
    }

    /** P9 coomingsoon.php?id, P8 coomingsoon.php?page. */
    private Reply comingSoon(Req r) {
        if (r.get("id") == null) return section("coming-soon", r);
        Catalogue.Item it = cat.find(r.num("id"), "coming");
        return it == null ? notFound() : ok(cat.comingInfo(it, r.base));
    }

    /** P10 genres.php, P11-P13 genres.php?type=video|podcast|mp3&term_id&page (term or any descendant). */
    private Reply genres(Req r) {
        if (r.get("term_id", "id") == null) return ok(cat.genreList(r.base));
        Set<Long> ids = cat.genreAndDescendants(r.num("term_id", "id"));
        if (ids.isEmpty()) return notFound();
        String type = r.get("type") == null ? "mp3" : r.get("type");
        List<Catalogue.Item> src = type.equals("video") ? cat.videos : type.equals("podcast") ? cat.podcasts
                : type.equals("mp3") ? cat.songs : null;
        if (src == null) return notFound();
        JsonArray out = new JsonArray();
        List<Catalogue.Item> hits = new ArrayList<>(cat.filter(src, i -> ids.contains(i.genre)));
        hits.sort(Catalogue.NEWEST.thenComparing(i -> i.id));
        for (Catalogue.Item it : Catalogue.page(hits, r.page())) out.add(cat.sectionCard(it, r.base));
        return ok(out);
    }

    /** P14 playlists.php?get_playlist=<id>; playlists.php?page lists the popular playlists. */
    private Reply playlists(Req r) {
        if (r.get("get_playlist", "id") == null) return section("popular-playlists", r);
        Catalogue.Item it = cat.find(r.num("get_playlist", "id"), "playlists");
        return it == null ? notFound() : ok(cat.playlistInfo(it, r.base));
    }

    /** I13 mp3.php?id&artists=<csv> (also podcasts). */
    private Reply song(Req r) {
        Catalogue.Item it = cat.find(r.num("id"), "mp3", "podcast");
        if (it == null) return notFound();
        List<Long> from = new ArrayList<>();
        String csv = r.get("artists", "artist_ids");
        if (csv != null) for (String s : csv.split(",")) if (s.trim().matches("\\d{1,18}")) from.add(Long.parseLong(s.trim()));
        if (from.isEmpty()) from.addAll(it.artists);
        return ok(cat.songInfo(it, r.base, from));
    }

    /** I14 video.php?id; video.php?page lists the newest videos. */
    private Reply video(Req r) {
        if (r.get("id") == null) return section("new-video", r);
        Catalogue.Item it = cat.find(r.num("id"), "video");
        return it == null ? notFound() : ok(cat.videoInfo(it, r.base, true));
    }

    /** I10 search.php?q&page, I11 search.php (no term) = [], I12 search.php?visit=<id>. */
    private Reply search(Req r) {
        if (r.get("visit") != null) {
            long id = r.num("visit");
            Catalogue.Item it = cat.items.get(id);
            Catalogue.Artist a = cat.artists.get(id);
            if (it != null) it.views++;
            else if (a != null) a.views++;
            else return notFound();
            events.add("visit " + id);
            return ok(obj("status", "success"));
        }
        String q = r.get("q", "s", "query", "term");
        if (q == null) return ok(new JsonArray());
        String needle = q.trim().toLowerCase(Locale.ROOT);
        int page = r.page();
        JsonArray artists = new JsonArray(), mp3 = new JsonArray(), video = new JsonArray(), album = new JsonArray();
        if (!needle.isEmpty()) {
            List<Catalogue.Artist> as = new ArrayList<>();
            for (Catalogue.Artist a : cat.artists.values()) if (Catalogue.matches(a.name, needle)) as.add(a);
            for (Catalogue.Artist a : Catalogue.page(as, page)) artists.add(cat.artistCard(a, r.base));
            List<Catalogue.Item> songs = new ArrayList<>(cat.songs);
            songs.addAll(cat.podcasts);
            hits(songs, needle, page, r.base, mp3);
            hits(cat.videos, needle, page, r.base, video);
            hits(cat.albums, needle, page, r.base, album);
        }
        return ok(obj("data", obj("artists", artists, "mp3", mp3, "video", video, "album", album)));
    }

    private void hits(List<Catalogue.Item> src, String needle, int page, String base, JsonArray into) {
        List<Catalogue.Item> l = cat.filter(src, i -> Catalogue.matches(i.title, needle) || Catalogue.matches(cat.artistNames(i), needle));
        for (Catalogue.Item it : Catalogue.page(l, page)) into.add(cat.sectionCard(it, base));
    }

    /** I15 version.php?os=1. */
    private Reply version() {
        JsonObject data = cat.versionNotes.deepCopy();
        data.addProperty("version", versionCode);
        return ok(obj("data", data, "version_code", versionCode));
    }

    // ------------------------------------------------------------------ users.php?subaction=...

    private Reply users(Req r) {
        String sub = String.valueOf(r.get("subaction", "action_type")).trim().toLowerCase(Locale.ROOT);
        switch (sub) {
            case "login": return login(r);
            case "google-login": return googleLogin(r);
            case "register": return register(r);
            case "profile": return withUser(r, u -> ok(profile(u, r.base)));
            case "followings": return withUser(r, u -> {
                JsonArray a = new JsonArray();
                for (long id : u.follows) a.add(cat.artistCard(cat.artists.get(id), r.base));
                return ok(obj("status", "success", "data", a));
            });
            case "follow": return withUser(r, u -> follow(r, u));
            case "avatar": return withUser(r, u -> avatar(r, u));
            case "comment": return withUser(r, u -> comment(r, u));
            case "report-post": return report(r);
            default: return fail(400, "unknown subaction");
        }
    }

    private User addUser(String login, String email, String password, String display, boolean google) {
        User u = new User();
        u.id = nextUserId++;
        u.login = login;
        u.email = email;
        u.password = password;
        u.display = display;
        u.google = google;
        users.put(u.id, u);
        return u;
    }

    /** [identity, secret] from "Basic base64(a:b)" or a raw "a:b" / "a" header value. */
    private static String[] credentials(Req r) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return new String[]{"", null};
        h = h.trim();
        if (h.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                h = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return new String[]{"", null};
            }
        }
        int c = h.indexOf(':');
        return c < 0 ? new String[]{h, null} : new String[]{h.substring(0, c), h.substring(c + 1)};
    }

    /** By login or email (case-insensitive) or numeric id. */
    private User lookup(String ident) {
        if (ident == null || ident.isBlank()) return null;
        for (User u : users.values())
            if (u.login.equalsIgnoreCase(ident) || u.email.equalsIgnoreCase(ident) || String.valueOf(u.id).equals(ident)) return u;
        return null;
    }

    /** The signed-in user of the request: known identity and the right password (any secret for Google users). */
    private User authed(Req r) {
        String[] c = credentials(r);
        User u = lookup(c[0]);
        return u != null && (u.google || u.password.equals(c[1])) ? u : null;
    }

    private Reply withUser(Req r, java.util.function.Function<User, Reply> action) {
        User u = authed(r);
        return u == null ? fail(401, "unauthorized") : action.apply(u);
    }

    /** U1: {status, data:{user_id}} or, on failure, data as a plain string (the app shows its own text). */
    private Reply login(Req r) {
        String[] c = credentials(r);
        User u = lookup(c[0]);
        boolean good = u != null && u.password.equals(c[1]);
        events.add("signin " + c[0] + (good ? " ok" : " failed"));
        return ok(good ? obj("status", "success", "data", obj("user_id", u.id)) : obj("status", "error", "data", "invalid"));
    }

    /** U2: the Google token cannot be verified here; find or create the user by email. */
    private Reply googleLogin(Req r) {
        String[] c = credentials(r);
        String email = c[0].contains("@") ? c[0] : r.get("email");
        if (email == null || !email.contains("@")) {
            events.add("google-signin failed");
            return ok(obj("status", "error", "data", "invalid"));
        }
        User u = lookup(email);
        if (u == null) u = addUser(email, email, "", email.substring(0, email.indexOf('@')), true);
        events.add("google-signin " + email + " ok");
        return ok(obj("status", "success", "data", obj("user_id", u.id)));
    }

    /** U3: fields name, password, email; duplicate name or email gives {status:"error", data:{error}}. */
    private Reply register(Req r) {
        String name = r.get("name", "username"), pass = r.get("password"), email = r.get("email");
        String err = null;
        if (name == null || name.isBlank() || pass == null || pass.isEmpty() || email == null || email.isBlank())
            err = "Name, password and email are required";
        else if (users.values().stream().anyMatch(u -> u.login.equalsIgnoreCase(name.trim())))
            err = "This user name is already registered";
        else if (users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email.trim())))
            err = "This email is already registered";
        if (err != null) {
            events.add("signup " + name + " rejected");
            return ok(error(err));
        }
        User u = addUser(name.trim(), email.trim(), pass, name.trim(), false);
        events.add("signup " + u.login + " id=" + u.id);
        return ok(obj("status", "success", "data", obj("user_id", u.id)));
    }

    private JsonObject profile(User u, String base) {
        String img = u.avatar == null ? Catalogue.img(base, "user", u.id)
                : base + "avatar/" + u.id + "/" + u.avatarVersion + (u.avatarType.contains("png") ? ".png" : ".jpg");
        return obj("status", "success", "data", obj("ID", String.valueOf(u.id), "user_login", u.login,
                "user_email", u.email, "user_url", "", "user_registered", u.registered, "display_name", u.display, "profile", img));
    }

    /** U6: fields artist_id, action=follow|unfollow; success is data.action == "success". */
    private Reply follow(Req r, User u) {
        Catalogue.Artist a = cat.artists.get(r.num("artist_id", "id"));
        if (a == null) return notFound();
        String action = String.valueOf(r.get("action", "state")).toLowerCase(Locale.ROOT);
        if (action.equals("follow")) {
            if (u.follows.add(a.id)) cat.extraFollowers.merge(a.id, 1, Integer::sum);
        } else if (action.equals("unfollow")) {
            if (u.follows.remove(a.id)) cat.extraFollowers.merge(a.id, -1, Integer::sum);
        } else {
            return fail(400, "action must be follow or unfollow");
        }
        events.add(action + " " + u.login + " artist=" + a.id);
        return ok(obj("status", "success", "data", obj("action", "success")));
    }

    /** U7: multipart part "profile"; the stored image is served under /avatar/ and returned as data.profile. */
    private Reply avatar(Req r, User u) {
        Media.Part p = r.parts.get("profile");
        if (p == null) p = r.parts.values().stream().filter(x -> x.fileName != null).findFirst().orElse(null);
        if (p == null || p.data.length == 0) return fail(400, "no image part");
        u.avatar = p.data;
        u.avatarType = p.contentType == null ? "image/jpeg" : p.contentType;
        u.avatarVersion++;
        events.add("avatar " + u.login + " bytes=" + p.data.length);
        return ok(profile(u, r.base));
    }

    /** U8: fields post_id, comment; listed back in the song's "comments". */
    private Reply comment(Req r, User u) {
        Catalogue.Item it = cat.find(r.num("post_id", "id"), "mp3", "podcast");
        if (it == null) return notFound();
        String text = r.get("comment", "text");
        if (text == null || text.isBlank()) return fail(400, "empty comment");
        long id = nextCommentId++;
        it.comments.add(obj("id", id, "user_id", u.id, "author", u.display, "text", text, "time", REGISTERED.format(LocalDateTime.now())));
        events.add("comment " + u.login + " post=" + it.id);
        return ok(obj("status", "success", "data", obj("comment_id", id)));
    }

    /** P18: fields report_post_id, report_post_msg (trimmed length > 5); may be anonymous; replies {}. */
    private Reply report(Req r) {
        long id = r.num("report_post_id", "id");
        String msg = r.get("report_post_msg", "msg");
        if (id < 0) return fail(400, "report_post_id missing");
        if (msg == null || msg.trim().length() <= 5) return fail(400, "text is short");
        User u = authed(r);
        events.add("report post=" + id + " by=" + (u == null ? "anonymous" : u.login) + " msg=" + msg.trim());
        return ok(new JsonObject());
    }

    // ------------------------------------------------------------------ media

    private static final Pattern SONG = Pattern.compile("media/song/(\\d{1,18})/(128|320)\\.mp3");
    private static final Pattern VIDEO = Pattern.compile("media/video/(\\d{1,18})/(480|720|1080|2160)\\.mp4");
    private static final Pattern IMG = Pattern.compile("img/([a-z-]{1,20})/(\\d{1,18})\\.png");
    private static final Pattern AVATAR = Pattern.compile("avatar/(\\d{1,18})/\\d{1,9}\\.(jpg|png)");

    private void media(Req r) throws IOException {
        Matcher m;
        if ((m = SONG.matcher(r.path)).matches()) {
            Catalogue.Item it = cat.find(Long.parseLong(m.group(1)), "mp3", "podcast", "coming");
            if (it != null) {
                int frames = m.group(2).equals("320") ? 20 : 10;
                Media.send(r.ex, "audio/mpeg", generated.computeIfAbsent(r.path, k -> Media.mp3(it.title + " [" + k + "]", frames)));
                return;
            }
        } else if ((m = VIDEO.matcher(r.path)).matches()) {
            Catalogue.Item it = cat.find(Long.parseLong(m.group(1)), "video");
            if (it != null) {
                Media.send(r.ex, "video/mp4", generated.computeIfAbsent(r.path, k -> Media.mp4(k, 6144)));
                return;
            }
        } else if ((m = IMG.matcher(r.path)).matches()) {
            Media.send(r.ex, "image/png", generated.computeIfAbsent(r.path, Media::png));
            return;
        } else if ((m = AVATAR.matcher(r.path)).matches()) {
            byte[] data;
            String type;
            synchronized (this) {
                User u = users.get(Long.parseLong(m.group(1)));
                data = u == null ? null : u.avatar;
                type = u == null ? null : u.avatarType;
                if (data != null) {
                    events.add("avatar-fetch " + u.login);
                }
            }
            if (data != null) {
                Media.send(r.ex, type, data);
                return;
            }
        }
        r.ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        Media.reply(r.ex, 404, new Gson().toJson(error("not found")).getBytes(StandardCharsets.UTF_8));
    }
}
