// Stand-in API server for local runs and tests: the catalogue data and the JSON shapes the app reads.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Catalogue loaded from catalogue.json plus builders for every response shape (api.md §3). */
final class Catalogue {
    static final int PAGE_SIZE = 10;
    /** Items per page now served; ApiServer.setPageSize changes it (tests with small pages), PAGE_SIZE by default. */
    static volatile int pageSize = PAGE_SIZE;

    /** One catalogue entry. kind is the app's type string: mp3, podcast, video, album, playlists, coming. */
    static final class Item {
        long id, genre, mp3, date, rank;
        String kind, title, time = "", lyric = "", txt = "", owner = "", csType = "";
        long views, likes, dislikes;
        List<Long> artists = new ArrayList<>(), tracks = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();
    }

    static final class Artist {
        long id, followers, views, likes;
        String name, role;
    }

    static final class Genre {
        long id, parent;
        String name;
        final List<Genre> children = new ArrayList<>();
    }

    final Map<Long, Artist> artists = new LinkedHashMap<>();
    final Map<Long, Genre> genres = new LinkedHashMap<>();
    final List<Genre> topGenres = new ArrayList<>();
    final Map<Long, Item> items = new LinkedHashMap<>();
    final List<Item> songs, podcasts, videos, albums, playlists, coming;
    final List<Long> slider = new ArrayList<>();
    final JsonObject versionNotes;
    final JsonArray seedUsers;
    /** Followers added by users of the running server, per artist id. */
    final Map<Long, Integer> extraFollowers = new LinkedHashMap<>();

    Catalogue() {
        JsonObject root;
        try (InputStream in = Catalogue.class.getResourceAsStream("/stub/server/catalogue.json")) {
            if (in == null) throw new IllegalStateException("catalogue.json not on the class path");
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : root.getAsJsonArray("artists")) {
            JsonObject o = e.getAsJsonObject();
            Artist a = new Artist();
            a.id = o.get("id").getAsLong();
            a.name = o.get("name").getAsString();
            a.role = str(o, "role");
            a.followers = num(o, "followers");
            a.views = num(o, "views");
            a.likes = num(o, "likes");
            artists.put(a.id, a);
        }
        for (JsonElement e : root.getAsJsonArray("genres")) topGenres.add(genre(e.getAsJsonObject(), 0));
        songs = load(root, "songs", "mp3");
        podcasts = load(root, "podcasts", "podcast");
        videos = load(root, "videos", "video");
        albums = load(root, "albums", "album");
        playlists = load(root, "playlists", "playlists");
        coming = load(root, "comingSoon", "coming");
        for (JsonElement e : root.getAsJsonArray("slider")) slider.add(e.getAsJsonObject().get("id").getAsLong());
        versionNotes = root.getAsJsonObject("versionNotes");
        seedUsers = root.getAsJsonArray("users");
    }

    private Genre genre(JsonObject o, long parent) {
        Genre g = new Genre();
        g.id = o.get("id").getAsLong();
        g.name = o.get("name").getAsString();
        g.parent = parent;
        genres.put(g.id, g);
        if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children")) g.children.add(genre(c.getAsJsonObject(), g.id));
        return g;
    }

