// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.analytics;

/**
 * Whether the SDK may gather analytics events (none are sent by this stand-in).
 */
public final class Analytics {
    private volatile boolean enabled;

    public Analytics(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
