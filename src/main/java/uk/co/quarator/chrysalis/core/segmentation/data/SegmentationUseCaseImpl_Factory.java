/*
 * Creates SegmentationUseCaseImpl objects from four collaborators: a PreferencesRepository, a
 * SignInProvider, a Repository parameterised by String, FetchOptions and SegmentResponse, and an
 * AppConfigUseCase. get reads the providers in that order and passes the results to newInstance,
 * which calls the SegmentationUseCaseImpl constructor. The constructor and create only store the
 * providers, so no collaborator is requested before the first get.
 */
package uk.co.quarator.chrysalis.core.segmentation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class SegmentationUseCaseImpl_Factory implements Factory<SegmentationUseCaseImpl> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Holds a Provider wrapping a SignInProvider, which get unwraps once per call.
   */
  public final Provider<SignInProvider> signInProvider;

  /**
   * The full generic type must match the SegmentationUseCaseImpl constructor parameter. A
   * Repository with other type arguments would not be accepted here, so any change to the segment
   * repository binding has to keep String, FetchOptions and SegmentResponse.
   */
  public final Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public SegmentationUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SignInProvider> signInProvider,
      Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.signInProvider = signInProvider;
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public SegmentationUseCaseImpl get() {
    // Each call returns a new use case. A failing provider stops the chain before the later
    // providers are queried.
    return newInstance(preferencesRepositoryProvider.get(), signInProvider.get(), segmentRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static SegmentationUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SignInProvider> signInProvider,
      Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new SegmentationUseCaseImpl_Factory(preferencesRepositoryProvider, signInProvider, segmentRepositoryProvider, appConfigUseCaseProvider);
  }

  public static SegmentationUseCaseImpl newInstance(
      PreferencesRepository preferencesRepository, SignInProvider signInProvider,
      Repository<String, FetchOptions, SegmentResponse> segmentRepository,
      AppConfigUseCase appConfigUseCase) {
    return new SegmentationUseCaseImpl(preferencesRepository, signInProvider, segmentRepository, appConfigUseCase);
  }
}
