/*
 * Fills NavDrawerFragment's three @Inject fields. injectMembers calls get() on each provider and
 * assigns the result through the matching static method, in the order default content provider,
 * navigation item manager, local news fetcher. Each static method sets one field and can also be
 * called alone. The fields are assigned directly, so they must stay visible from this package.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
    /**
     * Despite lacking the Provider suffix that the other two fields carry, this also holds a
     * provider and is read with get() in injectMembers.
     */
    private final Provider<DefaultContentProvider> defaultContentProvider;
    private final Provider<NavigationItemManager> navigationItemManagerProvider;
    /**
     * The full generic type is kept so that the Fetcher handed to the fragment has the same Empty
     * and LocalNewsState arguments as its field.
     */
    private final Provider<Fetcher<Empty, LocalNewsState>> localNewsFetcherProvider;

    public NavDrawerFragment_MembersInjector(Provider<DefaultContentProvider> defaultContentProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider,
            Provider<Fetcher<Empty, LocalNewsState>> localNewsFetcherProvider) {
        this.defaultContentProvider = defaultContentProvider;
        this.navigationItemManagerProvider = navigationItemManagerProvider;
        this.localNewsFetcherProvider = localNewsFetcherProvider;
    }

    @Override
    public void injectMembers(NavDrawerFragment instance) {
        // Each get() runs per injection, so whether fragments share one instance depends on the
        // provider's scope.
        injectDefaultContentProvider(instance, defaultContentProvider.get());
        injectNavigationItemManager(instance, navigationItemManagerProvider.get());
        injectLocalNewsFetcher(instance, localNewsFetcherProvider.get());
    }

    public static void injectDefaultContentProvider(final NavDrawerFragment instance, final DefaultContentProvider defaultContentProvider) {
        instance.defaultContentProvider = defaultContentProvider;
    }

    public static void injectNavigationItemManager(final NavDrawerFragment instance, final NavigationItemManager navigationItemManager) {
        instance.navigationItemManager = navigationItemManager;
    }

    public static void injectLocalNewsFetcher(final NavDrawerFragment instance, final Fetcher<Empty, LocalNewsState> localNewsFetcher) {
        instance.localNewsFetcher = localNewsFetcher;
    }
}
