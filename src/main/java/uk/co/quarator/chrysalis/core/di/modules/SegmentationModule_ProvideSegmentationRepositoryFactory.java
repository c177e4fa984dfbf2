/*
 * Creates a colca Repository mapping String keys with FetchOptions to SegmentResponse values, from
 * an OkHttpClient and a deserialiser for SegmentResponse. get() resolves both providers, then
 * provideSegmentationRepository forwards them to SegmentationModule.INSTANCE and rejects a null
 * result. The shape matches the remote-resolver network repository, differing only in value type
 * and module.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;

@SuppressWarnings("unchecked")
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class SegmentationModule_ProvideSegmentationRepositoryFactory implements Factory<Repository<String, FetchOptions, SegmentResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The deserialiser's type parameter must match the repository's value type, SegmentResponse.
   */
  public final Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider;

  public SegmentationModule_ProvideSegmentationRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, SegmentResponse> get() {
    // The client is resolved first, then the deserialiser. Nothing is cached, so every call builds
    // through the module again.
    return provideSegmentationRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static SegmentationModule_ProvideSegmentationRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<SegmentResponse>> deserialiserProvider) {
    return new SegmentationModule_ProvideSegmentationRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, SegmentResponse> provideSegmentationRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<SegmentResponse> deserialiser) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SegmentationModule.INSTANCE.provideSegmentationRepository(okHttpClient, deserialiser));
  }
}
