/*
 * Dagger factory that supplies NavigationItemManager. It holds one provider per dependency, and
 * each get() call resolves all four, then passes the values to the module's static provide method.
 * The class keeps no instance between calls: every get() goes through the module method, which
 * constructs a new manager. A null result from that method is turned into an immediate exception
 * rather than being handed to the caller.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationItemModule_ProvideNavigationItemManagerFactory implements Factory<NavigationItemManager> {
    private final Provider<DefaultContentProvider> defaultContentProvider;

    private final Provider<NavigationUnitFactory> navigationUnitFactory;

    private final Provider<FollowManager> followManager;

    private final Provider<FeatureSetProvider> featureSetProvider;

    public NavigationItemModule_ProvideNavigationItemManagerFactory(Provider<DefaultContentProvider> defaultContentProvider, Provider<NavigationUnitFactory> navigationUnitFactory, Provider<FollowManager> followManager, Provider<FeatureSetProvider> featureSetProvider) {
        this.defaultContentProvider = defaultContentProvider;
        this.navigationUnitFactory = navigationUnitFactory;
        this.followManager = followManager;
        this.featureSetProvider = featureSetProvider;
    }

    /**
     * Resolves the providers in parameter order (content provider, unit factory, follow manager,
     * feature set), then delegates to the proxy method.
     */
    @Override
    public NavigationItemManager get() {
        return proxyProvideNavigationItemManager(defaultContentProvider.get(), navigationUnitFactory.get(), followManager.get(), featureSetProvider.get());
    }

    /**
     * Only wraps the given providers; none of them is resolved until get() is called.
     */
    public static NavigationItemModule_ProvideNavigationItemManagerFactory create(Provider<DefaultContentProvider> defaultContentProvider, Provider<NavigationUnitFactory> navigationUnitFactory, Provider<FollowManager> followManager, Provider<FeatureSetProvider> featureSetProvider) {
        return new NavigationItemModule_ProvideNavigationItemManagerFactory(defaultContentProvider, navigationUnitFactory, followManager, featureSetProvider);
    }

    /**
     * Accepts the unit factory as Object and casts it back, so any other type fails with a
     * ClassCastException. checkNotNull throws a NullPointerException carrying the given message if
     * the module method returns null.
     */
    public static NavigationItemManager proxyProvideNavigationItemManager(DefaultContentProvider defaultContentProvider, Object navigationUnitFactory, FollowManager followManager, FeatureSetProvider featureSetProvider) {
        return Preconditions.checkNotNull(NavigationItemModule.provideNavigationItemManager(defaultContentProvider, (NavigationUnitFactory) navigationUnitFactory, followManager, featureSetProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
