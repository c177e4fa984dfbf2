// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship;

/** The push platform the device uses. */
public enum Platform {
    ANDROID,
    AMAZON,
    UNKNOWN
}
