// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.echo.delegate.ati; it keeps the hits instead of sending them.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the av hits of one player: each carries the current content's parameters and the action.
 */
public class MediaPlayer {

    private final Tracker tracker;
    private final Map<String, String> content = new HashMap<>();

    MediaPlayer(Tracker tracker) {
        this.tracker = tracker;
    }

    public synchronized void setContent(Map<String, String> parameters) {
        content.clear();
        content.putAll(parameters);
    }

    public synchronized void setContentParam(String key, String value) {
        content.put(key, value);
    }

    public synchronized void removeContent() {
        content.clear();
    }

    public synchronized void sendAction(String action, Map<String, String> parameters) {
        Map<String, String> hit = new HashMap<>(content);
        if (parameters != null) {
            hit.putAll(parameters);
        }
        hit.put("a", action);
        tracker.sendHit(hit);
    }
}
