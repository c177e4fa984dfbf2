/*
 * Builds the EditMyTopicsFollowProvider from an HTTP client, the app config use case and the
 * preferences repository via MyNewsModule.INSTANCE.provideFollowProvider. get pulls all three from
 * stored providers and passes them to the static provideFollowProvider. That static method also
 * serves callers that already hold the instances, and it shares the same non-null check.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideFollowProviderFactory implements Factory<EditMyTopicsFollowProvider> {
  public final Provider<BBCHttpClient> bbcHttpClientProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MyNewsModule_ProvideFollowProviderFactory(
      Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.bbcHttpClientProvider = bbcHttpClientProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EditMyTopicsFollowProvider get() {
    // Dependencies are fetched in the order client, config, preferences on every call. Each call
    // makes a new call into the module, because no instance is kept here.
    return provideFollowProvider(bbcHttpClientProvider.get(), appConfigUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MyNewsModule_ProvideFollowProviderFactory create(
      Provider<BBCHttpClient> bbcHttpClientProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MyNewsModule_ProvideFollowProviderFactory(bbcHttpClientProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
  }

  public static EditMyTopicsFollowProvider provideFollowProvider(BBCHttpClient bbcHttpClient,
      AppConfigUseCase appConfigUseCase, PreferencesRepository preferencesRepository) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideFollowProvider(bbcHttpClient, appConfigUseCase, preferencesRepository));
  }
}
