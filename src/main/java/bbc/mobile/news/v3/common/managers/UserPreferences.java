/*
 * Holds the user's compact-mode setting and applies one-time preference migrations. The shared
 * instance is created lazily by the Loader holder on the first getInstance call. Its constructor
 * runs each migration only while that migration's marker key is absent, then loads the stored
 * compact-mode value and builds a LocalConfiguration from the effective setting. Changes made
 * through setCompactMode are saved, announced on the EventBus and pushed into that configuration.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.DeviceUtils;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

import uk.co.quarator.localconfiguration.LocalConfiguration;

@SuppressWarnings("PMD.DataClass")
public class UserPreferences {

    private boolean compactMode;

    private LocalConfiguration localConfiguration;

    public static UserPreferences getInstance() {
        // ContextManager must hold a context before the first call, because the constructor reads
        // string resources through it.
        return Loader.instance;
    }

    public void notifyCarouselChanged(boolean persistedCarousel, String persistedAction) {
        EventBus.getInstance().post(new EventBus.MyNewsByTopicCarouselChangedEvent());
    }

    private static class Loader {
        static UserPreferences instance = new UserPreferences();
    }

    public UserPreferences() {
        String checkCompactModeKey = ContextManager.getContext().getString(R.string.pref_key_check_compact_mode);

        // The marker key is written below whether or not the stored value was true, so this block
        // runs only once.
        if (!SharedPreferencesManager.getPreferences().contains(checkCompactModeKey)) {
            // persistCompactMode writes the MyNewsByTopicCarousel flag, not the compact-mode key,
            // and posts a carousel event when that flag changes.
            if (SharedPreferencesManager.getPreferences().getBoolean(ContextManager.getContext().getString(R.string.pref_key_compact_mode), false)) {

                //if they had compact mode set to true in their preferences
                persistCompactMode(true, "");
            }

            SharedPreferencesManager.getPreferences().edit().putBoolean(checkCompactModeKey, true).apply();
        }

        String updatedBgDownloadKey = ContextManager.getContext().getString(R.string.pref_key_updated_default_bg_content_download);

        if (!SharedPreferencesManager.getPreferences().contains(updatedBgDownloadKey)) {
            // A stored sync period of exactly "10800", compared case-insensitively, is replaced
            // with the new default period resource; any other value is left as it is.
            if ((SharedPreferencesManager.getPreferences().getString(ContextManager.getContext().getString(R.string.pref_key_sync_period), ""))
                    .equalsIgnoreCase("10800")) {

                SharedPreferencesManager.getPreferences().edit().putString(ContextManager.getContext().getString(R.string.pref_key_sync_period), ContextManager.getContext().getString(R.string.new_default_bg_download_period)).apply();
            }

            // Written unconditionally, so the sync-period check never runs again.
            SharedPreferencesManager.getPreferences().edit().putBoolean(updatedBgDownloadKey, true).apply();
        }

        String compactModeKey = ContextManager.getContext().getString(R.string.pref_key_compact_mode);
        compactMode = SharedPreferencesManager.getPreferences().getBoolean(compactModeKey, false);

        // Built from the effective value, so on a tablet it starts with compact mode off.
        localConfiguration = new LocalConfiguration(isCompactModeEnabled());
    }

    public boolean isCompactModeEnabled() {
        return !DeviceUtils.isTablet() && compactMode;
    }

    public boolean isStoredCompactMode() {
        // Reads the carousel flag, not the compact-mode preference.
        return SharedPreferencesManager.isMyNewsByTopicCarousel();
    }
    public void toggleCompactMode() {
        // Flips the raw field; on a tablet setCompactMode forces it to false instead.
        setCompactMode(!compactMode, "double_tap");
    }

    public LocalConfiguration getLocalConfiguration() {
        return localConfiguration;
    }

    public void setCompactMode(boolean isOn, String action) {
        // The tablet branch changes only the in-memory field: nothing is saved, no event is posted
        // and the configuration is not updated.
        if (DeviceUtils.isTablet()) {
            //always false on tablet
            this.compactMode = false;
        } else if (isOn != this.compactMode) {
            //commit saves synchronously
            this.compactMode = isOn;
            SharedPreferencesManager.getPreferences().edit().putBoolean(ContextManager.getContext().getString(R.string.pref_key_compact_mode), this.compactMode).commit();
            // Posted after the synchronous save, so listeners that read the preference see the new
            // value.
            EventBus.getInstance().post(new EventBus.CompactModeChangedEvent());

            // On a phone this equals the new value, and notifyChanged then signals the change.
            this.localConfiguration.setCompactMode(this.isCompactModeEnabled());
            this.localConfiguration.notifyChanged();
        }
    }

    public void persistCompactMode(boolean enable, String action) {
        boolean storedCompactMode = isStoredCompactMode();

        // Only a change is written and announced, so repeated calls with the same value do
        // nothing.
        if (enable != storedCompactMode) {
            SharedPreferencesManager.setMyNewsByTopicCarousel(enable);
            notifyCarouselChanged(enable, action);

        }
    }

}
