/*
 * Answers analytics configuration queries from shared preferences, asking the AsyncInitialiser for
 * the accessor on every call and reading one key with a fixed default.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

public class PreferencesAnalyticsProvider implements AnalyticsConfigurationProvider {

    private final AsyncInitialiser<SharedPreferencesAccessor> preferencesInitialiser;

    PreferencesAnalyticsProvider(final AsyncInitialiser<SharedPreferencesAccessor> preferencesInitialiser) {
        this.preferencesInitialiser = preferencesInitialiser;
    }

    @Override
    public String getAnalyticsId() {
        // An unset site key yields "test".
        return preferencesInitialiser.get().getString(R.string.pref_key_internal_analytics_site, "test");
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Off unless the override key has been stored as true.
        return preferencesInitialiser.get().getBoolean(R.string.pref_key_internal_override_analytics_site, false);
    }

    @Override
    public boolean isTrackingEnabled() {
        // On by default; only a stored false under the allow-analytics key turns tracking off.
        return preferencesInitialiser.get().getBoolean(R.string.pref_key_allow_analytics, true);
    }
}
