/*
 * Supplies the repository that reads PolicyModel from bundled app assets: get() resolves an
 * Android Context and the policy deserialiser and passes them to
 * PolicyFetcherModule.provideAssetRepository, which wraps them in an AssetSource with a
 * CacheFirstResponse cache. The factory caches nothing, so each get() builds a new repository with
 * its own cache.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class PolicyFetcherModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, PolicyModel>> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider;

  public PolicyFetcherModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider, 
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, PolicyModel> get() {  
    // Context is resolved before the deserialiser, following argument order.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static PolicyFetcherModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider, 
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {  
    return new PolicyFetcherModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, PolicyModel> provideAssetRepository(
      Context context, 
      Repository.Deserialiser<PolicyModel> deserialiser) {
    // A null repository from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideAssetRepository(context, deserialiser), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
