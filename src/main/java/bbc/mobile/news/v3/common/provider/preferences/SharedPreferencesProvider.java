/*
 * Reads autoplay and background sync-period settings from shared preferences, fetching the
 * accessor from the AsyncInitialiser on every call, with isEnabled also checking the current
 * connection type.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class SharedPreferencesProvider implements PreferencesProvider{

    private final AsyncInitialiser<SharedPreferencesAccessor> preferencesInitialiser;
    private final CommonNetworkUtil networkUtil;

    SharedPreferencesProvider(final AsyncInitialiser<SharedPreferencesAccessor> preferencesInitialiser, final CommonNetworkUtil networkUtil){
        this.preferencesInitialiser = preferencesInitialiser;
        this.networkUtil = networkUtil;
    }

    @Override
    public boolean isEnabled() {
        // Stored as a string: unset gives "0", and a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int autoplayPref = Integer.valueOf(preferencesInitialiser.get().getString(R.string.pref_key_autoplay, "0"));
        // Value 2 always enables autoplay and 1 only on Wi-Fi, so 1 on a non-Wi-Fi connection
        // returns false, as do 0 and any other number.
        return (autoplayPref == 1 && networkUtil.getConnectionType() == CommonNetworkUtil.ConnectionType.CONNECTION_WIFI)
                || autoplayPref == 2;
    }

    @Override
    public String getValue() {
        return preferencesInitialiser.get().getStringWithFallback(R.string.pref_key_sync_period,
                R.string.new_default_bg_download_period);
    }
}
