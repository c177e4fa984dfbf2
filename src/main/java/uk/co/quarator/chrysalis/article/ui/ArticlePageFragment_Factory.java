/*
 * Supplies ArticlePageFragment instances to Dagger by wiring nine dependencies, each held behind
 * its own Provider. The constructor, or the equivalent static create(), stores the providers in
 * public final fields. get() resolves every provider once and forwards the nine values to
 * newInstance(), which calls the fragment's constructor. The class keeps no instance of its own,
 * so every get() yields a new fragment; whether the dependencies themselves are shared is decided
 * by how each provider was bound.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ads.AdCellPluginProvider;
import uk.co.quarator.chrysalis.ads.PageTrackingGateway;
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * An empty scope marks the binding as unscoped, which matches get() building a new fragment each
 * time.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticlePageFragment_Factory implements Factory<ArticlePageFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<ArticleShareProvider> articleShareProvider;

  public final Provider<AdCellPluginProvider> adCellPluginProvider;

  public final Provider<PageTrackingGateway> pageTrackingGatewayProvider;

  public final Provider<AppInfo> appInfoProvider;

  /**
   * Stores the providers without resolving or null-checking them, so a missing dependency only
   * surfaces when get() is first called; a null Provider would then throw NullPointerException.
   */
  public ArticlePageFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ArticleShareProvider> articleShareProvider,
      Provider<AdCellPluginProvider> adCellPluginProvider,
      Provider<PageTrackingGateway> pageTrackingGatewayProvider, Provider<AppInfo> appInfoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.articleShareProvider = articleShareProvider;
    this.adCellPluginProvider = adCellPluginProvider;
    this.pageTrackingGatewayProvider = pageTrackingGatewayProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ArticlePageFragment get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, from viewModelFactoryProvider to appInfoProvider; a provider that throws stops the
    // build before any later one is touched.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), preferencesRepositoryProvider.get(), articleShareProvider.get(), adCellPluginProvider.get(), pageTrackingGatewayProvider.get(), appInfoProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it adds no checks or caching.
   */
  public static ArticlePageFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ArticleShareProvider> articleShareProvider,
      Provider<AdCellPluginProvider> adCellPluginProvider,
      Provider<PageTrackingGateway> pageTrackingGatewayProvider, Provider<AppInfo> appInfoProvider) {
    return new ArticlePageFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider, articleShareProvider, adCellPluginProvider, pageTrackingGatewayProvider, appInfoProvider);
  }

  /**
   * Builds a fragment from values that are already resolved, bypassing the providers; the values
   * pass through by position, so their order must match ArticlePageFragment's constructor exactly.
   */
  public static ArticlePageFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, ChartBeat chartBeat,
      OptimizelyService optimizelyService, PreferencesRepository preferencesRepository,
      ArticleShareProvider articleShareProvider, AdCellPluginProvider adCellPluginProvider,
      PageTrackingGateway pageTrackingGateway, AppInfo appInfo) {
    return new ArticlePageFragment(viewModelFactory, contentCellPlugins, chartBeat, optimizelyService, preferencesRepository, articleShareProvider, adCellPluginProvider, pageTrackingGateway, appInfo);
  }
}
