/*
 * Supplies the app-wide BaseNavigator<UIDestination>: get() and the static
 * provideSystemUIBaseNavigator both call NavigatorModule's provider, which makes a new
 * BaseNavigator each time, and reject a null result. The Singleton scope metadata makes the
 * component keep the first one, so it stays apart from the Link navigator, and create() returns
 * one shared factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigatorModule_ProvideSystemUIBaseNavigatorFactory implements Factory<BaseNavigator<UIDestination>> {
  @Override
  public BaseNavigator<UIDestination> get() {
    return provideSystemUIBaseNavigator();
  }

  public static NavigatorModule_ProvideSystemUIBaseNavigatorFactory create() {
    // Stateless, so the lazily made holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BaseNavigator<UIDestination> provideSystemUIBaseNavigator() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideSystemUIBaseNavigator());
  }

  private static final class InstanceHolder {
    static final NavigatorModule_ProvideSystemUIBaseNavigatorFactory INSTANCE = new NavigatorModule_ProvideSystemUIBaseNavigatorFactory();
  }
}
