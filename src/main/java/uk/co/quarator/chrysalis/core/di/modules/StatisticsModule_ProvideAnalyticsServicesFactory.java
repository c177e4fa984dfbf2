/*
 * Supplies the TrackingService by pulling an Echo and a Producer from their providers and passing
 * both to StatisticsModule's provideAnalyticsServices. create wraps the two providers. get
 * resolves them in argument order, Echo first and then Producer. The static proxy calls the module
 * and throws if it returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * Singleton scope is only recorded here, since get() calls the module on every invocation; keeping
 * one TrackingService depends on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StatisticsModule_ProvideAnalyticsServicesFactory
    implements Factory<TrackingService> {
  public final Provider<Echo> echoProvider;

  public final Provider<Producer> producerProvider;

  public StatisticsModule_ProvideAnalyticsServicesFactory(
      Provider<Echo> echoProvider, Provider<Producer> producerProvider) {
    this.echoProvider = echoProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public TrackingService get() {
    return provideAnalyticsServices(echoProvider.get(), producerProvider.get());
  }

  public static StatisticsModule_ProvideAnalyticsServicesFactory create(
      Provider<Echo> echoProvider, Provider<Producer> producerProvider) {
    return new StatisticsModule_ProvideAnalyticsServicesFactory(echoProvider, producerProvider);
  }

  /** Proxies {@link StatisticsModule#provideAnalyticsServices(Echo, Producer)}. */
  public static TrackingService provideAnalyticsServices(Echo echo, Producer producer) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideAnalyticsServices(echo, producer));
  }
}
