/*
 * Fills GenericItemPager's three @Inject fields. injectMembers asks each provider for a value and
 * assigns it through the matching static method, in the order image manager, prompt manager,
 * analytics service. The static methods also let a single field be set on its own. The fields are
 * written directly, so they must stay visible to this class in the same package.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericItemPager_MembersInjector implements MembersInjector<GenericItemPager> {
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<PromptManager> promptManagerProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public GenericItemPager_MembersInjector(Provider<ImageManager> imageManagerProvider,
            Provider<PromptManager> promptManagerProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        this.imageManagerProvider = imageManagerProvider;
        this.promptManagerProvider = promptManagerProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public void injectMembers(GenericItemPager instance) {
        // get() runs on every injection, so whether fragments share an instance depends on the
        // provider's scope, not on this class.
        injectImageManager(instance, imageManagerProvider.get());
        injectPromptManager(instance, promptManagerProvider.get());
        injectAnalyticsService(instance, analyticsServiceProvider.get());
    }

    public static void injectImageManager(final GenericItemPager instance, final ImageManager imageManager) {
        instance.imageManager = imageManager;
    }

    public static void injectPromptManager(final GenericItemPager instance, final PromptManager promptManager) {
        instance.promptManager = promptManager;
    }

    public static void injectAnalyticsService(final GenericItemPager instance, final AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }
}
