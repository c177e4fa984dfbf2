/*
 * Supplies ChartBeatActions built from AppInfo by ChartBeatModule's INSTANCE. get reads AppInfo
 * afresh and calls the static provideChartBeatActions, which forwards to the module and rejects
 * null. The Singleton scope is only recorded as metadata. get itself calls the module every time,
 * so keeping one shared instance depends on how the graph wraps this factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChartBeatModule_ProvideChartBeatActionsFactory implements Factory<ChartBeatActions> {
  public final Provider<AppInfo> appInfoProvider;

  public ChartBeatModule_ProvideChartBeatActionsFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ChartBeatActions get() {
    return provideChartBeatActions(appInfoProvider.get());
  }

  public static ChartBeatModule_ProvideChartBeatActionsFactory create(
      Provider<AppInfo> appInfoProvider) {
    return new ChartBeatModule_ProvideChartBeatActionsFactory(appInfoProvider);
  }

  public static ChartBeatActions provideChartBeatActions(AppInfo appInfo) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChartBeatModule.INSTANCE.provideChartBeatActions(appInfo));
  }
}
