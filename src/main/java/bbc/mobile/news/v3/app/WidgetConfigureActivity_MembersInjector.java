/*
 * Fills the three injected fields of the widget configuration activity. Each instance holds one
 * provider per field. injectMembers fetches a value from each in turn (default content, then
 * endpoint, then navigation items) and hands it to the static setter for that field, which writes
 * the package-private field directly.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetConfigureActivity_MembersInjector implements MembersInjector<WidgetConfigureActivity> {
    private final Provider<DefaultContentProvider> defaultContentProviderProvider;

    private final Provider<EndpointProvider> endpointProviderProvider;

    private final Provider<NavigationItemManager> navigationItemManagerProvider;

    /**
     * Providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public WidgetConfigureActivity_MembersInjector(
            Provider<DefaultContentProvider> defaultContentProviderProvider,
            Provider<EndpointProvider> endpointProviderProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider) {
        this.defaultContentProviderProvider = defaultContentProviderProvider;
        this.endpointProviderProvider = endpointProviderProvider;
        this.navigationItemManagerProvider = navigationItemManagerProvider;
    }

    public static MembersInjector<WidgetConfigureActivity> create(
            Provider<DefaultContentProvider> defaultContentProviderProvider,
            Provider<EndpointProvider> endpointProviderProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider) {
        return new WidgetConfigureActivity_MembersInjector(defaultContentProviderProvider, endpointProviderProvider, navigationItemManagerProvider);
    }

    /**
     * Reached through AndroidInjection.inject at the top of the activity's onCreate. That call
     * comes before the adapter that reads the default content and navigation fields is built.
     */
    @Override
    public void injectMembers(WidgetConfigureActivity instance) {
        setDefaultContentProvider(instance, defaultContentProviderProvider.get());
        setEndpointProvider(instance, endpointProviderProvider.get());
        setNavigationItemManager(instance, navigationItemManagerProvider.get());
    }

    /**
     * Each setter stores its argument as is, null included, and can be called on its own without
     * an injector instance.
     */
    public static void setDefaultContentProvider(WidgetConfigureActivity instance, DefaultContentProvider defaultContentProvider) {
        instance.defaultContentProvider = defaultContentProvider;
    }

    public static void setEndpointProvider(WidgetConfigureActivity instance, EndpointProvider endpointProvider) {
        instance.endpointProvider = endpointProvider;
    }

    public static void setNavigationItemManager(WidgetConfigureActivity instance, NavigationItemManager navigationItemManager) {
        instance.navigationItemManager = navigationItemManager;
    }
}
