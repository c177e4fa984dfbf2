/*
 * Builds the EchoCreator from six inputs: the Application, a Context, a Producer, AppInfo, the
 * AppFlavour and the app-config use case. get() resolves each provider once per call and passes
 * the values in that order to the static helper. The helper calls the EchoModule instance's
 * provider method and rejects a null result. The Application and the Context are injected
 * separately, each through its own binding.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.news.echo.EchoCreator;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

/**
 * No scope is recorded, so each get() calls the module method again and any sharing of the result
 * must come from the consumer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideEchoCreatorFactory implements Factory<EchoCreator> {
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Producer> producerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public EchoModule_ProvideEchoCreatorFactory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<Producer> producerProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.producerProvider = producerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public EchoCreator get() {
    // Arguments are evaluated left to right, so the application provider is called first and the
    // app-config provider last; an exception from one provider stops the later ones being
    // resolved.
    return provideEchoCreator(applicationProvider.get(), contextProvider.get(), producerProvider.get(), appInfoProvider.get(), appFlavourProvider.get(), appConfigUseCaseProvider.get());
  }

  public static EchoModule_ProvideEchoCreatorFactory create(
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<Producer> producerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppFlavour> appFlavourProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new EchoModule_ProvideEchoCreatorFactory(applicationProvider, contextProvider, producerProvider, appInfoProvider, appFlavourProvider, appConfigUseCaseProvider);
  }

  public static EchoCreator provideEchoCreator(Application application, Context context,
      Producer producer, AppInfo appInfo, AppFlavour appFlavour,
      AppConfigUseCase appConfigUseCase) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideEchoCreator(application, context, producer, appInfo, appFlavour, appConfigUseCase));
  }
}
