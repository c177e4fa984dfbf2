/*
 * Dagger Factory for the string-keyed ContentResponse repository that takes NoOptions, built from
 * a Context and a ContentResponse deserialiser by
 * AblInteractorModule.INSTANCE.provideAssetRepository. The deserialiser has the type that
 * AblInteractorModule_ProvideResponseExtractorFactory supplies, the same type the network
 * repository takes. get resolves both providers on each call and funnels them into the static
 * provideAssetRepository.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.rubik.usecases.model.ContentResponse;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, ContentResponse>> {
  private Provider<Context> contextProvider;

  private Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider;

  public AblInteractorModule_ProvideAssetRepositoryFactory(Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  public static AblInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider) {
    return new AblInteractorModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  @Override
  public Repository<String, NoOptions, ContentResponse> get() {
    // Context is resolved before the deserialiser, and both are passed to the module in that
    // order.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static Repository<String, NoOptions, ContentResponse> provideAssetRepository(Context context,
      Repository.Deserialiser<ContentResponse> deserialiser) {
    // A non-null result is enforced: a null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
