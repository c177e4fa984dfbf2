/*
 * Supplies a UserInteractionStatisticsProvider built from an Echo by way of StatisticsModule's
 * provideInteractionsStatsInterface. The Echo provider is fixed at construction through create.
 * Each get() resolves the current Echo and goes through the static proxy. The proxy turns a null
 * module result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * No scope is recorded, so a caller that needs one shared statistics provider must keep the first
 * result itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsModule_ProvideInteractionsStatsInterfaceFactory
    implements Factory<UserInteractionStatisticsProvider> {
  public final Provider<Echo> echoProvider;

  public StatisticsModule_ProvideInteractionsStatsInterfaceFactory(Provider<Echo> echoProvider) {
    this.echoProvider = echoProvider;
  }

  @Override
  public UserInteractionStatisticsProvider get() {
    // Holding a provider instead of an Echo defers the Echo lookup until this value is actually
    // needed.
    return provideInteractionsStatsInterface(echoProvider.get());
  }

  public static StatisticsModule_ProvideInteractionsStatsInterfaceFactory create(
      Provider<Echo> echoProvider) {
    return new StatisticsModule_ProvideInteractionsStatsInterfaceFactory(echoProvider);
  }

  /** Proxies {@link StatisticsModule#provideInteractionsStatsInterface(Echo)}. */
  public static UserInteractionStatisticsProvider provideInteractionsStatsInterface(Echo echo) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideInteractionsStatsInterface(echo));
  }
}
