/*
 * Builds a DeepLinkResolverUrlProviderImpl from an AppConfigUseCase and an AppFlavour. get()
 * resolves both providers, app config first, and newInstance calls the constructor directly. No
 * scope is recorded, so each get() yields a new object.
 */
package uk.co.quarator.chrysalis.core.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkResolverUrlProviderImpl_Factory implements Factory<DeepLinkResolverUrlProviderImpl> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  /**
   * The providers are only stored here; neither is called until get() runs.
   */
  public DeepLinkResolverUrlProviderImpl_Factory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppFlavour> appFlavourProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public DeepLinkResolverUrlProviderImpl get() {
    return newInstance(appConfigUseCaseProvider.get(), appFlavourProvider.get());
  }

  public static DeepLinkResolverUrlProviderImpl_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppFlavour> appFlavourProvider) {
    return new DeepLinkResolverUrlProviderImpl_Factory(appConfigUseCaseProvider, appFlavourProvider);
  }

  /**
   * Builds the object from ready values without providers. Nothing checks either argument for null
   * before it reaches the constructor.
   */
  public static DeepLinkResolverUrlProviderImpl newInstance(AppConfigUseCase appConfigUseCase,
      AppFlavour appFlavour) {
    return new DeepLinkResolverUrlProviderImpl(appConfigUseCase, appFlavour);
  }
}