    private List<Item> load(JsonObject root, String key, String kind) {
        List<Item> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            Item it = new Item();
            it.kind = kind;
            it.id = o.get("id").getAsLong();
            it.title = o.get("title").getAsString();
            it.time = str(o, "time");
            it.genre = num(o, "genre");
            it.views = num(o, "views");
            it.rank = it.views;
            it.likes = num(o, "likes");
            it.dislikes = num(o, "dislikes");
            it.lyric = str(o, "lyric");
            it.txt = str(o, "txt");
            it.mp3 = num(o, "mp3");
            it.owner = str(o, "owner");
            it.csType = str(o, "type");
            it.date = num(o, "date");
            if (o.has("artists")) for (JsonElement a : o.getAsJsonArray("artists")) it.artists.add(a.getAsLong());
            if (o.has("artist")) it.artists.add(o.get("artist").getAsLong());
            if (o.has("tracks")) for (JsonElement t : o.getAsJsonArray("tracks")) it.tracks.add(t.getAsLong());
            if (items.put(it.id, it) != null) throw new IllegalStateException("duplicate id " + it.id);
            list.add(it);
        }
        return list;
    }

    private static String str(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }
    private static long num(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsLong() : 0; }

    // ---------------------------------------------------------------- lists and sections

    static <T> List<T> page(List<T> all, int page) {
        int size = pageSize;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<Item> sorted(List<Item> src, Comparator<Item> c) {
        List<Item> l = new ArrayList<>(src);
        l.sort(c.thenComparing(i -> i.id));
        return l;
    }

    static final Comparator<Item> NEWEST = Comparator.comparing((Item i) -> i.time).reversed();
    static final Comparator<Item> TOP_RANK = Comparator.comparingLong((Item i) -> i.rank).reversed();
    static final Comparator<Item> TOP_LIKES = Comparator.comparingLong((Item i) -> -i.likes);

    /** The full, ordered list behind a home.php / browse.php section key, or null when the key is unknown. */
    List<Item> section(String key) {
        switch (key) {
            case "hot-musics": { List<Item> l = new ArrayList<>(songs); l.addAll(videos); return sorted(l, TOP_RANK); }
            case "new-mp3": case "latest-mp3": return sorted(songs, NEWEST);
            case "new-album": case "latest-albums": return sorted(albums, NEWEST);
            case "new-video": case "latest-video": return sorted(videos, NEWEST);
            case "new-podcast": case "latest-podcast": return sorted(podcasts, NEWEST);
            case "popular-playlists": return sorted(playlists, TOP_RANK);
            case "popular": return sorted(songs, TOP_LIKES);
            case "coming-soon": return sorted(coming, Comparator.comparingLong((Item i) -> i.date));
            default: return null;
        }
    }

    /** Card JSON for a section entry, by the section's element type. */
    JsonObject sectionCard(Item it, String base) {
        switch (it.kind) {
            case "video": return videoCard(it, base);
            case "playlists": return playlistCard(it, base);
            case "coming": return comingCard(it, base);
            default: return card(it, base);
        }
    }

    JsonArray sectionPage(String key, int page, String base) {
        JsonArray a = new JsonArray();
        for (Item it : page(section(key), page)) a.add(sectionCard(it, base));
        return a;
    }

    Set<Long> genreAndDescendants(long id) {
        Set<Long> out = new HashSet<>();
        Genre g = genres.get(id);
        if (g == null) return out;
        out.add(g.id);
        for (Genre c : g.children) out.addAll(genreAndDescendants(c.id));
        return out;
    }

    List<Item> filter(List<Item> src, Predicate<Item> p) {
        return src.stream().filter(p).collect(Collectors.toList());
    }

    Item find(long id, String... kinds) {
        Item it = items.get(id);
        if (it == null) return null;
        for (String k : kinds) if (k.equals(it.kind)) return it;
        return null;
    }

    // ---------------------------------------------------------------- URLs

    static String img(String base, String kind, long id) { return base + "img/" + kind + "/" + id + ".png"; }
    static String share(String base, String type, long id) { return base + type + "/" + id; }
    static String audio(String base, long id, int q) { return base + "media/song/" + id + "/" + q + ".mp3"; }
    static String video(String base, long id, int q) { return base + "media/video/" + id + "/" + q + ".mp4"; }

    static String imgKind(Item it) { return it.kind.equals("mp3") ? "song" : it.kind.equals("playlists") ? "playlist" : it.kind; }

    static String type(Item it) { return it.kind.equals("coming") ? it.csType : it.kind; }

    // ---------------------------------------------------------------- JSON builders

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(json(x)); return a; }
        return new JsonPrimitive(v.toString());
    }

    String artistNames(Item it) {
        return it.artists.stream().map(artists::get).map(a -> a.name).collect(Collectors.joining(" & "));
    }

    private void covers(JsonObject o, String base, String kind, long id) {
        String u = img(base, kind, id);
        o.addProperty("cover_small", u);
        o.addProperty("cover_medium", u);
        o.addProperty("cover_large", u);
    }

    /** Common list card (SongMedia / AlbumMedia shape): counts as strings, id as a number. */
    JsonObject card(Item it, String base) {
        String names = it.kind.equals("playlists") ? it.owner : artistNames(it);
        JsonObject o = obj("id", it.id, "track", it.title, "track_fa", it.title, "name", names, "name_fa", names,
                "views", String.valueOf(it.views), "likes", String.valueOf(it.likes), "dislikes", String.valueOf(it.dislikes),
                "type", type(it));
        covers(o, base, imgKind(it), it.id);
        return o;
    }

    JsonObject videoCard(Item it, String base) {
        JsonObject o = card(it, base);
        String u = img(base, "video", it.id);
        o.addProperty("preview_cv", u);
        o.addProperty("wide_cv", u);
        o.addProperty("browse_cover", u);
        return o;
    }

    JsonObject playlistCard(Item it, String base) {
        JsonObject o = card(it, base);
        o.addProperty("count", it.tracks.size());
        return o;
    }

    JsonObject comingCard(Item it, String base) {
        JsonObject o = card(it, base);
        o.addProperty("cooming_date", it.date);
        o.addProperty("browse_cover", img(base, "coming", it.id));
        return o;
    }

    JsonObject slide(Item it, String base) {
        String names = artistNames(it);
        return obj("id", it.id, "image", img(base, imgKind(it), it.id), "track", it.title, "track_fa", it.title,
                "name", names, "name_fa", names, "views", it.views, "likes", it.likes, "dislikes", it.dislikes, "type", it.kind);
    }

    JsonObject artistCard(Artist a, String base) {
        JsonObject o = obj("id", String.valueOf(a.id), "name", a.name, "name_fa", a.name,
                "background_cover", img(base, "artist-bg", a.id), "url", share(base, "artist", a.id), "Role", a.role,
                "followers", String.valueOf(a.followers + extraFollowers.getOrDefault(a.id, 0)),
                "views", a.views, "likes", a.likes);
        covers(o, base, "artist", a.id);
        return o;
    }

    /** MediaBase fields (id as a string of digits, counts as strings). */
    private JsonObject mediaBase(Item it, String base) {
        String names = artistNames(it);
        JsonArray arts = new JsonArray();
        for (long id : it.artists) arts.add(artistCard(artists.get(id), base));
        JsonObject o = obj("id", String.valueOf(it.id), "track", it.title, "track_fa", it.title, "name", names, "name_fa", names,
                "artistID", it.artists.isEmpty() ? "" : String.valueOf(it.artists.get(0)), "time", it.time,
                "likes", String.valueOf(it.likes), "dislikes", String.valueOf(it.dislikes), "views", String.valueOf(it.views),
                "url", share(base, type(it), it.id), "type", type(it), "artists", arts);
        covers(o, base, imgKind(it), it.id);
        return o;
    }

    /** SongMediaInfo; with details it also carries comments, related and recommended. */
    JsonObject songInfo(Item it, String base, List<Long> recommendFrom) {
        JsonObject o = mediaBase(it, base);
        o.addProperty("download128", audio(base, it.id, 128));
        o.addProperty("download320", audio(base, it.id, 320));
        o.addProperty("lyric", it.lyric);
        Item v = videos.stream().filter(x -> x.mp3 == it.id).findFirst().orElse(null);
        o.addProperty("videoID", v == null ? "" : String.valueOf(v.id));
        o.addProperty("txt", it.txt);
        if (recommendFrom != null) {
            o.add("comments", json(new ArrayList<>(it.comments)));
            List<Item> pool = it.kind.equals("podcast") ? podcasts : songs;
            o.add("related", infoList(filter(pool, s -> s.id != it.id
                    && (s.genre == it.genre || s.artists.stream().anyMatch(it.artists::contains))), base));
            o.add("recommended", infoList(filter(songs, s -> s.id != it.id
                    && s.artists.stream().anyMatch(recommendFrom::contains)), base));
        }
        return o;
    }

    JsonObject videoInfo(Item it, String base, boolean details) {
        JsonObject o = mediaBase(it, base);
        o.addProperty("download480", video(base, it.id, 480));
        o.addProperty("downloadhd", video(base, it.id, 720));
        o.addProperty("downloadfhd", video(base, it.id, 1080));
        o.addProperty("download4k", video(base, it.id, 2160));
        o.addProperty("mp3ID", it.mp3 == 0 ? "" : String.valueOf(it.mp3));
        o.addProperty("preview_cv", img(base, "video", it.id));
        o.addProperty("wide_cv", img(base, "video", it.id));
        if (details) {
            JsonArray rel = new JsonArray();
            for (Item r : page(filter(videos, x -> x.id != it.id
                    && (x.genre == it.genre || x.artists.stream().anyMatch(it.artists::contains))), 1)) rel.add(videoInfo(r, base, false));
            o.add("related", rel);
        }
        return o;
    }

    JsonArray infoList(List<Item> list, String base) {
        JsonArray a = new JsonArray();
        for (Item s : page(list, 1)) a.add(songInfo(s, base, null));
        return a;
    }

    JsonArray tracks(Item container, String base) {
        JsonArray a = new JsonArray();
        for (long id : container.tracks) a.add(songInfo(items.get(id), base, null));
        return a;
    }

    JsonObject albumInfo(Item it, String base) {
        String names = artistNames(it);
        JsonObject o = obj("id", String.valueOf(it.id), "url", share(base, "album", it.id), "time", it.time,
                "artistID", String.valueOf(it.artists.get(0)), "name", names, "name_fa", names,
                "track", it.title, "track_fa", it.title, "likes", String.valueOf(it.likes),
                "dislikes", String.valueOf(it.dislikes), "views", String.valueOf(it.views), "type", "album");
        covers(o, base, "album", it.id);
        o.add("tracks", tracks(it, base));
        return o;
    }

    JsonObject playlistInfo(Item it, String base) {
        JsonObject o = obj("id", String.valueOf(it.id), "track", it.title, "track_fa", it.title, "name", it.owner,
                "name_fa", it.owner, "views", String.valueOf(it.views), "likes", String.valueOf(it.likes),
                "dislikes", String.valueOf(it.dislikes), "url", share(base, "playlists", it.id), "count", it.tracks.size());
        covers(o, base, "playlist", it.id);
        o.add("tracks", tracks(it, base));
        return obj("data", o);
    }

    JsonObject comingInfo(Item it, String base) {
        String names = artistNames(it);
        JsonObject o = obj("id", String.valueOf(it.id), "artistID", String.valueOf(it.artists.get(0)),
                "track", it.title, "track_fa", it.title, "name", names, "name_fa", names,
                "views", String.valueOf(it.views), "likes", String.valueOf(it.likes), "dislikes", String.valueOf(it.dislikes),
                "url", share(base, "coming-soon", it.id), "cooming_date", it.date, "type", it.csType,
                "demo", audio(base, it.id, 128));
        covers(o, base, "coming", it.id);
        o.add("related", infoList(filter(songs, s -> s.artists.contains(it.artists.get(0))), base));
        return o;
    }

    /** Artist with page N of its tracks (songs and podcasts), videos and albums. */
    JsonObject artistInfo(Artist a, int page, String base) {
        JsonObject o = artistCard(a, base);
        List<Item> own = new ArrayList<>(songs);
        own.addAll(podcasts);
        JsonArray t = new JsonArray(), v = new JsonArray(), al = new JsonArray();
        for (Item s : page(sorted(filter(own, s -> s.artists.contains(a.id)), NEWEST), page)) t.add(songInfo(s, base, null));
        for (Item s : page(sorted(filter(videos, s -> s.artists.contains(a.id)), NEWEST), page)) v.add(videoInfo(s, base, false));
        for (Item s : page(sorted(filter(albums, s -> s.artists.contains(a.id)), NEWEST), page)) al.add(albumInfo(s, base));
        o.add("tracks", t);
        o.add("videos", v);
        o.add("albums", al);
        return o;
    }

    JsonArray genreList(String base) {
        JsonArray out = new JsonArray();
        for (Genre g : topGenres) {
            Set<Long> ids = genreAndDescendants(g.id);
            long count = items.values().stream().filter(i -> i.genre != 0 && ids.contains(i.genre)).count();
            JsonArray ch = new JsonArray();
            for (Genre c : g.children) ch.add(obj("term_id", c.id, "name", c.name, "name_fa", c.name));
            out.add(obj("term_id", g.id, "name", g.name, "name_fa", g.name, "cover", img(base, "genre", g.id),
                    "count", count, "children", ch));
        }
        return out;
    }

    static boolean matches(String haystack, String needle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle);
    }
}
