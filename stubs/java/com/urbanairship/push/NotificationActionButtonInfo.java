// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

/**
 * A notification's action button (this stand-in posts none).
 */
public final class NotificationActionButtonInfo {
}
