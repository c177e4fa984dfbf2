/*
 * Dagger factory for PromptRepository that holds one provider per dependency; each get call asks
 * all four for a value and hands them to PromptModule.providePromptRepository. The constructor and
 * create only store providers, so no dependency is resolved until get runs, and the static
 * providePromptRepository can also be called directly with ready values.
 */
package bbc.mobile.news.v3.common.prompt;

import android.content.Context;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class PromptModule_ProvidePromptRepositoryFactory implements Factory<PromptRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<FeatureSetProvider> featureSetProviderProvider;

  public PromptModule_ProvidePromptRepositoryFactory(Provider<Context> contextProvider,
      Provider<FollowManager> followManagerProvider, Provider<PushService> pushServiceProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider) {
    this.contextProvider = contextProvider;
    this.followManagerProvider = followManagerProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
  }

  @Override
  public PromptRepository get() {
    // Providers are read in the same order as the module method's parameters: context, follow
    // manager, push service, then feature set provider.
    return providePromptRepository(contextProvider.get(), followManagerProvider.get(), pushServiceProvider.get(), featureSetProviderProvider.get());
  }

  public static PromptModule_ProvidePromptRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FollowManager> followManagerProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider) {
    return new PromptModule_ProvidePromptRepositoryFactory(contextProvider, followManagerProvider, pushServiceProvider, featureSetProviderProvider);
  }

  public static PromptRepository providePromptRepository(Context context,
      FollowManager followManager, PushService pushService, FeatureSetProvider featureSetProvider) {
    // Rejects a null repository from the module with the given message.
    return Preconditions.checkNotNull(PromptModule.providePromptRepository(context, followManager, pushService, featureSetProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
