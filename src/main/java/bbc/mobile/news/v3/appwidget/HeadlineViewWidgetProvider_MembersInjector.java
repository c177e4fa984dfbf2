package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Static setters that write each dependency straight into the provider's fields, so those fields
 * must stay visible to this package; renaming a field means changing its setter.
 */
public final class HeadlineViewWidgetProvider_MembersInjector implements MembersInjector<HeadlineViewWidgetProvider> {
    public static void injectAppConfigurationProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, AppConfigurationProvider appConfigurationProvider) {
        headlineViewWidgetProvider.appConfigurationProvider = appConfigurationProvider;
    }

    public static void injectDefaultContentProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, DefaultContentProvider defaultContentProvider) {
        headlineViewWidgetProvider.defaultContentProvider = defaultContentProvider;
    }

    public static void injectFollowedItemManager(HeadlineViewWidgetProvider headlineViewWidgetProvider, FollowedItemManager followedItemManager) {
        headlineViewWidgetProvider.followedItemManager = followedItemManager;
    }

    /**
     * The fetcher is typed to ItemContent to match the provider's field; a fetcher of another
     * content type will not compile here.
     */
    public static void injectItemFetcher(HeadlineViewWidgetProvider headlineViewWidgetProvider, ItemFetcher<ItemContent> itemFetcher) {
        headlineViewWidgetProvider.itemFetcher = itemFetcher;
    }

    public static void injectFeatureSetProvider(HeadlineViewWidgetProvider headlineViewWidgetProvider, FeatureSetProvider featureSetProvider) {
        headlineViewWidgetProvider.featureSetProvider = featureSetProvider;
    }

    /**
     * The launcher is stored in the field named screenLauncher, not launcher.
     */
    public static void injectScreenLauncher(HeadlineViewWidgetProvider headlineViewWidgetProvider, ScreenLauncherContract.Launcher launcher) {
        headlineViewWidgetProvider.screenLauncher = launcher;
    }
}
