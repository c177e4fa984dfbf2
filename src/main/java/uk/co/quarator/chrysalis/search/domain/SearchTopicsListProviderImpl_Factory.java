/*
 * Builds SearchTopicsListProviderImpl from four providers: a TopicsDataService over
 * ColdStateResponseData, a TopicsDataMapper producing ColdStateResponse, a String and a Context.
 * get() pulls each provider once, in that order, and passes the results to newInstance. No caching
 * happens here, so each get() returns a new instance. Only the provider passed as stringProvider
 * decides which String is used.
 */
package uk.co.quarator.chrysalis.search.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.search.data.TopicsDataMapper;
import uk.co.quarator.chrysalis.search.dataservices.TopicsDataService;
import uk.co.quarator.chrysalis.search.model.ColdStateResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTopicsListProviderImpl_Factory implements Factory<SearchTopicsListProviderImpl> {
  public final Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider;

  public final Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider;

  // The String carries no qualifier in this factory; newInstance passes it as the third
  // constructor argument, under the name synonymString.
  public final Provider<String> stringProvider;

  public final Provider<Context> contextProvider;

  public SearchTopicsListProviderImpl_Factory(
      Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider,
      Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider,
      Provider<String> stringProvider, Provider<Context> contextProvider) {
    this.topicsDataServiceProvider = topicsDataServiceProvider;
    this.topicsDataMapperProvider = topicsDataMapperProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTopicsListProviderImpl get() {
    // The order must match newInstance's parameters; a provider that throws stops the later ones
    // from being asked.
    return newInstance(topicsDataServiceProvider.get(), topicsDataMapperProvider.get(), stringProvider.get(), contextProvider.get());
  }

  public static SearchTopicsListProviderImpl_Factory create(
      Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider,
      Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider,
      Provider<String> stringProvider, Provider<Context> contextProvider) {
    return new SearchTopicsListProviderImpl_Factory(topicsDataServiceProvider, topicsDataMapperProvider, stringProvider, contextProvider);
  }

  // Builds the instance directly from ready objects; get() uses the same path.
  public static SearchTopicsListProviderImpl newInstance(
      TopicsDataService<ColdStateResponseData> topicsDataService,
      TopicsDataMapper<ColdStateResponse> topicsDataMapper, String synonymString, Context context) {
    return new SearchTopicsListProviderImpl(topicsDataService, topicsDataMapper, synonymString, context);
  }
}
