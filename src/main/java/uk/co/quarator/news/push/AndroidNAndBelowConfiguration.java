/*
 * Reads the stored push notification and sound preferences used on the legacy platform. Both
 * default to true until a value is stored, and BaseConfigurator writes these same two keys.
 */
package uk.co.quarator.news.push;

class AndroidNAndBelowConfiguration implements PushService.LegacyConfigurator {
  private final PushService.ConfigurationStore configStore;

  AndroidNAndBelowConfiguration(PushService.ConfigurationStore configStore) {
    this.configStore = configStore;
  }

  @Override
  public boolean isNotificationsEnabled() {
    return configStore.getBoolean(R.string.pref_key_push_notifications, true);
  }

  @Override
  public boolean isSoundEnabled() {
    return configStore.getBoolean(R.string.pref_key_push_notifications_sound, true);
  }
}
