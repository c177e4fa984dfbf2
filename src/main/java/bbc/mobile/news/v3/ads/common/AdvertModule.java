/*
 * Supplies the advertising dependencies to a Dagger graph through static @Provides methods, each
 * of which builds a new object on every call with no state shared between them. The bindings
 * return inert or fixed values: the ad unit and ad view lookups return null, the configuration
 * wraps a null argument, and every status flag reads one BuildConfig constant. Only
 * provideAdDataHelper takes inputs, so Dagger resolves the ad unit and configuration bindings
 * before building it.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.ads.common.config.AdvertConfiguration;
import bbc.mobile.news.v3.ads.common.interstitials.InterstitialAdvertManager;
import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.ads.common.widget.FragmentAdvertHelper;
import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.ads.widget.AdViewProvider;
import bbc.mobile.news.v3.common.ads.widget.AdViewProviderFactory;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;

import dagger.Provides;

/**
 * The class is abstract and holds only static provider methods, so Dagger calls them directly
 * without ever creating a module instance.
 */
@dagger.Module
public abstract class AdvertModule {
    @Provides
    static NewstreamAdProvider provideNewstreamAdProvider() {
        return new NoopNewstreamAdProvider();
    }

    @Provides
    static AdDataHelper provideAdDataHelper(AdUnitProvider adUnitProvider,
                                            AdvertConfigurationProvider configuration) {
        // Both arguments come from this module's own bindings below, so the helper receives the
        // null-returning ad unit provider and the configuration wrapper.
        return new AdDataHelper(adUnitProvider, configuration);
    }

    @Provides
    static AdUnitProvider provideAdUnitProvider() {
        // Both overloads ignore their arguments and return null, so a caller asking for an ad unit
        // id always gets null.
        return new AdUnitProvider() {
            public String getAdUnitId(boolean isTablet, String[] types) {
                return null;
            }

            public String getAdUnitId(boolean isTablet) {
                return null;
            }
        };
    }

    @Provides
    static AdViewProviderFactory provideAdViewProviderFactory() {
        // getAdViewProvider returns null, so no AdViewProvider is ever supplied through this
        // factory.
        return new AdViewProviderFactory() {
            public AdViewProvider getAdViewProvider() {
                return null;
            }
        };
    }

    @Provides
    static AdvertConfigurationProvider provideAdvertConfiguration() {

        return new AdvertConfigurationProvider() {
            @Override
            public AdvertConfigurationInterface getAdvertConfiguration() {
                // A new AdvertConfiguration built from null is returned on every call, so two
                // calls never return the same instance.
                return new AdvertConfiguration(null);
            }

            // getAdvertConfiguration rebuilds its result on every call, so there is no cached
            // state for reload to refresh.
            public void reload() {

            }
        };
    }

    @Provides
    static AdvertStatusProvider provideAdvertStatusProvider() {
        // All five flags return the same BuildConfig.HAS_ADVERT_SETTINGS constant, which
        // BuildConfig sets to false, so every ad category reports as disabled together.
        return new AdvertStatusProvider() {
            public boolean getAdsEnabled() {
                return BuildConfig.HAS_ADVERT_SETTINGS;
            }

            @Override
            public boolean getIndexAdsEnabled() {
                return BuildConfig.HAS_ADVERT_SETTINGS;
            }

            public boolean getArticleAdsEnabled() {
                return BuildConfig.HAS_ADVERT_SETTINGS;
            }

            public boolean getVideoPreRollAdsEnabled() {
                return BuildConfig.HAS_ADVERT_SETTINGS;
            }

            public boolean getInterstitialAdsEnabled() {
                return BuildConfig.HAS_ADVERT_SETTINGS;
            }

        };
    }

    @Provides
    static FragmentAdvertHelperInterface provideFragmentAdvertHelper() {
        return new FragmentAdvertHelper();
    }

    @Provides
    static InterstitialAdvertManagerInterface provideInterstitialAdvertManager() {
        return new InterstitialAdvertManager();
    }

    @Provides
    static InterstitialManager provideInterstitialManager() {
        return new InterstitialManager();
    }
}
