/*
 * Reads test-mode push settings from the configuration store. The FCM id, notification client key,
 * secret and tag are strings that read as null when unset, and the impersonation flag defaults to
 * false. Test mode counts as enabled only when its switch is on and all four strings are stored.
 */
package uk.co.quarator.news.push;

import androidx.annotation.StringRes;

class TestModeConfigurator implements PushService.TestConfigurator {
    private final PushService.ConfigurationStore store;

    TestModeConfigurator(PushProvider pushProvider, PushService.ConfigurationStore configurationStore) {
        this.store = configurationStore;
    }

    @Override
    public String getFcmId() {
        return getResourceString(R.string.pref_key_fcm_id);
    }

    @Override
    public String getNotificationClientKey() {
        return getResourceString(R.string.pref_key_notification_client_key);
    }

    @Override
    public boolean isImpersonatingAndroidN() {
        return store.getBoolean(R.string.pref_key_push_impersonate_android_n, false);
    }

    @Override
    public String getNotificationSecret() {
        return getResourceString(R.string.pref_key_notification_secret);
    }

    @Override
    public boolean isTestModeEnabled() {
        // The switch is checked first, so when it is off no string lookups happen. For example,
        // with the switch on but no secret stored, the result is false.
        return store.getBoolean(R.string.pref_key_internal_enable_push_notifications, false) &&
                getNotificationClientKey() != null &&
                getNotificationSecret() != null &&
                getFcmId() != null &&
                getNotificationTag() != null;
    }

    /**
     * Public but not part of TestConfigurator; in this class it is used only by the test mode
     * check.
     */
    public String getNotificationTag() {
        return getResourceString(R.string.pref_key_notification_tag);
    }

    private String getResourceString(@StringRes int key) {
        // The null default makes an unset preference read as null, which isTestModeEnabled treats
        // as missing.
        return store.getString(key, null);
    }
}
