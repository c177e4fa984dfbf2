/*
 * Supplies an AVStatisticsProviderFactory by resolving an Echo from its provider and handing it to
 * StatisticsModule's provideAVStatisticsProviderFactory. create builds the factory around the Echo
 * provider. Each get() pulls the current Echo and calls the static proxy. The proxy calls the
 * module's shared INSTANCE and throws NullPointerException if the module returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * Empty scope metadata records no scope, so every get() call asks the module again rather than
 * reusing an earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsModule_ProvideAVStatisticsProviderFactoryFactory implements Factory<AVStatisticsProviderFactory> {
  public final Provider<Echo> echoProvider;

  public StatisticsModule_ProvideAVStatisticsProviderFactoryFactory(Provider<Echo> echoProvider) {
    this.echoProvider = echoProvider;
  }

  @Override
  public AVStatisticsProviderFactory get() {
    // The Echo is resolved here and not in the constructor, so the Echo binding is not requested
    // until this factory is first asked for a value.
    return provideAVStatisticsProviderFactory(echoProvider.get());
  }

  public static StatisticsModule_ProvideAVStatisticsProviderFactoryFactory create(Provider<Echo> echoProvider) {
    return new StatisticsModule_ProvideAVStatisticsProviderFactoryFactory(echoProvider);
  }

  /** Proxies {@link StatisticsModule#provideAVStatisticsProviderFactory(Echo)}. */
  public static AVStatisticsProviderFactory provideAVStatisticsProviderFactory(Echo echo) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideAVStatisticsProviderFactory(echo));
  }
}
