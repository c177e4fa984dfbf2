/*
 * Supplies ChartBeatDelegate objects to the dependency graph. The graph builds one factory through
 * create, giving it a SignInProvider source and a ChartBeatActions source. Each get then reads one
 * value from each source and hands both to the delegate constructor through newInstance. Nothing
 * is cached, so two get calls give two separate delegates.
 */
package uk.co.quarator.chrysalis.core.chartbeat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartBeatDelegate_Factory implements Factory<ChartBeatDelegate> {
  public final Provider<SignInProvider> signInProvider;

  public final Provider<ChartBeatActions> chartBeatActionsProvider;

  public ChartBeatDelegate_Factory(Provider<SignInProvider> signInProvider,
      Provider<ChartBeatActions> chartBeatActionsProvider) {
    this.signInProvider = signInProvider;
    this.chartBeatActionsProvider = chartBeatActionsProvider;
  }

  @Override
  public ChartBeatDelegate get() {
    return newInstance(signInProvider.get(), chartBeatActionsProvider.get());
  }

  public static ChartBeatDelegate_Factory create(Provider<SignInProvider> signInProvider,
      Provider<ChartBeatActions> chartBeatActionsProvider) {
    return new ChartBeatDelegate_Factory(signInProvider, chartBeatActionsProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a delegate without wrapping
   * them in providers.
   */
  public static ChartBeatDelegate newInstance(SignInProvider signInProvider,
      ChartBeatActions chartBeatActions) {
    return new ChartBeatDelegate(signInProvider, chartBeatActions);
  }
}
