/*
 * Registers the Dagger bindings for preference-backed providers. A single @Singleton
 * AsyncInitialiser wraps the creation of a SharedPreferencesAccessor over the app's default shared
 * preferences, and both provider bindings are built on that initialiser. The two provider methods
 * carry no scope, so each injection gets a new wrapper around the same initialiser.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.Provides;

import java.util.concurrent.Callable;

import javax.inject.Singleton;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

@dagger.Module
public abstract class PreferencesProviderModule {

    @Provides
    @Singleton
    static AsyncInitialiser<SharedPreferencesAccessor> provideSharedPreferencesAccessor(final Context context) {
        return new AsyncInitialiser<>(new Callable<SharedPreferencesAccessor>() {
            @Override
            public SharedPreferencesAccessor call() throws Exception {
                // Not run here: this body executes only when AsyncInitialiser invokes the
                // Callable.
                return new SharedPreferencesAccessor(context, PreferenceManager.getDefaultSharedPreferences(context));
            }
        }, true);
    }

    @Provides
    static PreferencesProvider provideMenuStateProvider(final AsyncInitialiser<SharedPreferencesAccessor> initialiser, final CommonNetworkUtil networkUtil) {
        return new SharedPreferencesProvider(initialiser, networkUtil);
    }

    @Provides
    static AnalyticsConfigurationProvider provideAnalyticsConfigurationProvider(final AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
        return new PreferencesAnalyticsProvider(initialiser);
    }
}
