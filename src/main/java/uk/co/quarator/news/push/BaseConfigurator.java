/*
 * Implements the service's configurator. Registration and enabled state come straight from the
 * push provider, while the notification and sound switches are written to the configuration store
 * under the keys that AndroidNAndBelowConfiguration reads. isLegacyPlatform is the inverse of the
 * version helper's Oreo check.
 */
package uk.co.quarator.news.push;

class BaseConfigurator implements PushService.InternalConfigurator {
    private final PushProvider provider;
    private final PushService.ConfigurationStore store;
    private final AndroidVersionHelper versionHelper;

    BaseConfigurator(PushProvider provider, PushService.ConfigurationStore store, AndroidVersionHelper versionHelper) {
        this.provider = provider;
        this.store = store;
        this.versionHelper = versionHelper;
    }

    @Override public boolean isRegistered() {
        return provider.isRegistered();
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        store.putBoolean(R.string.pref_key_push_notifications, enabled);
    }

    @Override
    public boolean isEnabled() {
        return provider.isEnabled();
    }

    @Override
    public void setSoundEnabled(boolean value) {
        store.putBoolean(R.string.pref_key_push_notifications_sound, value);
    }

    @Override
    public boolean isLegacyPlatform() {
        return !versionHelper.isOreoOrLater();
    }
}
