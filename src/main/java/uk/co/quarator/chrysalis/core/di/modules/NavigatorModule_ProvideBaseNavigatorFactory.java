/*
 * Supplies the app-wide BaseNavigator<Link>: get() and the static provideBaseNavigator both call
 * NavigatorModule's provider, which makes a new BaseNavigator on each call, and reject a null
 * result. The Singleton scope metadata makes the component keep the first one, and create() hands
 * out one shared factory instance.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

/**
 * The Singleton scope here tells the component to keep one navigator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigatorModule_ProvideBaseNavigatorFactory implements Factory<BaseNavigator<Link>> {
  @Override
  public BaseNavigator<Link> get() {
    return provideBaseNavigator();
  }

  public static NavigatorModule_ProvideBaseNavigatorFactory create() {
    // The factory holds no state, so one lazily made instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BaseNavigator<Link> provideBaseNavigator() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideBaseNavigator());
  }

  private static final class InstanceHolder {
    static final NavigatorModule_ProvideBaseNavigatorFactory INSTANCE = new NavigatorModule_ProvideBaseNavigatorFactory();
  }
}
