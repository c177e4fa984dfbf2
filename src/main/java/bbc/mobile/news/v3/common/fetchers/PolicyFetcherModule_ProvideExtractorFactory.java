/*
 * Supplies the Gson-based PolicyModel deserialiser: get() resolves Gson and passes it to
 * PolicyFetcherModule.provideExtractor, which pairs it with a PolicyFileValidator.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.app.PolicyModel;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class PolicyFetcherModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<PolicyModel>> {
  private final Provider<Gson> gsonProvider;

  public PolicyFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Deserialiser<PolicyModel> get() {  
    // Each call yields a new deserialiser from a freshly resolved Gson.
    return provideExtractor(gsonProvider.get());
  }

  public static PolicyFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {  
    return new PolicyFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<PolicyModel> provideExtractor(Gson gson) {
    // A null from provideExtractor raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideExtractor(gson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
