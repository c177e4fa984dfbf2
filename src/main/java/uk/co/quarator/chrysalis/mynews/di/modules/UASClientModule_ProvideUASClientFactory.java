/*
 * Builds a UASClient for Dagger from an HTTP client, a preferences repository and an app-config
 * use case, passing them to UASClientModule's provides method. The component calls create once
 * with the three providers, then calls get whenever it needs a client. get resolves the three
 * dependencies in declaration order and delegates to the static provideUASClient, which callers
 * that already hold the objects can also use directly.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.uas.UASClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UASClientModule_ProvideUASClientFactory implements Factory<UASClient> {
  public final Provider<BBCHttpClient> httpClientProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public UASClientModule_ProvideUASClientFactory(Provider<BBCHttpClient> httpClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.httpClientProvider = httpClientProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public UASClient get() {
    // Java evaluates arguments left to right. If the preferences provider throws, the config
    // provider is never asked and no client is built.
    return provideUASClient(httpClientProvider.get(), preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static UASClientModule_ProvideUASClientFactory create(
      Provider<BBCHttpClient> httpClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new UASClientModule_ProvideUASClientFactory(httpClientProvider, preferencesRepositoryProvider, appConfigUseCaseProvider);
  }

  public static UASClient provideUASClient(BBCHttpClient httpClient,
      PreferencesRepository preferencesRepository, AppConfigUseCase appConfigUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands out a null client.
    return Preconditions.checkNotNullFromProvides(UASClientModule.INSTANCE.provideUASClient(httpClient, preferencesRepository, appConfigUseCase));
  }
}
