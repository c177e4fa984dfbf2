/*
 * Builds NativeArticlePageFragment instances for Dagger from six providers, one per constructor
 * argument. The constructor only stores the providers. Each get call asks every provider for a
 * value in constructor-argument order and passes them to newInstance, which calls the fragment
 * constructor directly. create is a static wrapper over the constructor. newInstance can also be
 * called with ready-made values, skipping the providers. The qualifier metadata records
 * javax.inject.Named as a qualifier used by this binding.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NativeArticlePageFragment_Factory implements Factory<NativeArticlePageFragment> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get rather than
   * once at construction. Whether that yields new objects depends on each provider's own scope.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<SMPViewModelWrapper> smpViewModelWrapperProvider;

  public NativeArticlePageFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.smpViewModelWrapperProvider = smpViewModelWrapperProvider;
  }

  @Override
  public NativeArticlePageFragment get() {
    // Every call queries all six providers before the constructor runs, so a provider that throws
    // stops the fragment from being built. Argument order must match newInstance's parameter list.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), preferencesRepositoryProvider.get(), smpViewModelWrapperProvider.get());
  }

  public static NativeArticlePageFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider) {
    // Passes the providers through unchanged. Nothing is resolved until get is called.
    return new NativeArticlePageFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider, smpViewModelWrapperProvider);
  }

  public static NativeArticlePageFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, ChartBeat chartBeat,
      OptimizelyService optimizelyService, PreferencesRepository preferencesRepository,
      SMPViewModelWrapper smpViewModelWrapper) {
    // Shared by get and by any caller that already holds the six dependencies. It adds no checks
    // of its own on the arguments.
    return new NativeArticlePageFragment(viewModelFactory, contentCellPlugins, chartBeat, optimizelyService, preferencesRepository, smpViewModelWrapper);
  }
}
