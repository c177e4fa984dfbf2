// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

import android.os.Bundle;

/**
 * A push as it arrives: the extras bundle of the message.
 */
public final class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_STYLE = "com.urbanairship.style";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    /** The notification style as JSON, or null. */
    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }
}
