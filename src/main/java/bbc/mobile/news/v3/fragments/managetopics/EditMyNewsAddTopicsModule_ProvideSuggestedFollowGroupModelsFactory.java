/*
 * Dagger factory for SuggestedFollowGroupModels. Each get call resolves the context, content
 * provider and metrics manager providers and passes the results to the module's static provide
 * method.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.managers.MetricsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory
        implements Factory<SuggestedFollowGroupModels> {
  private Provider<Context> contextProvider;

  private Provider<DefaultContentProvider> contentProvider;

  private Provider<MetricsManager> metricsManagerProvider;

  public EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory(
      Provider<Context> contextProvider,
      Provider<DefaultContentProvider> contentProvider,
      Provider<MetricsManager> metricsManagerProvider) {
    this.contextProvider = contextProvider;
    this.contentProvider = contentProvider;
    this.metricsManagerProvider = metricsManagerProvider;
  }

  /**
   * Providers are resolved on every call, so each get returns whatever the module method builds
   * from the current values.
   */
  @Override
  public SuggestedFollowGroupModels get() {
    return createSuggestedFollowGroupModels(
        contextProvider.get(), contentProvider.get(), metricsManagerProvider.get());
  }

  /**
   * Lets callers that already hold the three values build the object without a factory instance.
   */
  public static SuggestedFollowGroupModels createSuggestedFollowGroupModels(
      Context context, DefaultContentProvider contentProvider, MetricsManager metricsManager) {
    SuggestedFollowGroupModels result =
        EditMyNewsAddTopicsModule.provideSuggestedFollowGroupModels(
            context, contentProvider, metricsManager);
    // Fails fast with this message if the provide method returns null, because that method is not
    // marked @Nullable.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
