/*
 * Dagger factory that builds an AnalyticsService from an Echo and a Producer through the analytics
 * module's provideAnalyticsService. The constructor and create only store the two providers. Each
 * get call draws one value from each provider and passes both to the static method.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Echo;

public final class AnalyticsModule_ProvideAnalyticsProvidersFactory implements Factory<AnalyticsService> {
  private final Provider<Echo> echoProvider;

  private final Provider<Producer> producerProvider;

  public AnalyticsModule_ProvideAnalyticsProvidersFactory(Provider<Echo> echoProvider,
      Provider<Producer> producerProvider) {
    this.echoProvider = echoProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(echoProvider.get(), producerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsProvidersFactory create(Provider<Echo> echoProvider,
      Provider<Producer> producerProvider) {
    return new AnalyticsModule_ProvideAnalyticsProvidersFactory(echoProvider, producerProvider);
  }

  public static AnalyticsService provideAnalyticsService(Echo echo, Producer producer) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null service never reaches an injection site.
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsService(echo, producer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
