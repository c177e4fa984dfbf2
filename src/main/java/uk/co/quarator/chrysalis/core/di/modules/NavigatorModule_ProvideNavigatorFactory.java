package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

/**
 * Unscoped. The module receives a BaseNavigator<Link> and returns a
 * Navigator<Link>. The type argument is part of both binding keys, so changing it on one
 * side breaks the match.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorModule_ProvideNavigatorFactory implements Factory<Navigator<Link>> {
  public final Provider<BaseNavigator<Link>> navigatorProvider;

  public NavigatorModule_ProvideNavigatorFactory(
      Provider<BaseNavigator<Link>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator<Link> get() {
    return provideNavigator(navigatorProvider.get());
  }

  public static NavigatorModule_ProvideNavigatorFactory create(
      Provider<BaseNavigator<Link>> navigatorProvider) {
    return new NavigatorModule_ProvideNavigatorFactory(navigatorProvider);
  }

  public static Navigator<Link> provideNavigator(
      BaseNavigator<Link> navigator) {
    // A null navigator from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideNavigator(navigator));
  }
}
