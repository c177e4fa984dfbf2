// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.echo.delegate.ati; it keeps the hits instead of sending them.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the trackers by name.
 */
public final class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();

    private final Map<String, Tracker> trackers = new HashMap<>();

    private ATInternet() {
    }

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    /**
     * The tracker of that name, made with the given configuration the first time it is asked for.
     */
    public synchronized Tracker getTracker(String name, HashMap<String, Object> configuration) {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker(configuration);
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
