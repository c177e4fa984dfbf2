// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship;

import com.urbanairship.analytics.Analytics;

import java.util.EnumSet;
import java.util.Set;

/**
 * Which of the SDK's features the user allows; turning analytics off stops the gathering of events.
 */
public final class PrivacyManager {

    public enum Feature {
        ANALYTICS
    }

    private final Analytics analytics;
    private final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    PrivacyManager(Analytics analytics, boolean analyticsEnabled) {
        this.analytics = analytics;
        if (analyticsEnabled) {
            enabled.add(Feature.ANALYTICS);
        }
    }

    public synchronized void enable(Feature feature) {
        enabled.add(feature);
        apply();
    }

    public synchronized void disable(Feature feature) {
        enabled.remove(feature);
        apply();
    }

    public synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    private void apply() {
        analytics.setEnabled(enabled.contains(Feature.ANALYTICS));
    }
}
