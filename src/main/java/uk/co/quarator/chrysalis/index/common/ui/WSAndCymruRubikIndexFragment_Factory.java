/*
 * Creates WSAndCymruRubikIndexFragment instances for Dagger, passing a view-model factory, content
 * cell plugins and a feed URL builder into the fragment's constructor. get() pulls one value from
 * each held provider and forwards them to newInstance. create only stores the providers, so
 * nothing is resolved until a fragment is requested.
 */
package uk.co.quarator.chrysalis.index.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSAndCymruRubikIndexFragment_Factory implements Factory<WSAndCymruRubikIndexFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider;

  public WSAndCymruRubikIndexFragment_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.ablFeedUrlBuilderProvider = ablFeedUrlBuilderProvider;
  }

  @Override
  public WSAndCymruRubikIndexFragment get() {
    // Each call builds a new fragment, and each provider's get() is invoked once per call, in
    // constructor order.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), ablFeedUrlBuilderProvider.get());
  }

  public static WSAndCymruRubikIndexFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    return new WSAndCymruRubikIndexFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, ablFeedUrlBuilderProvider);
  }

  /**
   * Argument order must match the fragment's constructor. This static form lets code that already
   * holds the dependencies skip the providers.
   */
  public static WSAndCymruRubikIndexFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, AblFeedUrlBuilder ablFeedUrlBuilder) {
    return new WSAndCymruRubikIndexFragment(viewModelFactory, contentCellPlugins, ablFeedUrlBuilder);
  }
}
