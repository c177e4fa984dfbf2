/*
 * Provides the ScreenLauncherContract.Launcher by giving ScreenLauncherModule.provideLauncher a
 * FeatureSetProvider and an AnalyticsService. Both are fetched from providers each time get()
 * runs. The factory keeps only the module and the two providers, so it does not reuse a launcher
 * across calls.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ScreenLauncherModule_ProvideLauncherFactory implements Factory<ScreenLauncherContract.Launcher> {
    private final ScreenLauncherModule module;
    /**
     * This is a Provider of FeatureSetProvider; its get() yields the FeatureSetProvider object
     * that is passed to the module.
     */
    private final Provider<FeatureSetProvider> featureSetProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public ScreenLauncherModule_ProvideLauncherFactory(ScreenLauncherModule module, Provider<FeatureSetProvider> featureSetProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        this.module = module;
        this.featureSetProvider = featureSetProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static ScreenLauncherModule_ProvideLauncherFactory create(ScreenLauncherModule module, Provider<FeatureSetProvider> featureSetProvider, Provider<AnalyticsService> analyticsServiceProvider) {
        return new ScreenLauncherModule_ProvideLauncherFactory(module, featureSetProvider, analyticsServiceProvider);
    }

    public static ScreenLauncherContract.Launcher launcher(ScreenLauncherModule instance, FeatureSetProvider featureSetProvider, AnalyticsService analyticsService) {
        // Static variant for callers that already hold the dependencies; a null launcher becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLauncher(featureSetProvider, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreenLauncherContract.Launcher get() {
        return launcher(this.module, this.featureSetProvider.get(), this.analyticsServiceProvider.get());
    }
}
