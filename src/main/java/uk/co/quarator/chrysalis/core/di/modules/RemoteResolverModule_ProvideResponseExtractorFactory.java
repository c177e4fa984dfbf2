/*
 * Dagger factory that hands out the Repository.Deserialiser<StandardResponseModel> made by
 * RemoteResolverModule's provideResponseExtractor. It needs no inputs, so create() returns one
 * shared factory, and each get() goes through the static provideResponseExtractor, which asks the
 * module again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<StandardResponseModel>> {
  @Override
  public Repository.Deserialiser<StandardResponseModel> get() {
    return provideResponseExtractor();
  }

  public static RemoteResolverModule_ProvideResponseExtractorFactory create() {
    // The holder class is first loaded here, so the JVM builds the shared factory lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<StandardResponseModel> provideResponseExtractor() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null reaches a caller.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResponseExtractor());
  }

  private static final class InstanceHolder {
    static final RemoteResolverModule_ProvideResponseExtractorFactory INSTANCE = new RemoteResolverModule_ProvideResponseExtractorFactory();
  }
}
