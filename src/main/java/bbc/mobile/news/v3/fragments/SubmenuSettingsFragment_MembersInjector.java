/*
 * Fills the three injected fields of SubmenuSettingsFragment from providers. injectMembers calls
 * get() on each provider once per injection, in this order: app configuration, analytics
 * configuration, screen launcher. The static methods set a single field each and can be called on
 * their own. The fragment calls for this injection through AndroidInjection in onAttach, before
 * its preferences are wired.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class SubmenuSettingsFragment_MembersInjector implements MembersInjector<SubmenuSettingsFragment> {
    private final Provider<AppConfigurationProvider> appConfigProvider;
    private final Provider<AnalyticsConfigurationProvider> analyticsConfigProvider;
    private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

    /**
     * Keeps the providers as given; none is called until injectMembers runs.
     */
    public SubmenuSettingsFragment_MembersInjector(Provider<AppConfigurationProvider> appConfigProvider,
            Provider<AnalyticsConfigurationProvider> analyticsConfigProvider,
            Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
        this.appConfigProvider = appConfigProvider;
        this.analyticsConfigProvider = analyticsConfigProvider;
        this.screenLauncherProvider = screenLauncherProvider;
    }

    @Override
    public void injectMembers(SubmenuSettingsFragment instance) {
        // Each call asks its provider again, so whether instances are shared depends on how each
        // provider is scoped.
        injectAppConfig(instance, appConfigProvider.get());
        injectAnalyticsConfig(instance, analyticsConfigProvider.get());
        injectScreenLauncher(instance, screenLauncherProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectAppConfig(final SubmenuSettingsFragment instance, final AppConfigurationProvider appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectAnalyticsConfig(final SubmenuSettingsFragment instance, final AnalyticsConfigurationProvider analyticsConfig) {
        instance.analyticsConfig = analyticsConfig;
    }

    public static void injectScreenLauncher(final SubmenuSettingsFragment instance, final ScreenLauncherContract.Launcher screenLauncher) {
        instance.screenLauncher = screenLauncher;
    }
}
