/*
 * Builds IndexFragment instances by pulling one value from each of four providers and passing them
 * to the fragment's constructor. create and the constructor only store the providers. Each get
 * call resolves them in a fixed order (plugins, view-model factory, ChartBeat, preferences) and
 * hands the values to newInstance, which makes the plain constructor call. Callers that already
 * hold the four dependencies can call newInstance directly and skip the providers.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * The scope and qualifier metadata are empty, so this binding is unscoped and none of its
 * dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexFragment_Factory implements Factory<IndexFragment> {
  public final Provider<ContentCellPlugins> pluginsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public IndexFragment_Factory(Provider<ContentCellPlugins> pluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.pluginsProvider = pluginsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IndexFragment get() {
    // Every call asks each provider again and keeps nothing, so a new fragment comes back each
    // time. Whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(pluginsProvider.get(), viewModelFactoryProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get());
  }

  public static IndexFragment_Factory create(Provider<ContentCellPlugins> pluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new IndexFragment_Factory(pluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider);
  }

  public static IndexFragment newInstance(ContentCellPlugins plugins,
      ViewModelFactory viewModelFactory, ChartBeat chartBeat,
      PreferencesRepository preferencesRepository) {
    return new IndexFragment(plugins, viewModelFactory, chartBeat, preferencesRepository);
  }
}
