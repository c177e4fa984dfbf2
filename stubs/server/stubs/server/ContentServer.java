package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the content servers (policy, layouts, indexes and articles, pictures, media selector, search, topics, locator,
 * web pages), answering on 127.0.0.1 at an ephemeral port from the content folder (-Dcontent.dir, stubs/content). See README.
 */
public final class ContentServer implements Closeable {

    static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final ContentStore store;
    private final String baseUrl;
    /** Each request's path and query, in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private ContentServer(File contentDir) throws IOException {
        store = new ContentStore(contentDir);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server over the folder named by -Dcontent.dir (stubs/content when unset). */
    public static ContentServer start() throws IOException {
        return start(new File(System.getProperty("content.dir", "stubs/content")));
    }

    public static ContentServer start(File contentDir) throws IOException {
        if (!new File(contentDir, "policy.json").isFile()) {
            throw new IOException("No content folder at " + contentDir.getAbsolutePath());
        }
        return new ContentServer(contentDir);
    }

    /** "http://127.0.0.1:PORT", no trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            requests.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/ichef/") || path.startsWith("/images/")) {
                picture(exchange, path);
            } else if (path.startsWith("/mediaselector/")) {
                mediaSelector(exchange, path);
            } else if (path.startsWith("/media/")) {
                mediaFile(exchange, path);
            } else if (path.startsWith("/content")) {
                String id = query.containsKey("cps_id") ? query.get("cps_id") : path.substring("/content".length());
                JsonObject item = store.item(id, baseUrl);
                send(exchange, item == null ? 404 : 200, item == null ? "{}" : item.toString(), "application/json");
            } else if (path.startsWith("/search")) {
                send(exchange, 200, search(query.getOrDefault("q", ""), query.getOrDefault("start", "1")), "application/json");
            } else if (path.startsWith("/topics")) {
                send(exchange, 200, topics(query.getOrDefault("q", "")).toString(), "application/json");
            } else if (path.startsWith("/following")) {
                send(exchange, 200, following().toString(), "application/json");
            } else if (path.startsWith("/handrail")) {
                send(exchange, 200, handrail().toString(), "application/json");
            } else if (path.startsWith("/locator/locations")) {
                JsonObject places = locations(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")));
                send(exchange, 200, places.toString(), "application/json");
            } else if (path.startsWith("/locator/regions")) {
                send(exchange, 200, regions(query.getOrDefault("location_id", "")).toString(), "application/json");
            } else if (path.startsWith("/pages/")) {
                String page = store.text(path.substring(1), baseUrl); // a web page that content links to
                send(exchange, page == null ? 404 : 200, page == null ? "" : page, "text/html");
            } else if (path.startsWith("/layout")) {
                sendFile(exchange, "layout.json");
            } else if (path.contains("policy")) {
                // Any path naming the policy: the bundled policy's own href keeps its path under the sandbox host.
                sendFile(exchange, "policy.json");
            } else {
                send(exchange, 404, "{}", "application/json");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}", "application/json");
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        String text = store.text(name, baseUrl);
        send(exchange, text == null ? 404 : 200, text == null ? "{}" : text, "application/json");
    }

    /** /ichef/WIDTH/NAME or /images/.../WIDTH/NAME: a 16:9 picture WIDTH wide, its colour from NAME. */
    private void picture(HttpExchange exchange, String path) throws IOException {
        int width = 320;
        StringBuilder name = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.matches("\\d{1,4}") && name.length() == 0) {
                width = Math.max(16, Math.min(Integer.parseInt(segment), 2048));
            } else if (!segment.isEmpty() && !segment.equals("ichef") && !segment.equals("images")) {
                name.append('/').append(segment);
            }
        }
        if (name.length() == 0) {
            send(exchange, 404, "", "image/png");
            return;
        }
        byte[] png = SolidPng.png(width, width * 9 / 16, SolidPng.colour(name.toString()));
        send(exchange, 200, png, "image/png");
    }

    /** .../vpid/ID/...: the media the content names under that id, else 404 "selectionunavailable". */
    private void mediaSelector(HttpExchange exchange, String path) throws IOException {
        String[] segments = path.split("/");
        String vpid = null;
        for (int i = 0; i + 1 < segments.length; i++) {
            if (segments[i].equals("vpid")) {
                vpid = segments[i + 1];
            }
        }
        JsonObject media = vpid == null ? null : store.media(vpid, baseUrl);
        if (media == null) {
            send(exchange, 404, "{\"result\":\"selectionunavailable\"}", "application/json");
            return;
        }
        boolean audio = "bbc.mobile.news.audio".equals(ContentStore.string(media, "type"));
        // On-demand video as a progressive MP4 ("plain"), on-demand audio as DASH (a manifest built from the
        // content, see mediaFile), live streams as HLS.
        boolean live = media.has("isLive") && media.get("isLive").getAsBoolean();
        String format = live ? "hls" : audio ? "dash" : "plain";
        JsonObject connection = new JsonObject();
        connection.addProperty("href", baseUrl + "/media/" + vpid + (live ? ".m3u8" : audio ? ".mpd" : ".mp4"));
        connection.addProperty("protocol", "http");
        connection.addProperty("transferFormat", format);
        connection.addProperty("supplier", "stand-in");
        connection.addProperty("priority", "1");
        connection.addProperty("dpw", "100");
        JsonArray connections = new JsonArray();
        connections.add(connection);
        JsonObject item = new JsonObject();
        item.addProperty("kind", audio ? "audio" : "video");
        item.addProperty("type", live ? "application/x-mpegURL" : audio ? "application/dash+xml" : "video/mp4");
        item.addProperty("bitrate", audio ? "96" : "1500");
        item.addProperty("expires", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 3_600_000L)));
        item.add("connection", connections);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject answer = new JsonObject();
        answer.add("media", list);
        send(exchange, 200, answer.toString(), "application/json");
    }

    /**
     * /media/ID.mpd (audio): a static DASH manifest as long as the content says the media is, with one audio
     * adaptation set (no segments to fetch); /media/ID.mp4: the head of an MP4 file (its
     * file-type box); /media/ID.m3u8: a playlist of the media's length.
     */
    private void mediaFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring("/media/".length());
        String extension = name.substring(name.lastIndexOf('.') + 1);
        String type = extension.equals("mpd") ? "application/dash+xml" : extension.equals("mp4") ? "video/mp4" : "application/x-mpegURL";
        JsonObject media = store.media(name.substring(0, name.lastIndexOf('.')), baseUrl);
        if (media == null) {
            send(exchange, 404, "", type);
            return;
        }
        if (extension.equals("mp4")) {
            // Unlike a playable MP4 file, which also carries a movie box that describes its
            // tracks, this body stops after the file-type box, so a player can tell the file's
            // type but finds no tracks to play.
            send(exchange, 200, new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'}, type);
            return;
        }
        boolean dash = extension.equals("mpd");
        long seconds = media.has("duration") ? media.get("duration").getAsLong() / 1000 : 0;
        if (!dash) {
            // Unlike the media playlist of a live HLS stream, which names its segments with
            // #EXTINF lines and leaves out #EXT-X-ENDLIST until the stream ends, this playlist
            // names no segments and is marked ended at once, so a player gets only the target
            // duration and no media to fetch.
            send(exchange, 200, "#EXTM3U\n#EXT-X-TARGETDURATION:" + Math.max(seconds, 1) + "\n#EXT-X-ENDLIST\n", type);
            return;
        }
        String length = "PT" + Math.max(seconds, 1) + "S";
        // Unlike a DASH manifest that a player can play, whose adaptation sets hold Representation
        // elements describing the encodings and their segments, this manifest's single audio
        // adaptation set is empty, so only the presentation's length can be read from it.
        send(exchange, 200, "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " mediaPresentationDuration=\"" + length + "\" minBufferTime=\"PT2S\"><Period id=\"1\" duration=\""
                + length + "\"><AdaptationSet mimeType=\"audio/mp4\"/></Period></MPD>\n", type);
    }

    /** Article search in the search API's collection form: the items holding every word of q, PAGE_SIZE from the 1-based start. */
    private String search(String q, String start) throws IOException {
        List<JsonObject> hits = store.search(q, baseUrl);
        int first = Math.max(parse(start, 1), 1) - 1;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray items = new JsonArray();
        for (JsonObject hit : hits.subList(Math.min(first, hits.size()), Math.min(first + PAGE_SIZE, hits.size()))) {
            JsonArray data = new JsonArray();
            data.add(datum("http://schema.org/url", ContentStore.string(hit, "shareUrl")));
            data.add(datum("http://schema.org/headline", ContentStore.string(hit, "name")));
            data.add(datum("http://schema.org/inLanguage", ContentStore.string(hit, "language")));
            if (hit.has("lastUpdated")) {
                data.add(datum("http://schema.org/datePublished", iso.format(new Date(hit.get("lastUpdated").getAsLong()))));
            }
            String format = String.valueOf(ContentStore.string(hit, "format"));
            if (format.endsWith(".video") || format.endsWith(".audio")) {
                data.add(datum("http://www.quarator.co.uk/search/schemas/media_type", format.substring(format.lastIndexOf('.') + 1)));
            }
            for (JsonElement element : ContentStore.array(hit, "relations")) {
                JsonObject relation = element.getAsJsonObject();
                if ("bbc.mobile.news.image".equals(ContentStore.string(relation, "primaryType"))) {
                    data.add(datum("http://www.quarator.co.uk/search/schemas/image_url",
                            baseUrl + "/ichef/320/" + ContentStore.string(relation.getAsJsonObject("content"), "id")));
                    break;
                }
            }
            JsonObject item = new JsonObject();
            item.add("data", data);
            items.add(item);
        }
        JsonObject total = new JsonObject();
        total.addProperty("name", "total_results");
        total.addProperty("value", hits.size());
        JsonArray meta = new JsonArray();
        meta.add(total);
        JsonObject collection = new JsonObject();
        collection.addProperty("version", "1.0");
        collection.add("queries", new JsonArray());
        collection.add("items", items);
        collection.add("meta", meta);
        JsonObject answer = new JsonObject();
        answer.add("collection", collection);
        return answer.toString();
    }

    private static JsonObject datum(String name, String value) {
        JsonObject datum = new JsonObject();
        datum.addProperty("name", name);
        datum.addProperty("value", value);
        return datum;
    }

    /** Topics to follow (topics.json) for topic search: the sections, and the topics whose name or alt holds q. */
    private JsonObject topics(String q) throws IOException {
        String term = q.toLowerCase(Locale.ROOT).trim();
        JsonArray results = new JsonArray();
        JsonArray sections = topicSections("topics", topic -> {
            String words = (ContentStore.string(topic, "name") + " " + ContentStore.array(topic, "alt")).toLowerCase(Locale.ROOT);
            if (words.contains(term)) {
                results.add(topic);
            }
            return entry("id", topic, null);
        });
        JsonObject answer = new JsonObject();
        answer.add("sections", sections);
        answer.add("results", results);
        return answer;
    }

    /** The follow list: each topics.json section with its topics as {contentId, name}. */
    private JsonObject following() throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("sections", topicSections("topics", topic -> entry("contentId", topic, null)));
        return answer;
    }

    /** The navigation list: one section of every index (collection) in the content, then the topics.json sections. */
    private JsonObject handrail() throws IOException {
        JsonArray indexes = new JsonArray();
        for (String id : store.ids()) {
            JsonObject item = store.item(id, baseUrl);
            if ("bbc.mobile.news.collection".equals(ContentStore.string(item, "type"))) {
                indexes.add(entry("contentId", item, "type"));
            }
        }
        JsonObject section = new JsonObject();
        section.addProperty("name", "Sections");
        section.add("items", indexes);
        JsonArray sections = new JsonArray();
        sections.add(section);
        sections.addAll(topicSections("items", topic -> entry("contentId", topic, "type")));
        JsonObject answer = new JsonObject();
        answer.add("sections", sections);
        return answer;
    }

    /** Each topics.json section as {name, LIST: [one entry a topic]}. */
    private JsonArray topicSections(String list, Function<JsonObject, JsonObject> entry) throws IOException {
        JsonArray sections = new JsonArray();
        for (JsonElement element : ContentStore.array(store.json("topics.json", baseUrl), "sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonArray entries = new JsonArray();
            for (JsonElement topic : ContentStore.array(section, "topics")) {
                entries.add(entry.apply(topic.getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("name", section.get("name"));
            out.add(list, entries);
            sections.add(out);
        }
        return sections;
    }

    /** The locator's search (locator.json): the place nearest the position within the radius, in the results form. */
    private JsonObject locations(double latitude, double longitude) throws IOException {
        JsonObject locator = store.json("locator.json", baseUrl);
        JsonObject nearest = null;
        double nearestKm = locator.get("radiusKm").getAsDouble();
        for (JsonElement element : ContentStore.array(locator, "places")) {
            JsonObject place = element.getAsJsonObject();
            double km = kilometres(latitude, longitude, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            if (km <= nearestKm) {
                nearest = place;
                nearestKm = km;
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonObject result = entry("id", nearest, "container");
            result.addProperty("distance", nearestKm);
            results.add(result);
        }
        JsonObject list = new JsonObject();
        list.add("results", results);
        return response("results", list);
    }

    /** The news regions of the place with this id (locator.json), each named as its index in the content, in the details form. */
    private JsonObject regions(String locationId) throws IOException {
        JsonArray details = new JsonArray();
        for (JsonElement element : ContentStore.array(store.json("locator.json", baseUrl), "places")) {
            if (locationId.equals(ContentStore.string(element.getAsJsonObject(), "id"))) {
                for (JsonElement region : ContentStore.array(element.getAsJsonObject(), "regions")) {
                    JsonObject index = store.item(region.getAsString(), baseUrl);
                    JsonObject data = new JsonObject();
                    data.add("name", index.get("name"));
                    data.add("language", index.get("language"));
                    JsonObject detail = new JsonObject();
                    detail.addProperty("detailType", "news-region");
                    detail.add("externalId", index.get("id"));
                    detail.add("data", data);
                    details.add(detail);
                }
            }
        }
        return response("details", details);
    }

    /** {"response": {NAME: value}}, the locator's answer. */
    private static JsonObject response(String name, JsonElement value) {
        JsonObject response = new JsonObject();
        response.add(name, value);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer;
    }

    /** Great-circle distance in kilometres. */
    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** {ID_NAME: id, name[, type]} from a topic or item. */
    private static JsonObject entry(String idName, JsonObject from, String type) {
        JsonObject entry = new JsonObject();
        entry.add(idName, from.get("id"));
        entry.add("name", from.get("name"));
        if (type != null && from.has(type)) {
            entry.add(type, from.get(type));
        }
        return entry;
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type + (type.startsWith("image/") ? "" : "; charset=utf-8"));
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
