package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

public final class WidgetConfigureActivity_MembersInjector implements MembersInjector<WidgetConfigureActivity> {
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
