/*
 * Builds MyNewsFragment through constructor injection from four dependencies, among them a
 * ViewModelFactory, ContentCellPlugins and a Navigator over UIDestination values. create fixes the
 * four providers in final fields. get resolves them in constructor order on each call and passes
 * them to newInstance, so every call produces a separate fragment and no state is shared through
 * this class. newInstance also serves callers that already hold the dependencies.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsFragment_Factory implements Factory<MyNewsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Resolved second, after the view-model factory. Only a reference to whatever object it returns
   * is passed on, with no check.
   */
  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public MyNewsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyNewsFragment get() {
    // An exception from any provider propagates out of get, and the providers after it are not
    // called.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), optimizelyServiceProvider.get(), navigatorProvider.get());
  }

  public static MyNewsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    return new MyNewsFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, optimizelyServiceProvider, navigatorProvider);
  }

  public static MyNewsFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, OptimizelyService optimizelyService,
      Navigator<UIDestination> navigator) {
    return new MyNewsFragment(viewModelFactory, contentCellPlugins, optimizelyService, navigator);
  }
}
