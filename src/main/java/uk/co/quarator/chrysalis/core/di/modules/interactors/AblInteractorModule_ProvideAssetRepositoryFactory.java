/*
 * Supplies a Repository keyed by String that takes NoOptions and yields StandardResponseModel,
 * built from an Android Context and a deserialiser through AblInteractorModule's
 * provideAssetRepository. create stores both providers. get resolves the context, then the
 * deserialiser. The static proxy calls the module and rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

/**
 * Lists the AblAssetRepository and AblExtractor qualifiers tied to this binding's keys, so a
 * request must carry the matching qualifier to reach this factory.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.AblAssetRepository",
    "uk.co.quarator.chrysalis.core.di.AblExtractor"
})
@DaggerGenerated
public final class AblInteractorModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, StandardResponseModel>> {
  public final Provider<Context> contextProvider;

  // Typed on StandardResponseModel, the same deserialiser type the network repository factory
  // takes, so both repositories yield the same model type.
  public final Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider;

  public AblInteractorModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, StandardResponseModel> get() {
    // Nothing is cached here: each get() resolves a Context and a deserialiser and asks the module
    // for a repository.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static AblInteractorModule_ProvideAssetRepositoryFactory
      create(
          Provider<Context> contextProvider,
          Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    return new AblInteractorModule_ProvideAssetRepositoryFactory(
        contextProvider, deserialiserProvider);
  }

  /** Proxies {@link AblInteractorModule#provideAssetRepository(Context, Repository.Deserialiser)}. */
  public static Repository<String, NoOptions, StandardResponseModel> provideAssetRepository(
      Context context, Repository.Deserialiser<StandardResponseModel> deserialiser) {
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideAssetRepository(context, deserialiser));
  }
}
