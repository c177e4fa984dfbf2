// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.echo.delegate.ati; it keeps the hits instead of sending them.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Builds hits from its persistent parameters plus each hit's own, and keeps them: as sent, or
 * stored offline by the offline mode (always: every hit; required: none, as the stand-in has no
 * network to miss; never: none).
 */
public class Tracker {

    public enum OfflineMode { never, required, always }

    private final Map<String, Object> configuration;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();
    private final List<Map<String, String>> offlineHits = new ArrayList<>();
    private final Players players = new Players();
    private OfflineMode offlineMode = OfflineMode.never;
    private String sessionId;

    Tracker(HashMap<String, Object> configuration) {
        this.configuration = new HashMap<>(configuration);
    }

    public Players Players() {
        return players;
    }

    public synchronized void setConfig(String key, Object value) {
        configuration.put(key, value);
    }

    public synchronized void setParam(String key, String value) {
        parameters.put(key, value);
    }

    public synchronized void removeParam(String key) {
        parameters.remove(key);
    }

    public synchronized void setOfflineMode(OfflineMode mode) {
        offlineMode = mode;
    }

    public synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * The next hit starts a new session.
     */
    public synchronized void endSession() {
        sessionId = null;
    }

    public synchronized void sendHit(Map<String, String> hitParameters) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("domain", String.valueOf(configuration.get("domain")));
        hit.put("log", String.valueOf(configuration.get("logSSL")));
        hit.put("session", getSessionId());
        hit.putAll(parameters);
        if (hitParameters != null) {
            hit.putAll(hitParameters);
        }
        if (offlineMode == OfflineMode.always) {
            offlineHits.add(hit);
        } else {
            sentHits.add(hit);
        }
    }

    public synchronized void sendOfflineHits() {
        sentHits.addAll(offlineHits);
        offlineHits.clear();
    }

    public synchronized void deleteOfflineHits() {
        offlineHits.clear();
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(sentHits));
    }

    /**
     * The media players of this tracker.
     */
    public class Players {

        public MediaPlayer add() {
            return new MediaPlayer(Tracker.this);
        }
    }
}
