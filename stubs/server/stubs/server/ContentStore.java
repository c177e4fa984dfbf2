package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the content servers' data: reads the content folder (items/, topics.json, policy.json, layout.json)
 * and answers lookups, with the server's own address put in place of {@code @SERVER@}.
 * Items are stored once; a relation written as {@code "ref": "<item id>"} is filled with that item (less its body).
 */
final class ContentStore {

    static final String SERVER_TOKEN = "@SERVER@";
    private static final String SHARE_HOST = "http://www.news.example";
    private static final int MAX_DEPTH = 2;

    private final File root;

    ContentStore(File root) {
        this.root = root;
    }

    /** Raw text of a file in the content folder with the server address filled in, or null when there is none. */
    String text(String name, String base) throws IOException {
        if (name.contains("..")) {
            return null;
        }
        File file = new File(root, name);
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace(SERVER_TOKEN, base);
    }

    JsonObject json(String name, String base) throws IOException {
        String text = text(name, base);
        return text == null ? null : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The item with this id ("/cps/news/world-1001" or "/news/world-1001"), relations filled in; null if unknown. */
    JsonObject item(String id, String base) throws IOException {
        return item(id, base, 0);
    }

    private JsonObject item(String id, String base, int depth) throws IOException {
        JsonObject item = json("items" + path(id) + ".json", base);
        if (item == null) {
            return null;
        }
        complete(item);
        if (depth > 0) {
            item.remove("body");
        }
        JsonArray relations = new JsonArray();
        for (JsonElement element : array(item, "relations")) {
            JsonObject relation = element.getAsJsonObject();
            if (relation.has("ref")) {
                JsonObject content = depth < MAX_DEPTH ? item(relation.remove("ref").getAsString(), base, depth + 1) : null;
                if (content == null) {
                    continue;
                }
                relation.add("content", content);
            } else if (relation.has("content")) {
                fillMedia(relation.getAsJsonObject("content"), base);
            }
            relations.add(relation);
        }
        item.add("relations", relations);
        return item;
    }

    /** Fields every item carries, derived from its id where the file leaves them out. */
    private static void complete(JsonObject item) {
        String id = item.get("id").getAsString();
        String name = string(item, "name");
        putIfAbsent(item, "shortName", name);
        putIfAbsent(item, "shareUrl", SHARE_HOST + path(id));
        putIfAbsent(item, "site", "/news");
        putIfAbsent(item, "language", "en-gb");
        putIfAbsent(item, "iStatsCounter", "news" + path(id).replace('/', '.') + ".page");
        putIfAbsent(item, "urn", "urn:stand-in:" + path(id));
        putIfAbsent(item, "eTag", Integer.toHexString(item.toString().hashCode()));
        if (!item.has("analytics")) {
            item.add("analytics", new JsonArray());
        }
        if (!item.has("allowAdvertising")) {
            item.addProperty("allowAdvertising", false);
        }
    }

    /** Pictures get the address they are served at; media get their poster picture's address. */
    private static void fillMedia(JsonObject content, String base) {
        String type = string(content, "type");
        String id = string(content, "id");
        if ("bbc.mobile.news.image".equals(type) && id != null) {
            String name = string(content, "altText") == null || string(content, "altText").isEmpty() ? id : string(content, "altText");
            putIfAbsent(content, "name", name);
            putIfAbsent(content, "shortName", name);
            putIfAbsent(content, "href", base + "/ichef/" + Math.max(content.has("width") ? content.get("width").getAsInt() : 0, 240) + "/" + id);
        }
        if (!content.has("relations")) {
            content.add("relations", new JsonArray());
        }
        for (JsonElement element : array(content, "relations")) {
            JsonObject inner = element.getAsJsonObject().getAsJsonObject("content");
            if (inner != null) {
                fillMedia(inner, base);
            }
        }
    }

    /** Ids of every item in the content folder ("/cps/..."), in file order. */
    List<String> ids() {
        List<String> ids = new ArrayList<>();
        collect(new File(root, "items"), "", ids);
        return ids;
    }

    private static void collect(File dir, String prefix, List<String> ids) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, prefix + "/" + file.getName(), ids);
            } else if (file.getName().endsWith(".json")) {
                ids.add("/cps" + prefix + "/" + file.getName().substring(0, file.getName().length() - 5));
            }
        }
    }

    /** Items (not indexes) whose name, summary or body hold every word of the query, ignoring case. */
    List<JsonObject> search(String query, String base) throws IOException {
        List<JsonObject> hits = new ArrayList<>();
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String id : ids()) {
            JsonObject item = item(id, base);
            if ("bbc.mobile.news.collection".equals(string(item, "type"))) {
                continue;
            }
            String text = (string(item, "name") + " " + string(item, "summary") + " " + string(item, "body"))
                    .toLowerCase(Locale.ROOT);
            boolean all = !words[0].isEmpty();
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                hits.add(item);
            }
        }
        return hits;
    }

    /** The media relation content (video or audio) whose externalId is this media id, or null. */
    JsonObject media(String vpid, String base) throws IOException {
        for (String id : ids()) {
            JsonObject found = media(item(id, base), vpid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject media(JsonObject content, String vpid) {
        for (JsonElement element : array(content, "relations")) {
            JsonObject relation = element.getAsJsonObject();
            JsonObject inner = relation.getAsJsonObject("content");
            String type = string(relation, "primaryType");
            if (("bbc.mobile.news.video".equals(type) || "bbc.mobile.news.audio".equals(type))
                    && vpid.equals(string(inner, "externalId"))) {
                return inner;
            }
            JsonObject deeper = inner == null ? null : media(inner, vpid);
            if (deeper != null) {
                return deeper;
            }
        }
        return null;
    }

    /** "/cps/news/x", "/news/x" and the share URL "http(s)://www.news.example/news/x" (as the resolver takes it) give "/news/x". */
    static String path(String id) {
        String path = id.replaceFirst("^https?://" + java.util.regex.Pattern.quote(SHARE_HOST.substring("http://".length())), "");
        path = path.startsWith("/") ? path : "/" + path;
        return path.startsWith("/cps/") ? path.substring(4) : path;
    }

    static JsonArray array(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static void putIfAbsent(JsonObject object, String name, String value) {
        if (!object.has(name) && value != null) {
            object.addProperty(name, value);
        }
    }
}
