/*
 * Exposes a BaseNavigator for UIDestination as the Navigator<UIDestination> binding by passing it
 * through the NavigatorModule instance's provider method. get() resolves the base navigator on
 * each call, and the static method checks that the module's result is not null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;

/**
 * With no scope recorded, each get() asks the navigator provider again and calls the module again;
 * no result is kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorModule_ProvideSystemUINavigatorFactory implements Factory<Navigator<UIDestination>> {
  public final Provider<BaseNavigator<UIDestination>> navigatorProvider;

  public NavigatorModule_ProvideSystemUINavigatorFactory(
      Provider<BaseNavigator<UIDestination>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator<UIDestination> get() {
    return provideSystemUINavigator(navigatorProvider.get());
  }

  public static NavigatorModule_ProvideSystemUINavigatorFactory create(
      Provider<BaseNavigator<UIDestination>> navigatorProvider) {
    return new NavigatorModule_ProvideSystemUINavigatorFactory(navigatorProvider);
  }

  public static Navigator<UIDestination> provideSystemUINavigator(
      BaseNavigator<UIDestination> navigator) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideSystemUINavigator(navigator));
  }
}
