/*
 * Supplies a FollowsManager by handing an AppConfigUseCase and a UASClient to
 * FollowsManagerModule.INSTANCE.providesFollowManager. The instance method get resolves both
 * dependencies from their providers and delegates to the static providesFollowManager. That static
 * method can also be called directly by code that already holds both instances.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.uas.UASClient;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowsManagerModule_ProvidesFollowManagerFactory implements Factory<FollowsManager> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<UASClient> uasClientProvider;

  public FollowsManagerModule_ProvidesFollowManagerFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UASClient> uasClientProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.uasClientProvider = uasClientProvider;
  }

  @Override
  public FollowsManager get() {
    // Each call fetches both dependencies anew, app config first and client second, because Java
    // evaluates arguments left to right. Nothing is cached in this class.
    return providesFollowManager(appConfigUseCaseProvider.get(), uasClientProvider.get());
  }

  public static FollowsManagerModule_ProvidesFollowManagerFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<UASClient> uasClientProvider) {
    return new FollowsManagerModule_ProvidesFollowManagerFactory(appConfigUseCaseProvider, uasClientProvider);
  }

  public static FollowsManager providesFollowManager(AppConfigUseCase appConfigUseCase,
      UASClient uasClient) {
    // A null result from the module method fails here with a NullPointerException rather than
    // reaching code that asks for a FollowsManager, such as MyNewsModule_ProvideUASServiceFactory.
    return Preconditions.checkNotNullFromProvides(FollowsManagerModule.INSTANCE.providesFollowManager(appConfigUseCase, uasClient));
  }
}
