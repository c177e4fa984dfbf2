/*
 * Runs the content server over real HTTP and reads two of its answers as JSON through a small
 * helper. The policy's content href is the server's own base URL plus a "{cps_id}" template, so
 * content requests come back to the same server, and the front-page index read from it is checked
 * for its first relation.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job: the content-server stand-in answers the policy and an index from the content folder. */
public class ContentServerTest {

    @Test
    public void servesPolicyAndIndexFromContent() throws Exception {
        try (ContentServer server = ContentServer.start()) {
            // The request carries flavour and version parameters; only the content endpoint's href
            // is checked.
            JsonObject policy = get(server.baseUrl() + "/policy?flavour=X&version=5.13.0");
            assertEquals(server.baseUrl() + "/content{cps_id}",
                    policy.getAsJsonObject("endpoints").getAsJsonObject("content").get("href").getAsString());

            JsonObject index = get(server.baseUrl() + "/content/cps/news/front_page");
            // The first entry of the index's relations array holds the article summary under
            // "content".
            JsonObject first = index.getAsJsonArray("relations").get(0).getAsJsonObject().getAsJsonObject("content");
            assertEquals("Harbour Town opens its new sea wall", first.get("name").getAsString());
            assertTrue("index entries carry no body", !first.has("body"));
        }
    }

    /**
     * Fails the test on any status other than 200 before reading, then decodes the whole body as
     * UTF-8 and requires a JSON object at the top level.
     */
    private static JsonObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
