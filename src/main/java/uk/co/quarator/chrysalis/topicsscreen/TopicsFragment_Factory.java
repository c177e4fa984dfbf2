/*
 * Builds TopicsFragment instances for Dagger from three providers: a view-model factory,
 * content-cell plugins and a feed-URL builder. The constructor and create only store the
 * providers. get resolves them and passes the values to the fragment's constructor through
 * newInstance. newInstance takes no providers, so callers that already hold the values can use it
 * directly.
 */
package uk.co.quarator.chrysalis.topicsscreen;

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
public final class TopicsFragment_Factory implements Factory<TopicsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider;

  public TopicsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.ablFeedUrlBuilderProvider = ablFeedUrlBuilderProvider;
  }

  @Override
  public TopicsFragment get() {
    // Each call asks all three providers again and builds a new fragment. Arguments are resolved
    // left to right, so a provider that throws stops the later ones from being asked.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), ablFeedUrlBuilderProvider.get());
  }

  public static TopicsFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    return new TopicsFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, ablFeedUrlBuilderProvider);
  }

  /**
   * Argument order matches the TopicsFragment constructor. Both get and callers holding concrete
   * values go through this one method.
   */
  public static TopicsFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, AblFeedUrlBuilder ablFeedUrlBuilder) {
    return new TopicsFragment(viewModelFactory, contentCellPlugins, ablFeedUrlBuilder);
  }
}
