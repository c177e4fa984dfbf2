/*
 * Dagger factory for NavigatorModule's activity-scoped BaseNavigator. It holds no state, so
 * create() returns one shared instance, while each get() calls the module and builds a new
 * navigator. This factory caches nothing itself; the ActivityScope recorded in @ScopeMetadata is
 * what limits it to one navigator per scope.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.deeplink.ui.ResolveLinkState;

@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigatorModule_ProvideBaseDeepLinkNavigatorFactory implements Factory<BaseNavigator<ResolveLinkState>> {
  @Override
  public BaseNavigator<ResolveLinkState> get() {
    return provideBaseDeepLinkNavigator();
  }

  public static NavigatorModule_ProvideBaseDeepLinkNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseNavigator<ResolveLinkState> provideBaseDeepLinkNavigator() {
    // Throws NullPointerException if the module returns null, since a @Provides method may not
    // supply null.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideBaseDeepLinkNavigator());
  }

  private static final class InstanceHolder {
    static final NavigatorModule_ProvideBaseDeepLinkNavigatorFactory INSTANCE = new NavigatorModule_ProvideBaseDeepLinkNavigatorFactory();
  }
}
