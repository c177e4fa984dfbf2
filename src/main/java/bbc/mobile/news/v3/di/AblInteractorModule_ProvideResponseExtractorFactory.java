/*
 * Dagger Factory with no dependencies that returns the ContentResponse deserialiser from
 * AblInteractorModule.INSTANCE.provideDeserialiser, refusing null.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.rubik.usecases.model.ContentResponse;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<ContentResponse>> {
  @Override
  public Repository.Deserialiser<ContentResponse> get() {
    return provideResponseExtractor();
  }

  public static AblInteractorModule_ProvideResponseExtractorFactory create() {
    // Every create call returns the one shared factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<ContentResponse> provideResponseExtractor() {
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideDeserialiser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The JVM initialises this holder, and so builds INSTANCE, only on the first create call.
  private static final class InstanceHolder {
    private static final AblInteractorModule_ProvideResponseExtractorFactory INSTANCE = new AblInteractorModule_ProvideResponseExtractorFactory();
  }
}
