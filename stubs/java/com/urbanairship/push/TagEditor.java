// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

/**
 * Collects tag changes; apply() hands them to the push manager at once.
 */
public final class TagEditor {
    private final PushManager pushManager;
    private boolean clear;

    TagEditor(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    public TagEditor clear() {
        clear = true;
        return this;
    }

    public void apply() {
        if (clear) {
            clear = false;
            pushManager.setTags(new java.util.HashSet<String>());
        }
    }
}
