/*
 * Hands Dagger the deserialiser for raw search responses. get needs no dependencies and forwards
 * to provideExtractor, which takes the deserialiser from SearchModule.INSTANCE and throws if the
 * module returns null.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse;

public final class SearchModule_ProvideExtractorFactory
    implements Factory<Repository.Deserialiser<RawSearchResponse>> {

  @Override
  public Repository.Deserialiser<RawSearchResponse> get() {
    return provideExtractor();
  }

  public static Repository.Deserialiser<RawSearchResponse> provideExtractor() {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideDeserialiser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    static {
      new SearchModule_ProvideExtractorFactory();
    }
  }
}
