/*
 * Fills the dependency fields of a HeadlineViewWidgetProvider from six javax.inject Provider
 * objects, implementing Dagger's MembersInjector. The static create method captures the providers,
 * and injectMembers later asks each one for a value and hands it to a static setter that writes
 * one field on the target. The setters are public static, so they can also be called one at a time
 * without an injector instance. Because each setter assigns a field of HeadlineViewWidgetProvider
 * directly, those fields must stay visible to code in this package.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class HeadlineViewWidgetProvider_MembersInjector implements MembersInjector<HeadlineViewWidgetProvider> {
    /**
     * One Provider per injected field; each is queried only when injectMembers runs, never at
     * construction.
     */
    private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;
    private final Provider<DefaultContentProvider> defaultContentProviderProvider;
    private final Provider<FollowedItemManager> followedItemManagerProvider;
    private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
    private final Provider<FeatureSetProvider> featureSetProviderProvider;
    private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

    /**
     * Only stores the providers; nothing is resolved yet, so a binding that fails only fails
     * later, at injection time.
     */
    private HeadlineViewWidgetProvider_MembersInjector(Provider<AppConfigurationProvider> appConfigurationProviderProvider, Provider<DefaultContentProvider> defaultContentProviderProvider, Provider<FollowedItemManager> followedItemManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<FeatureSetProvider> featureSetProviderProvider, Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
        this.appConfigurationProviderProvider = appConfigurationProviderProvider;
        this.defaultContentProviderProvider = defaultContentProviderProvider;
        this.followedItemManagerProvider = followedItemManagerProvider;
        this.itemFetcherProvider = itemFetcherProvider;
        this.featureSetProviderProvider = featureSetProviderProvider;
        this.screenLauncherProvider = screenLauncherProvider;
    }

    /**
     * The only way to obtain an instance; the argument order must match the constructor's, since
     * several parameters are of the same Provider type.
     */
    public static MembersInjector<HeadlineViewWidgetProvider> create(Provider<AppConfigurationProvider> appConfigurationProviderProvider, Provider<DefaultContentProvider> defaultContentProviderProvider, Provider<FollowedItemManager> followedItemManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<FeatureSetProvider> featureSetProviderProvider, Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
        return new HeadlineViewWidgetProvider_MembersInjector(appConfigurationProviderProvider, defaultContentProviderProvider, followedItemManagerProvider, itemFetcherProvider, featureSetProviderProvider, screenLauncherProvider);
    }

    /**
     * Calls get() on each provider once per call, in field order, so a widget that is injected
     * twice receives whatever each binding returns on the second request.
     */
    @Override
    public void injectMembers(HeadlineViewWidgetProvider instance) {
        injectAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
        injectDefaultContentProvider(instance, defaultContentProviderProvider.get());
        injectFollowedItemManager(instance, followedItemManagerProvider.get());
        injectItemFetcher(instance, itemFetcherProvider.get());
        injectFeatureSetProvider(instance, featureSetProviderProvider.get());
        injectScreenLauncher(instance, screenLauncherProvider.get());
    }

    public static void injectAppConfigurationProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, AppConfigurationProvider appConfigurationProvider) {
        headlineViewWidgetProvider.appConfigurationProvider = appConfigurationProvider;
    }

    /**
     * The target field is named contentProvider, not defaultContentProvider, so renaming either
     * side needs both updated.
     */
    public static void injectDefaultContentProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, DefaultContentProvider defaultContentProvider) {
        headlineViewWidgetProvider.contentProvider = defaultContentProvider;
    }

    public static void injectFollowedItemManager(HeadlineViewWidgetProvider headlineViewWidgetProvider, FollowedItemManager followedItemManager) {
        headlineViewWidgetProvider.followedItemManager = followedItemManager;
    }

    public static void injectItemFetcher(HeadlineViewWidgetProvider headlineViewWidgetProvider, ItemFetcher<ItemContent> itemFetcher) {
        headlineViewWidgetProvider.itemFetcher = itemFetcher;
    }

    public static void injectFeatureSetProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, FeatureSetProvider featureSetProvider) {
        headlineViewWidgetProvider.featureSetProvider = featureSetProvider;
    }

    /**
     * Writes the field named launcher on the widget.
     */
    public static void injectScreenLauncher(HeadlineViewWidgetProvider headlineViewWidgetProvider, ScreenLauncherContract.Launcher launcher) {
        headlineViewWidgetProvider.launcher = launcher;
    }
}
