/*
 * Builds each hit URL under the object's lock and hands it to a single-thread executor, so
 * deliveries run one at a time in the order they were queued. The persistent labels, event count
 * and cached hits are shared between callers and that thread, and this class touches them only
 * inside synchronized blocks. The customer id, package name, app version and URL are public
 * fields, read each time a URL is built.
 */
package uk.co.quarator.echo.delegate.comscore;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.util.EchoDebug;

/**
 * Sends comScore hits: a GET to comScoreUrl with the persistent labels, the event's labels and
 * ns_type (view or hidden) as query parameters. With cache mode ALL every hit is kept until
 * flushCache; with OFFLINE a hit is kept when it cannot be sent.
 */
public class CSAppTag {

    public String customerId;
    public String packageName;
    public String appVersion;
    public String comScoreUrl;
    public EchoCacheMode cacheMode;

    /**
     * Insertion order is kept, so query parameters come out in the order labels were first set.
     */
    public final Map<String, String> labels = new LinkedHashMap<>();
    public final List<String> cachedHits = new ArrayList<>();
    /**
     * Counts every hit that is built, whether it is cached or sent; its value goes out as
     * ns_ap_ec.
     */
    public int eventCount = 0;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    /**
     * A null value removes the label.
     */
    public synchronized void setLabel(String name, String value) {
        if (value == null) {
            labels.remove(name);
        } else {
            labels.put(name, value);
        }
    }

    public synchronized void setLabels(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            setLabel(entry.getKey(), entry.getValue());
        }
    }

    public void view(Map<String, String> eventLabels) {
        send("view", eventLabels);
    }

    public void hidden(Map<String, String> eventLabels) {
        send("hidden", eventLabels);
    }

    public void onEnterForeground() {
        Map<String, String> event = new HashMap<>();
        event.put("ns_ap_ev", "start");
        // App start and close go out as hidden hits, so they also advance the event count.
        send("hidden", event);
    }

    public void onExitForeground() {
        Map<String, String> event = new HashMap<>();
        event.put("ns_ap_ev", "close");
        send("hidden", event);
    }

    /**
     * Forgets the event count, so the next user's hits are numbered from 1.
     */
    public synchronized void clearInternalData() {
        eventCount = 0;
    }

    public synchronized void clearCache() {
        cachedHits.clear();
    }

    public void flushCache() {
        List<String> hits;
        synchronized (this) {
            // Copies and empties the list in one locked step, so hits cached while the flush runs
            // are neither lost nor sent twice.
            hits = new ArrayList<>(cachedHits);
            cachedHits.clear();
        }
        for (String hit : hits) {
            sender.execute(() -> {
                // A hit that fails again goes back into the cache, whatever the cache mode.
                if (!deliver(hit)) {
                    synchronized (this) {
                        cachedHits.add(hit);
                    }
                }
            });
        }
    }

    private String buildUrl(String type, Map<String, String> eventLabels) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("c1", "2");
        if (customerId != null) query.put("c2", customerId);
        if (packageName != null) query.put("ns_ap_an", packageName);
        if (appVersion != null) query.put("ns_ap_ver", appVersion);
        // Later puts win: persistent labels replace the fixed c1, c2 and app fields, event labels
        // replace persistent ones, and ns_type and ns_ap_ec replace both. A replaced key keeps its
        // first position in the LinkedHashMap.
        query.putAll(labels);
        if (eventLabels != null) query.putAll(eventLabels);
        query.put("ns_type", type);
        query.put("ns_ap_ec", String.valueOf(eventCount));
        StringBuilder url = new StringBuilder(comScoreUrl == null ? "" : comScoreUrl);
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        for (Map.Entry<String, String> entry : query.entrySet()) {
            // A null value is left out of the URL entirely rather than sent as an empty parameter.
            if (entry.getValue() == null) continue;
            url.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            separator = '&';
        }
        return url.toString();
    }

    private void send(String type, Map<String, String> eventLabels) {
        String hit;
        synchronized (this) {
            // Incremented before the URL is built, so the first hit after clearInternalData
            // carries ns_ap_ec=1.
            eventCount++;
            hit = buildUrl(type, eventLabels);
            if (cacheMode == EchoCacheMode.ALL) {
                cachedHits.add(hit);
                return;
            }
        }
        sender.execute(() -> {
            // Only OFFLINE keeps a failed hit; with no mode set, the hit is dropped.
            if (!deliver(hit) && cacheMode == EchoCacheMode.OFFLINE) {
                synchronized (this) {
                    cachedHits.add(hit);
                }
            }
        });
    }

    private boolean deliver(String hit) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(hit).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status below 400, redirects included, counts as delivered; connect and read each
            // time out after 10 seconds.
            return connection.getResponseCode() < 400;
        } catch (Exception e) {
            // Bad URLs, timeouts and network errors are reported and count as a failed delivery.
            EchoDebug.reportError(e, false);
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            // UTF-8 is a charset every Java platform must support, so the fallback that returns
            // the raw value should not be reached.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
